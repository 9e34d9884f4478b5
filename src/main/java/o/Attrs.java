/*
 * Holds fixed tables of integer identifiers and named positions within those tables; none of it
 * has behaviour. Each int[] lists its values in ascending order, and the int constants are indexes
 * into those arrays, so reading one entry means pairing an array with one of these positions.
 * Because a position only means something against the array it was made for, inserting or removing
 * an entry in any array shifts every later position that refers to it.
 */
package o;

/**
 * Serves only as a namespace: it contains nested classes of static constants and nothing else.
 */
public final class Attrs
{

	/**
	 * Two arrays with their own positions: INDEX_0 to INDEX_6 cover all seven entries of
	 * resourceIds, and INDEX_0_ALT and INDEX_1_ALT cover the two entries of resourceIdsPair. A
	 * position from the larger set used on the two-entry array, such as INDEX_6 on
	 * resourceIdsPair, throws ArrayIndexOutOfBoundsException.
	 */
	public final static class Styleable{

        /**
         * Positions for resourceIdsPair; they hold the same numbers as INDEX_0 and INDEX_1 but are
         * named for the two-entry array.
         */
        public static final int INDEX_0_ALT = 0;
        public static final int INDEX_1_ALT = 1;

		/**
		 * Positions 0 to 6 of resourceIds; for example resourceIds[INDEX_3] is 2130969090 and
		 * resourceIds[INDEX_0] is 16842931.
		 */
		public static final int INDEX_0 = 0;
		public static final int INDEX_1 = 1;
		public static final int INDEX_2 = 2;
		public static final int INDEX_3 = 3;
		public static final int INDEX_4 = 4;
		public static final int INDEX_5 = 5;
		public static final int INDEX_6 = 6;

        /**
         * Two entries in ascending order: INDEX_0_ALT selects 2130969077 and INDEX_1_ALT selects
         * 2130969438.
         */
        public static final int[] resourceIdsPair = new int[]{
                2130969077, 2130969438
        };



		/**
		 * Seven entries in ascending order. Only the first comes from the lower numeric range, so
		 * adding a value below 2130969088 would move every entry after it and break INDEX_1 to
		 * INDEX_6.
		 */
		public static final int[] resourceIds = new int[]{
				16842931, 2130969088, 2130969089, 2130969090,
				2130969135, 2130969144, 2130969145
		};
	}

