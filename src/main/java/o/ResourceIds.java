/*
 * Holds fixed integer tables and no behavior: a long run of int constants whose values range from
 * 0 to 124, then twenty-nine int arrays of large ids, all reached statically through the nested
 * Ids class without creating any object. The code shown neither computes nor changes any of these
 * values; constants are fixed at compile time and arrays at class initialization. The largest
 * constant, 124, is exactly the last position of attrs10, the only array with 125 entries, so the
 * constants and the arrays line up as positions and tables. Edits to either group must keep them
 * consistent.
 */
package o;

/**
 * Serves only as a namespace: it is final and declares no fields or methods of its own, only the
 * nested Ids class.
 */
public final class ResourceIds {

  /**
   * Attribute id arrays and index constants into them.
   */
  public static final class Ids {
    /**
     * Each of these is a compile-time constant, so Java copies its value into every class that
     * reads it when that class is compiled. Editing a value here takes effect in a reader only
     * after that reader is recompiled too. Equal values are still independent fields: constant005
     * and constant007 are both 1, but changing one leaves the other alone.
     */
    public static final int constant001 = 18;
    public static final int constant002 = 11;
    public static final int constant003 = 10;
    public static final int constant004 = 13;
    public static final int constant005 = 1;
    public static final int constant006 = 12;
    public static final int constant007 = 1;
    public static final int constant008 = 10;
    public static final int constant009 = 2;
    public static final int constant010 = 7;
    public static final int constant011 = 14;
    public static final int constant012 = 3;
    public static final int constant013 = 9;
    public static final int constant014 = 17;
    public static final int constant015 = 15;
    public static final int constant016 = 12;
    public static final int constant017 = 14;
    public static final int constant018 = 20;
    public static final int constant019 = 26;
    public static final int constant020 = 27;
    public static final int constant021 = 13;
    public static final int constant022 = 27;
    public static final int constant023 = 25;
    public static final int constant024 = 0;
    public static final int constant025 = 0;
    public static final int constant026 = 3;
    public static final int constant027 = 4;
    public static final int constant028 = 5;
    public static final int constant029 = 0;
    /**
     * 124 is the highest value in this list and the last valid position of attrs10, which has 125
     * entries. It is larger than the last position of every other array, so it is in range only
     * against attrs10.
     */
    public static final int constant030 = 124;
    public static final int constant031 = 1;
    public static final int constant032 = 22;
    public static final int constant033 = 7;
    public static final int constant034 = 2;
    public static final int constant035 = 4;
    public static final int constant036 = 1;
    public static final int constant037 = 8;
    public static final int constant038 = 9;
    public static final int constant039 = 11;
    public static final int constant040 = 12;
    public static final int constant041 = 1;
    public static final int constant042 = 123;
    public static final int constant043 = 0;
    public static final int constant044 = 3;
    public static final int constant045 = 2;
    public static final int constant046 = 2;
    public static final int constant047 = 3;
    public static final int constant048 = 1;
    public static final int constant049 = 0;
    public static final int constant050 = 0;
    public static final int constant051 = 10;
    public static final int constant052 = 13;
    public static final int constant053 = 2;
    public static final int constant054 = 7;
    public static final int constant055 = 6;
    /**
     * 28 is the last position of attrs01, which has 29 entries, and is also within attrs26, which
     * has 30.
     */
    public static final int constant056 = 28;
    public static final int constant057 = 5;
    public static final int constant058 = 3;
    public static final int constant059 = 7;
    public static final int constant060 = 1;
    public static final int constant061 = 6;
    public static final int constant062 = 2;
    public static final int constant063 = 1;
    public static final int constant064 = 3;
    public static final int constant065 = 0;
    public static final int constant066 = 0;
    public static final int constant067 = 5;
    public static final int constant068 = 2;
    public static final int constant069 = 1;
    /**
     * 84 is past the end of every array here except attrs10, so it can only address an entry of
     * that table.
     */
    public static final int constant070 = 84;
    /**
     * The values from 114 to 124 (116, 114, 115 here and others below) fit only attrs10.
     * Shortening attrs10 below 125 entries would push the highest of them out of range.
     */
    public static final int constant071 = 116;
    public static final int constant072 = 114;
    public static final int constant073 = 115;
    public static final int constant074 = 14;
    public static final int constant075 = 4;
    public static final int constant076 = 16;
    public static final int constant077 = 0;
    public static final int constant078 = 3;
    public static final int constant079 = 5;
    public static final int constant080 = 6;
    public static final int constant081 = 7;
    public static final int constant082 = 2;
    public static final int constant083 = 2;
    public static final int constant084 = 6;
    public static final int constant085 = 4;
    public static final int constant086 = 0;
    public static final int constant087 = 1;
    public static final int constant088 = 3;
    public static final int constant089 = 5;
    public static final int constant090 = 2;
    public static final int constant091 = 0;
    public static final int constant092 = 0;
    public static final int constant093 = 3;
    public static final int constant094 = 3;
    public static final int constant095 = 1;
    public static final int constant096 = 15;
    public static final int constant097 = 6;
    public static final int constant098 = 3;
    public static final int constant099 = 5;
    public static final int constant100 = 4;
    /**
     * 121 falls in the same band that only attrs10 is long enough to hold.
     */
    public static final int constant101 = 121;
    public static final int constant102 = 0;
    public static final int constant103 = 4;
    public static final int constant104 = 1;
    public static final int constant105 = 2;
    public static final int constant106 = 9;
    public static final int constant107 = 6;
    public static final int constant108 = 117;
    public static final int constant109 = 8;
    public static final int constant110 = 118;
    public static final int constant111 = 6;
    public static final int constant112 = 10;
    public static final int constant113 = 10;
    public static final int constant114 = 28;
    public static final int constant115 = 9;
    public static final int constant116 = 3;
    public static final int constant117 = 2;
    public static final int constant118 = 4;
    public static final int constant119 = 3;
    public static final int constant120 = 0;
    public static final int constant121 = 14;
    public static final int constant122 = 13;
    public static final int constant123 = 0;
    public static final int constant124 = 4;
    public static final int constant125 = 3;
    public static final int constant126 = 5;
    public static final int constant127 = 15;
    public static final int constant128 = 13;
    public static final int constant129 = 14;
    public static final int constant130 = 2;
    public static final int constant131 = 9;
    public static final int constant132 = 5;
    public static final int constant133 = 2;
    public static final int constant134 = 17;
    public static final int constant135 = 12;
    public static final int constant136 = 18;
    public static final int constant137 = 17;
    public static final int constant138 = 0;
    public static final int constant139 = 4;
    public static final int constant140 = 3;
    public static final int constant141 = 0;
    public static final int constant142 = 6;
    public static final int constant143 = 11;
    public static final int constant144 = 21;
    public static final int constant145 = 3;
    public static final int constant146 = 120;
    public static final int constant147 = 22;
    public static final int constant148 = 18;
    public static final int constant149 = 19;
    public static final int constant150 = 26;
    public static final int constant151 = 13;
    public static final int constant152 = 0;
    public static final int constant153 = 0;
    public static final int constant154 = 9;
    public static final int constant155 = 11;
    public static final int constant156 = 12;
    public static final int constant157 = 13;
    public static final int constant158 = 1;
    public static final int constant159 = 14;
    public static final int constant160 = 5;
    public static final int constant161 = 3;
    public static final int constant162 = 21;
    public static final int constant163 = 2;
    public static final int constant164 = 20;
    public static final int constant165 = 20;
    public static final int constant166 = 0;
    public static final int constant167 = 19;
    public static final int constant168 = 1;
    public static final int constant169 = 16;
    public static final int constant170 = 2;
    public static final int constant171 = 4;
    public static final int constant172 = 0;
    public static final int constant173 = 2;
    public static final int constant174 = 24;
    public static final int constant175 = 0;
    public static final int constant176 = 5;
    public static final int constant177 = 15;
    public static final int constant178 = 0;
    public static final int constant179 = 12;
    public static final int constant180 = 1;
    public static final int constant181 = 17;
    public static final int constant182 = 4;
    public static final int constant183 = 12;
    public static final int constant184 = 4;
    public static final int constant185 = 11;
    public static final int constant186 = 15;
    public static final int constant187 = 2;
    public static final int constant188 = 25;
    public static final int constant189 = 7;
    public static final int constant190 = 5;
    public static final int constant191 = 10;
    public static final int constant192 = 7;
    public static final int constant193 = 7;
    public static final int constant194 = 1;
    public static final int constant195 = 6;
    public static final int constant196 = 5;
    public static final int constant197 = 3;
    public static final int constant198 = 1;
    public static final int constant199 = 0;
    public static final int constant200 = 10;
    public static final int constant201 = 5;
    public static final int constant202 = 0;
    /**
     * 29 is one past the end of attrs01 (29 entries) but the last position of attrs26 (30
     * entries). Whether such a value is in range depends on which array it is used with.
     */
    public static final int constant203 = 29;
    public static final int constant204 = 4;
    public static final int constant205 = 8;
    public static final int constant206 = 7;
    public static final int constant207 = 11;
    public static final int constant208 = 2;
    public static final int constant209 = 16;
    public static final int constant210 = 4;
    public static final int constant211 = 2;
    public static final int constant212 = 8;
    public static final int constant213 = 22;
    public static final int constant214 = 1;
    public static final int constant215 = 23;
    public static final int constant216 = 8;
    public static final int constant217 = 1;
    public static final int constant218 = 1;
    public static final int constant219 = 8;
    public static final int constant220 = 7;
    public static final int constant221 = 1;
    public static final int constant222 = 8;
    /**
     * 122 and 119 on the next line both lie inside attrs10 and beyond every other array.
     */
    public static final int constant223 = 122;
    public static final int constant224 = 119;
    public static final int constant225 = 0;

