/*
 * Holds a fixed array of thirteen integer attribute ids plus a named constant for each position in
 * it, so callers can pick values out of a result laid out in that order without writing bare
 * numbers.
 */
package biometry;

// Styleable attribute ids and the index of each attribute within that array
public final class AutoSizeTextAttrs{
    
    public static final class Index
    {
        /**
         * Order matters here: each ATTR_INDEX_n points at position n, so reordering or inserting
         * ids changes which attribute every constant refers to.
         */
        public static final int[] ATTRIBUTE_IDS = new int[] { 16843071, 16843072, 2130968707, 2130968708, 2130968709, 2130968711, 2130968712, 2130968713, 2130968808, 2130968809, 2130968811, 2130968812, 2130968814 };
        
        /**
         * These are blank finals set in the static block, so callers read them at runtime rather
         * than having the values copied in at compile time.
         */
        public static final int ATTR_INDEX_0;
        public static final int ATTR_INDEX_1;
        public static final int ATTR_INDEX_10;
        public static final int ATTR_INDEX_11;
        public static final int ATTR_INDEX_12;
        public static final int ATTR_INDEX_2;
        public static final int ATTR_INDEX_3;
        public static final int ATTR_INDEX_4;
        public static final int ATTR_INDEX_5;
        public static final int ATTR_INDEX_6;
        public static final int ATTR_INDEX_7;
        public static final int ATTR_INDEX_8;
        public static final int ATTR_INDEX_9;
        
        static {
            // The assignment order is irrelevant, since each constant is set once during class
            // initialization. Each value equals its name's suffix, from 0 up to 12, the last valid
            // index of the 13-element array.
            ATTR_INDEX_1 = 1;
            ATTR_INDEX_7 = 7;
            ATTR_INDEX_5 = 5;
            ATTR_INDEX_8 = 8;
            ATTR_INDEX_10 = 10;
            ATTR_INDEX_4 = 4;
            ATTR_INDEX_6 = 6;
            ATTR_INDEX_9 = 9;
            ATTR_INDEX_12 = 12;
            ATTR_INDEX_11 = 11;
            ATTR_INDEX_3 = 3;
            ATTR_INDEX_2 = 2;
            ATTR_INDEX_0 = 0;
        }
    }
    
}
