/*
 * Converts between byte arrays and uppercase hexadecimal text, and XORs two byte arrays position
 * by position.
 */
package kw.gov.paci.PACIMobileID.blackbox

object IUS {
    private val hexArray = "0123456789ABCDEF".toCharArray()
    /**
     * Same result as EHSI.
     */
    fun ITBT(bytes: ByteArray) = EHSI(bytes)

    fun EHSI(bytes: ByteArray): String {
        val hexChars = CharArray(bytes.size * 2)
        var index = 0
        for (i in bytes.indices) {
            // Masking with 0xFF maps negative bytes into 0..255, so -1 becomes "FF".
            val v = bytes[i].toInt() and 0xFF
            hexChars[index++] = hexArray[v ushr 4]
            hexChars[index++] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }


    fun BATI(value: String): ByteArray {
        val len = value.length

        val data = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            // Each pair of hex digits becomes one byte, high digit first; "7f" gives 127.
            data[i / 2] = ((Character.digit(value[i], 16) shl 4) + Character.digit(value[i + 1], 16)).toByte()
            i += 2
        }
        return data
    }

    fun CI(bK0B: ByteArray, bK0A: ByteArray): ByteArray {
        // Output length follows bK0B, and bK0A must be at least as long.
        val xorResult = ByteArray(bK0B.size)
        var i = 0
        for (byte in bK0B) {
            xorResult[i] = (byte.toInt() xor bK0A[i].toInt()).toByte()
            i++
        }
        return xorResult
    }
}