  /**
   * Attribute arrays and the positions of single attributes within them.
   */
  public static final class Ids
  {
    /**
     * Each constant here is an index into one of the ATTRS_ arrays below. The values run from 0 to
     * 108, and many repeat under a suffixed name, such as INDEX_15 and INDEX_15_2 both being 15.
     * The suffix only keeps the names apart and does not change the position. The same number
     * picks different entries in different arrays, so a constant must stay with the array it
     * indexes.
     */
    public static final int INDEX_24 = 24;
    public static final int INDEX_15 = 15;
    public static final int INDEX_1 = 1;
    public static final int INDEX_7 = 7;
    public static final int INDEX_28 = 28;
    public static final int INDEX_20 = 20;
    public static final int INDEX_10 = 10;
    public static final int INDEX_9 = 9;
    public static final int INDEX_16 = 16;
    public static final int INDEX_0 = 0;
    public static final int INDEX_39 = 39;
    public static final int INDEX_15_2 = 15;
    public static final int INDEX_14 = 14;
    public static final int INDEX_40 = 40;
    public static final int INDEX_19 = 19;
    public static final int INDEX_18 = 18;
    public static final int INDEX_0_2 = 0;
    public static final int INDEX_41 = 41;
    public static final int INDEX_44 = 44;
    public static final int INDEX_42 = 42;
    public static final int INDEX_38 = 38;
    public static final int INDEX_4 = 4;
    public static final int INDEX_45 = 45;
    public static final int INDEX_48 = 48;
    public static final int INDEX_46 = 46;
    public static final int INDEX_50 = 50;
    public static final int INDEX_47 = 47;
    public static final int INDEX_53 = 53;
    public static final int INDEX_52 = 52;
    public static final int INDEX_51 = 51;
    public static final int INDEX_54 = 54;
    public static final int INDEX_23 = 23;
    public static final int INDEX_6 = 6;
    public static final int INDEX_33 = 33;
    public static final int INDEX_43 = 43;
    public static final int INDEX_7_2 = 7;
    public static final int INDEX_2 = 2;
    public static final int INDEX_55 = 55;
    public static final int INDEX_5 = 5;
    public static final int INDEX_59 = 59;
    public static final int INDEX_3 = 3;
    public static final int INDEX_6_2 = 6;
    public static final int INDEX_7_3 = 7;
    public static final int INDEX_4_2 = 4;
    public static final int INDEX_57 = 57;
    public static final int INDEX_24_2 = 24;
    public static final int INDEX_21 = 21;
    public static final int INDEX_21_2 = 21;
    public static final int INDEX_37 = 37;
    public static final int INDEX_39_2 = 39;
    public static final int INDEX_58 = 58;
    public static final int INDEX_22 = 22;
    public static final int INDEX_56 = 56;
    public static final int INDEX_0_3 = 0;
    public static final int INDEX_60 = 60;
    public static final int INDEX_3_2 = 3;
    public static final int INDEX_5_2 = 5;
    public static final int INDEX_8 = 8;
    public static final int INDEX_20_2 = 20;
    public static final int INDEX_16_2 = 16;
    public static final int INDEX_18_2 = 18;
    public static final int INDEX_22_2 = 22;
    public static final int INDEX_61 = 61;
    public static final int INDEX_49 = 49;
    public static final int INDEX_62 = 62;
    public static final int INDEX_18_3 = 18;
    public static final int INDEX_65 = 65;
    public static final int INDEX_63 = 63;
    public static final int INDEX_64 = 64;
    public static final int INDEX_66 = 66;
    public static final int INDEX_70 = 70;
    public static final int INDEX_69 = 69;
    public static final int INDEX_15_3 = 15;
    public static final int INDEX_68 = 68;
    public static final int INDEX_61_2 = 61;
    public static final int INDEX_13 = 13;
    public static final int INDEX_67 = 67;
    public static final int INDEX_14_2 = 14;
    public static final int INDEX_16_3 = 16;
    public static final int INDEX_17 = 17;
    public static final int INDEX_16_4 = 16;
    public static final int INDEX_19_2 = 19;
    public static final int INDEX_18_4 = 18;
    public static final int INDEX_6_3 = 6;
    public static final int INDEX_2_2 = 2;
    public static final int INDEX_19_3 = 19;
    public static final int INDEX_42_2 = 42;
    public static final int INDEX_72 = 72;
    public static final int INDEX_25 = 25;
    public static final int INDEX_71 = 71;
    public static final int INDEX_74 = 74;
    public static final int INDEX_27 = 27;
    public static final int INDEX_75 = 75;
    public static final int INDEX_73 = 73;
    public static final int INDEX_28_2 = 28;
    public static final int INDEX_17_2 = 17;
    public static final int INDEX_79 = 79;
    public static final int INDEX_2_3 = 2;
    public static final int INDEX_78 = 78;
    public static final int INDEX_77 = 77;
    public static final int INDEX_76 = 76;
    public static final int INDEX_80 = 80;
    public static final int INDEX_29 = 29;
    public static final int INDEX_33_2 = 33;
    public static final int INDEX_30 = 30;
    public static final int INDEX_32 = 32;
    public static final int INDEX_31 = 31;
    public static final int INDEX_52_2 = 52;
    public static final int INDEX_8_2 = 8;
    public static final int INDEX_55_2 = 55;
    public static final int INDEX_85 = 85;
    public static final int INDEX_53_2 = 53;
    public static final int INDEX_54_2 = 54;
    public static final int INDEX_26 = 26;
    public static final int INDEX_8_3 = 8;
    public static final int INDEX_82 = 82;
    public static final int INDEX_83 = 83;
    public static final int INDEX_84 = 84;
    public static final int INDEX_81 = 81;
    public static final int INDEX_89 = 89;
    public static final int INDEX_86 = 86;
    public static final int INDEX_27_2 = 27;
    public static final int INDEX_84_2 = 84;
    public static final int INDEX_4_3 = 4;
    public static final int INDEX_82_2 = 82;
    public static final int INDEX_28_3 = 28;
    public static final int INDEX_3_3 = 3;
    public static final int INDEX_50_2 = 50;
    public static final int INDEX_0_4 = 0;
    public static final int INDEX_55_3 = 55;
    public static final int INDEX_5_3 = 5;
    public static final int INDEX_1_2 = 1;
    public static final int INDEX_4_4 = 4;
    /**
     * Any position of 90 or more, like this one, is valid only in ATTRS_109 and ATTRS_111. Those
     * are the only arrays with more than 90 entries; every other table would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int INDEX_104 = 104;
    public static final int INDEX_60_2 = 60;
    public static final int INDEX_56_2 = 56;
    public static final int INDEX_57_2 = 57;
    public static final int INDEX_0_5 = 0;
    public static final int INDEX_19_4 = 19;
    public static final int INDEX_64_2 = 64;
    public static final int INDEX_65_2 = 65;
    public static final int INDEX_40_2 = 40;
    public static final int INDEX_41_2 = 41;
    public static final int INDEX_38_2 = 38;
    public static final int INDEX_44_2 = 44;
    public static final int INDEX_75_2 = 75;
    public static final int INDEX_88 = 88;
    public static final int INDEX_103 = 103;
    public static final int INDEX_83_2 = 83;
    public static final int INDEX_58_2 = 58;
    public static final int INDEX_1_3 = 1;
    public static final int INDEX_102 = 102;
    public static final int INDEX_29_2 = 29;
    public static final int INDEX_25_2 = 25;
    public static final int INDEX_26_2 = 26;
    public static final int INDEX_99 = 99;
    public static final int INDEX_63_2 = 63;
    public static final int INDEX_45_2 = 45;
    public static final int INDEX_72_2 = 72;
    public static final int INDEX_61_3 = 61;
    public static final int INDEX_74_2 = 74;
    public static final int INDEX_13_2 = 13;
    public static final int INDEX_88_2 = 88;
    public static final int INDEX_89_2 = 89;
    public static final int INDEX_0_6 = 0;
    public static final int INDEX_5_4 = 5;
    public static final int INDEX_67_2 = 67;
    public static final int INDEX_0_7 = 0;
    public static final int INDEX_6_4 = 6;
    public static final int INDEX_20_3 = 20;
    public static final int INDEX_22_3 = 22;
    public static final int INDEX_24_3 = 24;
    public static final int INDEX_23_2 = 23;
    public static final int INDEX_10_2 = 10;
    public static final int INDEX_68_2 = 68;
    public static final int INDEX_47_2 = 47;
    public static final int INDEX_46_2 = 46;
    public static final int INDEX_87 = 87;
    public static final int INDEX_1_4 = 1;
    public static final int INDEX_62_2 = 62;
    public static final int INDEX_91 = 91;
    public static final int INDEX_97 = 97;
    public static final int INDEX_90 = 90;
    public static final int INDEX_4_5 = 4;
    public static final int INDEX_60_3 = 60;
    public static final int INDEX_101 = 101;
    public static final int INDEX_8_4 = 8;
    public static final int INDEX_5_5 = 5;
    public static final int INDEX_0_8 = 0;
    public static final int INDEX_7_4 = 7;
    public static final int INDEX_4_6 = 4;
    public static final int INDEX_98 = 98;
    public static final int INDEX_100 = 100;
    public static final int INDEX_94 = 94;
    public static final int INDEX_71_2 = 71;
    public static final int INDEX_35 = 35;
    public static final int INDEX_36 = 36;
    public static final int INDEX_69_2 = 69;
    public static final int INDEX_106 = 106;
    public static final int INDEX_23_3 = 23;
    public static final int INDEX_43_2 = 43;
    public static final int INDEX_107 = 107;
    public static final int INDEX_77_2 = 77;
    public static final int INDEX_66_2 = 66;
    public static final int INDEX_34 = 34;
    public static final int INDEX_3_4 = 3;
    public static final int INDEX_9_2 = 9;
    public static final int INDEX_1_5 = 1;
    public static final int INDEX_1_6 = 1;
    public static final int INDEX_59_2 = 59;
    public static final int INDEX_70_2 = 70;
    public static final int INDEX_4_7 = 4;
    public static final int INDEX_93 = 93;
    public static final int INDEX_81_2 = 81;
    public static final int INDEX_1_7 = 1;
    public static final int INDEX_78_2 = 78;
    public static final int INDEX_2_4 = 2;
    public static final int INDEX_86_2 = 86;
    public static final int INDEX_2_5 = 2;
    public static final int INDEX_56_3 = 56;
    public static final int INDEX_7_5 = 7;
    public static final int INDEX_0_9 = 0;
    public static final int INDEX_1_8 = 1;
    public static final int INDEX_12 = 12;
    public static final int INDEX_11 = 11;
    public static final int INDEX_3_5 = 3;
    public static final int INDEX_9_3 = 9;
    public static final int INDEX_21_3 = 21;
    public static final int INDEX_27_3 = 27;
    public static final int INDEX_3_6 = 3;
    public static final int INDEX_79_2 = 79;
    /**
     * This is the largest position defined and the last one ATTRS_109 has. The same number gives
     * 2130969591 in ATTRS_109 but 2130969311 in ATTRS_111, because ATTRS_111 carries extra entries
     * earlier on.
     */
    public static final int INDEX_108 = 108;
    public static final int INDEX_17_3 = 17;
    public static final int INDEX_54_3 = 54;
    public static final int INDEX_49_2 = 49;
    public static final int INDEX_10_3 = 10;
    public static final int INDEX_57_3 = 57;
    public static final int INDEX_0_10 = 0;
    public static final int INDEX_73_2 = 73;
    public static final int INDEX_85_2 = 85;
    public static final int INDEX_80_2 = 80;
    public static final int INDEX_48_2 = 48;
    public static final int INDEX_95 = 95;
    public static final int INDEX_3_7 = 3;
    public static final int INDEX_76_2 = 76;
    public static final int INDEX_2_6 = 2;
    public static final int INDEX_96 = 96;
    public static final int INDEX_92 = 92;
    public static final int INDEX_62_3 = 62;
    public static final int INDEX_87_2 = 87;
    public static final int INDEX_58_3 = 58;
    public static final int INDEX_59_3 = 59;
    public static final int INDEX_8_5 = 8;
    public static final int INDEX_1_9 = 1;
    /**
     * Holds 109 entries in ascending order, matching the number in its name. It shares most values
     * with ATTRS_111 but lacks 16843189, 16843190 and 2130968861, and it ends with 2130969591,
     * which ATTRS_111 does not have. As a result, from 16843551 onward the same value sits two
     * positions lower here (13 here, 15 there), and from 2130968875 onward three lower (33 here,
     * 36 there).
     */
    public static final int[] ATTRS_109 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968623,
        2130968661, 2130968662, 2130968663, 2130968715, 2130968798, 2130968875, 2130968954, 2130968955,
        2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963,
        2130968964, 2130968965, 2130968966, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972,
        2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100,
        2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108,
        2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
        2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124,
        2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132,
        2130969133, 2130969134, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141,
        2130969142, 2130969143, 2130969244, 2130969245, 2130969288, 2130969311, 2130969577, 2130969579,
        2130969591
    };
    /**
     * Holds 90 entries in ascending order, as its name's number says. Unlike ATTRS_109 it has none
     * of 16843551 to 16843560, and it includes 2130968795, 2130969085 and 2130969146, so its
     * positions drift from those of the larger arrays early on.
     */
    public static final int[] ATTRS_90 = {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
        16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968661,
        2130968662, 2130968663, 2130968715, 2130968795, 2130968798, 2130968954, 2130968955, 2130968956,
        2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964,
        2130968965, 2130968966, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130969085,
        2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100,
        2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108,
        2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
        2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124,
        2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132,
        2130969133, 2130969134, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141,
        2130969142, 2130969143, 2130969146
    };
    /**
     * Two entries; only positions 0 and 1 are valid.
     */
    public static final int[] ATTRS_2_APP = { 2130968800, 2130969316 };
    /**
     * Holds 111 entries, the longest table, so it is the only array where positions 109 and 110
     * exist. No index constant above 108 is defined to reach them.
     */
    public static final int[] ATTRS_111 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
        16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
        16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
        16843770, 16843840, 2130968623, 2130968661, 2130968662, 2130968663, 2130968715, 2130968798,
        2130968861, 2130968875, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959,
        2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968968,
        2130968969, 2130968970, 2130968971, 2130968972, 2130969093, 2130969094, 2130969095, 2130969096,
        2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104,
        2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112,
        2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120,
        2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128,
        2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969136, 2130969137,
        2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969244, 2130969245,
        2130969288, 2130969311, 2130969577, 2130969579
    };
    /**
     * Nine entries, all from the upper numeric range, in ascending order with a gap where
     * 2130968845 would fall; valid positions are 0 to 8.
     */
    public static final int[] ATTRS_9 = {
        2130968631, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843,
        2130968844, 2130968846, 2130968847
    };
    /**
     * Holds 67 entries. 2130969093 sits at position 14 and the following values run consecutively,
     * so 2130969123 is at 44. Because 2130969124 is absent, 2130969125 is at 45, and the skipped
     * 2130969135 pulls 2130969136 down to 55.
     */
    public static final int[] ATTRS_67 = {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
        16843702, 2130968661, 2130968662, 2130968663, 2130968715, 2130968798, 2130969093, 2130969094,
        2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102,
        2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110,
        2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118,
        2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969125, 2130969126, 2130969127,
        2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969136,
        2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969207,
        2130969211, 2130969217, 2130969221
    };
    /**
     * Six entries. Five of them also appear in ATTRS_111, but 2130969243 appears in no other table
     * here, and the shared values sit at different positions in the larger arrays.
     */
    public static final int[] ATTRS_6 = { 2130968623, 2130968875, 2130969243, 2130969245, 2130969288, 2130969577 };
    /**
     * Five entries, all also present in ATTRS_109 but packed closer: 16843551 is at position 1
     * here and at 13 there.
     */
    public static final int[] ATTRS_5_MIXED = { 16842972, 16843551, 2130969124, 2130969244, 2130969591 };
    /**
     * Its second entry, 2130968799, is also the first entry of ATTRS_5_APP.
     */
    public static final int[] ATTRS_2_MIXED = { 16842960, 2130968799 };
    /**
     * Eleven entries: the values at positions 14 to 22, 25 and 26 of ATTRS_109, packed into
     * positions 0 to 10.
     */
    public static final int[] ATTRS_11 = {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840
    };
    /**
     * Five entries; after 2130968799 come the consecutive values 2130969343 to 2130969346 at
     * positions 1 to 4.
     */
    public static final int[] ATTRS_5_APP = { 2130968799, 2130969343, 2130969344, 2130969345, 2130969346 };
  }
  
  /**
   * Has no members beyond its private constructor, so it holds nothing and cannot be instantiated
   * from outside.
   */
  public static final class Utils
  {
    private Utils() {}
  }
}
