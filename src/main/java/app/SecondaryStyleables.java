/*
 * Groups two one-element arrays and one five-element array with the index constants that address
 * them.
 */
package app;

public final class SecondaryStyleables {

    // Attribute arrays and the indices into them.
    public static final class Styleable {
        /**
         * NAME_ATTRS_INDEX_1 through NAME_ATTRS_INDEX_4 cover positions 1 to 4 of the five-entry
         * NAME_ATTRS, leaving position 0 to an INDEX_0 constant.
         */
        public static final int NAME_ATTRS_INDEX_1 = 1;
        public static final int NAME_ATTRS_INDEX_3 = 3;
        public static final int NAME_ATTRS_INDEX_4 = 4;
        public static final int INDEX_0_FIRST = 0;
        public static final int INDEX_0_SECOND = 0;
        public static final int INDEX_0_THIRD = 0;
        public static final int NAME_ATTRS_INDEX_2 = 2;
        public static final int[] FIRST_SINGLE_ATTR = {2130969251};
        public static final int[] SECOND_SINGLE_ATTR = {2130969004};
        public static final int[] NAME_ATTRS = {16842755, 2130968576, 2130968848, 2130968849, 2130969489};
    }
}
