/*
 * Forwards run to the QR PIN validator's qrCodeRequestSend; its companion hands out a random Int
 * that is redrawn on the first call and on every 5212230th call after it.
 */
package kw.gov.paci.PACIMobileID.fragments.home.authentication

import java.util.Random

class QRPinRunnable(
    private final val pin: MCIAuthenticateValidateQRPin

):Runnable {

    override final fun run() {
        pin.qrCodeRequestSend()
    }

    companion object {

        var randomValue: Int = 0
        var callCount: Int = 0

        // Returns a cached random value, refreshed once every 5212230 calls.
        fun nextRandom(): Int {
            val count = callCount
            val i = count % 5212230
            callCount = count + 1
            return if (i == 0) {
                Random().nextInt().also { randomValue = it }
            } else {
                randomValue
            }
        }
    }
}
