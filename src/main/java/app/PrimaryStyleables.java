/*
 * Holds constant integer arrays and the index constants used to read positions within them;
 * nothing is computed at runtime.
 */
package app;

public final class PrimaryStyleables {

    // Attribute arrays and the indices into them.
    public static final class Styleable {
        /**
         * Index constants repeat values under different names, so INDEX_0_FIRST through
         * INDEX_0_FOURTH all equal 0 and are interchangeable as numbers.
         */
        public static final int INDEX_1_FIRST = 1;
        public static final int INDEX_0_FIRST = 0;
        /**
         * ID_ATTRS_INDEX_4 through ID_ATTRS_INDEX_10 address ID_ATTRS, which has eleven entries,
         * so index 10 is its last element.
         */
        public static final int ID_ATTRS_INDEX_6 = 6;
        public static final int ID_ATTRS_INDEX_4 = 4;
        public static final int ID_ATTRS_INDEX_5 = 5;
        public static final int INDEX_0_SECOND = 0;
        public static final int ID_ATTRS_INDEX_7 = 7;
        public static final int ID_ATTRS_INDEX_8 = 8;
        public static final int INDEX_1_SECOND = 1;
        public static final int ID_ATTRS_INDEX_10 = 10;
        public static final int INDEX_2_FIRST = 2;
        public static final int INDEX_1_THIRD = 1;
        public static final int ID_ATTRS_INDEX_9 = 9;
        /**
         * A value of 3 is in range only for ID_ATTRS, NAME_ATTRS and AUTO_VERIFY_ATTRS;
         * LABEL_ID_ATTRS has three entries and SINGLE_ATTR one.
         */
        public static final int INDEX_3_FIRST = 3;
        public static final int INDEX_1_FOURTH = 1;
        public static final int INDEX_3_SECOND = 3;
        public static final int INDEX_2_SECOND = 2;
        public static final int INDEX_2_THIRD = 2;
        public static final int INDEX_0_THIRD = 0;
        public static final int INDEX_0_FOURTH = 0;
        public static final int INDEX_3_THIRD = 3;
        public static final int INDEX_2_FOURTH = 2;
        public static final int[] ID_ATTRS = {16842960, 2130968862, 2130968908, 2130968916, 2130969083, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969347};
        public static final int[] NAME_ATTRS = {16842755, 16843245, 2130968628, 2130969261};
        public static final int[] AUTO_VERIFY_ATTRS = {16844014, 2130968576, 2130969215, 2130969585};
        public static final int[] SINGLE_ATTR = {2130969426};
        /**
         * Its second entry equals the first entry of ID_ATTRS.
         */
        public static final int[] LABEL_ID_ATTRS = {16842753, 16842960, 2130969352};
    }
}
