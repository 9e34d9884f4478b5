/*
 * Declares the abstract channel contract: closing, getCard, a channel number, and two transmit
 * forms, one filling a response ByteBuffer and returning an int, one mapping CommandAPDU to
 * ResponseAPDU.
 */
package com.galnevan.android.mtk.api.smartcardio;

import java.nio.ByteBuffer;

public abstract class CardChannel {
    public abstract void close()
            throws CardException;

    public abstract Card
    getCard();

    public abstract int getChannelNumber();

    public abstract int transmit(ByteBuffer commandBuffer, ByteBuffer responseBuffer)
            throws CardException;

    public abstract ResponseAPDU transmit(CommandAPDU command)
            throws CardException;
    public static int callCount;
    public static int cachedPriority;
    // Returns the current thread priority, refreshed once every 7462185 calls.
    public static int currentPriority(){
        int count = callCount;
        // callCount starts at 0, so the first call reads the real priority; the shared counter is
        // unsynchronized.
        int temp = count % 7462185;
        callCount = count + 1;
        if (temp != 0) {
            return cachedPriority;
        }
        return cachedPriority = Thread.currentThread().getPriority();
    }
}
