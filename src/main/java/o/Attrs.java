package o;

public final class Attrs
{

	/**
	 * INDEX_n are positions in resourceIds, and INDEX_n_ALT are positions in resourceIdsPair.
	 * Reordering an array changes which entry each index reads.
	 */
	public final static class Styleable{

        public static final int INDEX_0_ALT = 0;
        public static final int INDEX_1_ALT = 1;

		public static final int INDEX_0 = 0;
		public static final int INDEX_1 = 1;
		public static final int INDEX_2 = 2;
		public static final int INDEX_3 = 3;
		public static final int INDEX_4 = 4;
		public static final int INDEX_5 = 5;
		public static final int INDEX_6 = 6;

        public static final int[] resourceIdsPair = new int[]{
                2130969077, 2130969438
        };



		public static final int[] resourceIds = new int[]{
				16842931, 2130969088, 2130969089, 2130969090,
				2130969135, 2130969144, 2130969145
		};
	}
}
