/*
 * Constant mode values and arrays of platform attribute ids, grouped in a nested holder class.
 */
package biometry;

public final class AttrIds {

    public static final class Styleable {

        public static final int MODE_DEFAULT = 0;
        public static final int MODE_SINGLE = 1;
        /**
         * MODE_NONE shares 0 with MODE_DEFAULT, and MODE_READ shares 1 with MODE_SINGLE.
         */
        public static final int MODE_NONE = 0;
        public static final int MODE_BOTH = 2;
        public static final int MODE_READ = 1;

        public static final int[] ATTRS_ALL =
                { android.R.attr.name, android.R.attr.id, android.R.attr.tag };

        /**
         * Same as ATTRS_ALL without the id attribute.
         */
        public static final int[] ATTRS_NAME_TAG =
                { android.R.attr.name, android.R.attr.tag };
    }
}
