package kw.gov.paci.PACIMobileID.fragments.general;

import java.nio.ByteBuffer;

public class ScanFragmentDirections$1 {
    private static final byte[] LOOKUP_BYTES = {};
    private static final int LOOKUP_SEED;
    private static int entryCounter;
    private static int entryParity;
    private static final byte[] TABLE_BYTES;
    private static final int TABLE_SEED;
    private static int callCounter;
    private static int callParity;
    private static char[] charTable;
    private static long charKey;

    // Sets up the counters, seeds, character table and key shared by the class.
    static {
        try {
            LOOKUP_SEED = 200;
            entryCounter = 0;
            entryParity = 1;
            TABLE_BYTES = new byte[]{};
            TABLE_SEED = 249;
            callCounter = 0;
            callParity = 1;
            char[] cs = new char[1959];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1959);
            charTable = cs;
            charKey = -8035914883457690534L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
