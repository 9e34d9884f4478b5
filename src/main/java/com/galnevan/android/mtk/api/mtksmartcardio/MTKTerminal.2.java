package com.galnevan.android.mtk.api.mtksmartcardio;
import com.galnevan.android.mtk.api.smartcardio.CardTerminal;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;

public final class MTKTerminal extends CardTerminal {
    private static char[] decodedChars;
    private static long key;
    private static int keyLength;

    /** Loads the encoded character table and its key. */
    static void initTables() {
        try {
            int length = 1958;
            char[] table = new char[length];
            ByteBuffer buffer = ByteBuffer.wrap("".getBytes("ISO-8859-1"));

            CharBuffer encodedChars = buffer.asCharBuffer();
            encodedChars.get(table, 0, length);
            decodedChars = table;

            key = -4124575860870525656L;

        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

}
