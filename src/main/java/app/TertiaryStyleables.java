/*
 * Holds three one-element arrays, so 0 is the only valid index and the three INDEX_0 constants
 * share that value.
 */
package app;

public final class TertiaryStyleables {

    // Attribute arrays and the indices into them.
    public static final class Styleable {
        public static final int INDEX_0_FIRST = 0;
        public static final int INDEX_0_SECOND = 0;
        public static final int INDEX_0_THIRD = 0;
        public static final int[] SINGLE_ATTR = {2130968855};
        /**
         * Both name arrays contain the same single value.
         */
        public static final int[] SECOND_NAME_ATTR = {16842755};
        public static final int[] FIRST_NAME_ATTR = {16842755};
    }
}