    /**
     * Every array below lists its values in strictly ascending order, and one value can appear in
     * several arrays: 2130968646 opens both attrs01 and attrs04. Inserting or removing an entry
     * shifts every later position, so any index constant used with that array must be updated to
     * match. attrs01 has 29 entries, at positions 0 to 28.
     */
    public static final int[] attrs01 = new int[] { 2130968646, 2130968653,
        2130968654, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968845,
        2130968866, 2130968867, 2130968895, 2130969008, 2130969015, 2130969021, 2130969022, 2130969025,
        2130969038, 2130969059, 2130969170, 2130969255, 2130969324, 2130969332, 2130969333, 2130969445,
        2130969449, 2130969544, 2130969556 };
    /**
     * A single-entry array such as this one, attrs03 or attrs11 has only position 0 valid. Its
     * value 16842931 also opens attrs15.
     */
    public static final int[] attrs02 = new int[] { 16842931 };
    public static final int[] attrs03 = new int[] { 16843071 };
    public static final int[] attrs04 = new int[] { 2130968646, 2130968653,
        2130968762, 2130969008, 2130969449, 2130969556 };
    /**
     * Values fall into two numeric bands, one just under 17 million and one just over 2.13
     * billion. Where both occur, the smaller band comes first, as the ascending order requires.
     * Here one small value precedes seven large ones.
     */
    public static final int[] attrs05 = new int[] { 16842994, 2130968700,
        2130968701, 2130969159, 2130969160, 2130969250, 2130969385, 2130969387 };
    public static final int[] attrs06 = new int[] { 16843033, 2130969423,
        2130969542, 2130969543 };
    public static final int[] attrs07 = new int[] { 16843074, 2130969538,
        2130969539, 2130969540 };
    /**
     * Uses only the smaller band, like attrs02, attrs03, attrs15, attrs16, attrs17 and attrs29.
     * Its first value, 16842804, also opens attrs09.
     */
    public static final int[] attrs08 = new int[] { 16842804, 16843117,
        16843118, 16843119, 16843120, 16843666, 16843667 };
    /**
     * 21 entries: one small value, then 20 large ones. Its last four values, 2130968974,
     * 2130968983, 2130969493 and 2130969522, are also the last four of attrs25.
     */
    public static final int[] attrs09 = new int[] { 16842804, 2130968640,
        2130968641, 2130968642, 2130968643, 2130968644, 2130968876, 2130968877,
        2130968878, 2130968881, 2130968883, 2130968884, 2130968885, 2130968886, 2130968944, 2130968974, 2130968983,
        2130969082, 2130969152, 2130969493, 2130969522 };
    /**
     * The longest table, 125 entries at positions 0 to 124: two values from the smaller band, then
     * 123 from the larger. Because a constant of 124 exists, removing even the final entry would
     * make an array access with that value throw ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrs10 = new int[] { 16842839, 16842926,
        2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585,
        2130968586, 2130968587, 2130968588, 2130968589, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595,
        2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
        2130968605, 2130968606, 2130968607, 2130968612, 2130968614, 2130968615, 2130968616, 2130968617, 2130968632,
        2130968676, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968703, 2130968704, 2130968716,
        2130968725, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968785,
        2130968786, 2130968793, 2130968817, 2130968863, 2130968864, 2130968865, 2130968868, 2130968870, 2130968889,
        2130968890, 2130968892, 2130968893, 2130968894, 2130969021, 2130969036, 2130969155, 2130969156, 2130969157,
        2130969158, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168,
        2130969169, 2130969280, 2130969281, 2130969282, 2130969323, 2130969325, 2130969337, 2130969339, 2130969340,
        2130969341, 2130969364, 2130969367, 2130969368, 2130969369, 2130969416, 2130969417, 2130969456, 2130969505,
        2130969507, 2130969508, 2130969509, 2130969511, 2130969512, 2130969513, 2130969514, 2130969517, 2130969518,
        2130969558, 2130969559, 2130969560, 2130969561, 2130969590, 2130969599, 2130969600, 2130969601, 2130969602,
        2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608 };
    public static final int[] attrs11 = new int[] { 2130968618 };
    /**
     * Four entries: one small value followed by three large ones, so only positions 0 to 3 are
     * valid.
     */
    public static final int[] attrs12 = new int[] { 16843015, 2130968698,
        2130968705, 2130968706 };
    /**
     * Eight entries, all from the larger band, at positions 0 to 7.
     */
    public static final int[] attrs13 = new int[] { 2130968629, 2130968630,
        2130968660, 2130968769, 2130968882, 2130969000, 2130969415, 2130969526 };
    /**
     * Nine entries: five small values, then four large ones.
     */
    public static final int[] attrs14 = new int[] { 16842927, 16842948,
        16843046, 16843047, 16843048, 2130968867, 2130968869, 2130969212,
        2130969381 };
    public static final int[] attrs15 = new int[] { 16842931, 16842996,
        16842997, 16843137 };
    public static final int[] attrs16 = new int[] { 16843436, 16843437 };
    public static final int[] attrs17 = new int[] { 16842766, 16842960,
        16843156, 16843230, 16843231, 16843232 };
    /**
     * 23 entries: 13 from the smaller band, then 10 from the larger. It shares 16842766, 16842960,
     * 16843156, 16843230 and 16843231 with attrs17, but has 16843233 where attrs17 has 16843232.
     */
    public static final int[] attrs18 = new int[] { 16842754, 16842766,
        16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
        16843235, 16843236, 16843237, 16843375, 2130968590, 2130968608,
        2130968610, 2130968620, 2130968801, 2130969031, 2130969032, 2130969263,
        2130969379, 2130969563 };
    /**
     * Nine entries: seven consecutive-looking small values from 16843052 to 16843057 after
     * 16842926, then two large ones.
     */
    public static final int[] attrs19 = new int[] { 16842926, 16843052,
        16843053, 16843054, 16843055, 16843056, 16843057, 2130969329,
        2130969443 };
    /**
     * Three entries. Its first value, 16843126, also appears second in attrs23.
     */
    public static final int[] attrs20 = new int[] { 16843126, 16843465,
        2130969270 };
    public static final int[] attrs21 = new int[] { 2130969272, 2130969278 };
    /**
     * 17 entries: four small values, then thirteen large ones.
     */
    public static final int[] attrs22 = new int[] { 16842970, 16843039,
        16843296, 16843364, 2130968755, 2130968794, 2130968856, 2130969003,
        2130969033, 2130969084, 2130969334, 2130969335, 2130969362, 2130969363, 2130969444,
        2130969453, 2130969592 };
    /**
     * Five entries. Its final value, 2130969324, also occurs in attrs01 and attrs26.
     */
    public static final int[] attrs23 = new int[] { 16842930, 16843126,
        16843131, 16843362, 2130969324 };
    /**
     * 14 entries. Its third value, 16843074, also opens attrs07.
     */
    public static final int[] attrs24 = new int[] { 16843044, 16843045,
        16843074, 2130969384, 2130969422, 2130969454, 2130969455, 2130969457,
        2130969532, 2130969533, 2130969534, 2130969567, 2130969574, 2130969575 };
    /**
     * 16 entries: twelve from the smaller band, then the same four large values that end attrs09.
     */
    public static final int[] attrs25 = new int[] { 16842901, 16842902,
        16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130968974, 2130968983, 2130969493,
        2130969522
        };
    /**
     * 30 entries, at positions 0 to 29. It repeats the run 2130968802 to 2130968807 that also
     * appears in attrs01.
     */
    public static final int[] attrs26 = new int[] { 16842927, 16843072,
        2130968699, 2130968763, 2130968764, 2130968802, 2130968803,
        2130968804, 2130968805, 2130968806, 2130968807, 2130969170, 2130969171,
        2130969205, 2130969213, 2130969252, 2130969253, 2130969324, 2130969445,
        2130969447, 2130969448, 2130969544, 2130969548, 2130969549, 2130969550,
        2130969551, 2130969552, 2130969553, 2130969554, 2130969555 };
    /**
     * Five entries. Its second value, 16842970, also opens attrs22.
     */
    public static final int[] attrs27 = new int[] { 16842752, 16842970,
        2130969274, 2130969277, 2130969524 };
    /**
     * Three entries: one small value, then two large ones.
     */
    public static final int[] attrs28 = new int[] { 16842964, 2130968655,
        2130968656 };
    /**
     * Three entries, all from the smaller band. Its first value, 16842960, also appears in attrs17
     * and attrs18.
     */
    public static final int[] attrs29 = new int[] { 16842960, 16842994,
        16842995 };
  }
}
