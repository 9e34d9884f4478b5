package kw.gov.paci.PACIMobileID.di;

import java.nio.ByteBuffer;

public abstract class MainActivityModule_ContributePrivacyStatementActivity {
    private static final byte[] emptyBytes = new byte[0];
    private static final int keySeedA = 145;
    private static final byte[] emptyArray = new byte[0];
    private static final int keySeedB = 182;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static char[] decodedChars;
    private static long keyLong;
    static {
        try {
            // Reads the encoded character table from the ISO-8859-1 bytes of the literal.
            decodedChars = new char[1959];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(decodedChars, 0, 1959);
            keyLong = 9219829628428629194L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
