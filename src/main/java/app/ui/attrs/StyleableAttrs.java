/*
 * Holds fixed lists of integer identifiers as public static int arrays, with no methods and no
 * state beyond the arrays themselves. All arrays are built once when the class is initialized, and
 * every caller that reads them then shares them. The final modifier fixes only each field's
 * reference, not the elements, so a write through any field is seen by every other reader of that
 * field. Within each non-empty list the values run in ascending order. Several values occur in
 * more than one list, so a value does not identify a single list.
 */
package app.ui.attrs;

/**
 * Declared final, so it cannot be subclassed. It defines no constructor, so the compiler supplies
 * a public no-argument one, though no instance is needed because every member is static.
 */
public final class StyleableAttrs {
   /**
    * Two entries, so the valid positions are 0 and 1. Any code that reads an entry by position
    * depends on this order, and inserting a value ahead of another shifts every later index by
    * one.
    */
   public static final int[] ATTR_ARRAY_1 = new int[]{2130969195, 2130969208};
   /**
    * A zero-length array: its length is 0, a loop over it runs no times, and reading position 0
    * throws ArrayIndexOutOfBoundsException. Each new int[0] is a separate object, so ATTR_ARRAY_2
    * == ATTR_ARRAY_5 is false even though both are empty; compare lengths or contents instead.
    */
   public static final int[] ATTR_ARRAY_2 = new int[0];
   /**
    * Its single value 16842931 also opens ATTR_ARRAY_55 and ATTR_ARRAY_93, so a search for that
    * value finds three lists.
    */
   public static final int[] ATTR_ARRAY_3 = new int[]{16842931};
   /**
    * The same value also appears in ATTR_ARRAY_48 and ATTR_ARRAY_181. Those are independent
    * arrays, so editing the value here leaves them unchanged.
    */
   public static final int[] ATTR_ARRAY_4 = new int[]{16843071};
   public static final int[] ATTR_ARRAY_5 = new int[0];
   /**
    * Holds the same six values in the same order as ATTR_ARRAY_164, yet the two are separate
    * arrays. A write to an element here leaves ATTR_ARRAY_164 unchanged, and Arrays.equals on the
    * pair returns true while == returns false.
    */
   public static final int[] ATTR_ARRAY_6 = new int[]{2130968662, 2130968669, 2130968863, 2130969155, 2130969682, 2130969801};
   public static final int[] ATTR_ARRAY_7 = new int[]{2130969075, 2130969209};
   /**
    * 16842755 also heads ATTR_ARRAY_60, 74, 75, 76 and 126, and 2130968578 recurs in
    * ATTR_ARRAY_127. The smaller value sits first, as in each mixed list here.
    */
   public static final int[] ATTR_ARRAY_8 = new int[]{16842755, 2130968578, 2130969005, 2130969006, 2130969720};
   public static final int[] ATTR_ARRAY_9 = new int[0];
   public static final int[] ATTR_ARRAY_10 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
   public static final int[] ATTR_ARRAY_11 = new int[]{16842960, 16843161};
   /**
    * 16843161 is also the last value of ATTR_ARRAY_11 and the only value of ATTR_ARRAY_165.
    */
   public static final int[] ATTR_ARRAY_12 = new int[]{16843161, 16843849, 16843850, 16843851};
   public static final int[] ATTR_ARRAY_13 = new int[0];
   public static final int[] ATTR_ARRAY_14 = new int[]{2130969666, 2130969667, 2130969669, 2130969670};
   public static final int[] ATTR_ARRAY_15 = new int[]{2130969319, 2130969320};
   public static final int[] ATTR_ARRAY_16 = new int[]{16843033, 2130969656, 2130969787, 2130969788};
   public static final int[] ATTR_ARRAY_17 = new int[]{16843074, 2130969782, 2130969783, 2130969784};
   /**
    * 16842804 is shared with ATTR_ARRAY_111, 178 and 181, and it is the first entry in each of
    * them.
    */
   public static final int[] ATTR_ARRAY_18 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
   public static final int[] ATTR_ARRAY_19 = new int[0];
   public static final int[] ATTR_ARRAY_20 = new int[0];
   /**
    * Thirteen consecutive values, 2130968635 through 2130968647, so position i holds 2130968635 +
    * i; for example, position 12 holds 2130968647. Inserting or removing a value breaks that rule
    * for all later positions.
    */
   public static final int[] ATTR_ARRAY_21 = new int[]{
      2130968635,
      2130968636,
      2130968637,
      2130968638,
      2130968639,
      2130968640,
      2130968641,
      2130968642,
      2130968643,
      2130968644,
      2130968645,
      2130968646,
      2130968647
   };
   public static final int[] ATTR_ARRAY_22 = new int[]{2130969560};
   public static final int[] ATTR_ARRAY_23 = new int[]{2130968663, 2130968673, 2130968675, 2130969173, 2130969406, 2130969478, 2130969860};
   public static final int[] ATTR_ARRAY_24 = new int[]{2130968654, 2130968791, 2130969211, 2130969233, 2130969456, 2130969487, 2130969609};
   public static final int[] ATTR_ARRAY_25 = new int[0];
   public static final int[] ATTR_ARRAY_26 = new int[0];
   public static final int[] ATTR_ARRAY_27 = new int[0];
   public static final int[] ATTR_ARRAY_28 = new int[]{2130969219};
   public static final int[] ATTR_ARRAY_29 = new int[0];
   public static final int[] ATTR_ARRAY_30 = new int[]{2130968622};
   public static final int[] ATTR_ARRAY_31 = new int[]{2130969544, 2130969604};
   public static final int[] ATTR_ARRAY_32 = new int[0];
   /**
    * Ten consecutive values from 2130968737 to 2130968746, so the value at position i is
    * 2130968737 + i; position 9 is 2130968746.
    */
   public static final int[] ATTR_ARRAY_33 = new int[]{
      2130968737,
      2130968738,
      2130968739,
      2130968740,
      2130968741,
      2130968742,
      2130968743,
      2130968744,
      2130968745,
      2130968746
   };
   public static final int[] ATTR_ARRAY_34 = new int[0];
   /**
    * 2130969596 and 2130969640 here also appear in ATTR_ARRAY_102, which holds three values where
    * this list holds seven.
    */
   public static final int[] ATTR_ARRAY_35 = new int[]{2130968795, 2130968814, 2130968815, 2130968816, 2130969596, 2130969639, 2130969640};
   public static final int[] ATTR_ARRAY_36 = new int[]{2130968842, 2130968843, 2130968844, 2130968845};
   /**
    * Eight consecutive values, 2130968826 to 2130968833, written on one line; the layout does not
    * affect the array.
    */
   public static final int[] ATTR_ARRAY_37 = new int[]{
      2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833
   };
   public static final int[] ATTR_ARRAY_38 = new int[0];
   /**
    * Fourteen consecutive values, 2130968946 through 2130968959, with valid positions 0 to 13.
    */
   public static final int[] ATTR_ARRAY_39 = new int[]{
      2130968946,
      2130968947,
      2130968948,
      2130968949,
      2130968950,
      2130968951,
      2130968952,
      2130968953,
      2130968954,
      2130968955,
      2130968956,
      2130968957,
      2130968958,
      2130968959
   };
   public static final int[] ATTR_ARRAY_40 = new int[]{2130969197, 2130969200, 2130969205};
   public static final int[] ATTR_ARRAY_41 = new int[]{2130968852, 2130968855};
   public static final int[] ATTR_ARRAY_42 = new int[]{2130968853, 2130969398, 2130969597};
   public static final int[] ATTR_ARRAY_43 = new int[0];
   public static final int[] ATTR_ARRAY_44 = new int[]{2130969257, 2130969258};
   public static final int[] ATTR_ARRAY_45 = new int[]{16843173, 16843551, 2130968623};
   public static final int[] ATTR_ARRAY_46 = new int[]{16843015, 2130968720, 2130968727, 2130968728};
   public static final int[] ATTR_ARRAY_47 = new int[0];
   /**
    * The longest list, with 114 entries and valid positions 0 to 113. The first 25 are the small
    * values from 16842948 to 16844092, and the other 89 start at 2130968679, so ascending order
    * holds across that boundary. The run has gaps: 2130969120, 2130969305, 2130969315 and
    * 2130969316 are absent, so a position cannot be computed from a base value.
    */
   public static final int[] ATTR_ARRAY_48 = new int[]{
      16842948,
      16842965,
      16842966,
      16842967,
      16842968,
      16842969,
      16842972,
      16842996,
      16842997,
      16842998,
      16842999,
      16843000,
      16843001,
      16843002,
      16843039,
      16843040,
      16843071,
      16843072,
      16843699,
      16843700,
      16843701,
      16843702,
      16843840,
      16844091,
      16844092,
      2130968679,
      2130968680,
      2130968681,
      2130968792,
      2130968835,
      2130968836,
      2130968837,
      2130968838,
      2130968839,
      2130968895,
      2130968898,
      2130968899,
      2130969107,
      2130969108,
      2130969109,
      2130969110,
      2130969111,
      2130969112,
      2130969113,
      2130969114,
      2130969115,
      2130969116,
      2130969117,
      2130969118,
      2130969119,
      2130969121,
      2130969122,
      2130969123,
      2130969124,
      2130969125,
      2130969251,
      2130969259,
      2130969260,
      2130969261,
      2130969262,
      2130969263,
      2130969264,
      2130969265,
      2130969266,
      2130969267,
      2130969268,
      2130969269,
      2130969270,
      2130969271,
      2130969272,
      2130969273,
      2130969274,
      2130969275,
      2130969276,
      2130969277,
      2130969278,
      2130969279,
      2130969280,
      2130969281,
      2130969282,
      2130969283,
      2130969284,
      2130969285,
      2130969286,
      2130969287,
      2130969288,
      2130969289,
      2130969290,
      2130969291,
      2130969292,
      2130969293,
      2130969294,
      2130969295,
      2130969296,
      2130969297,
      2130969298,
      2130969299,
      2130969300,
      2130969301,
      2130969302,
      2130969303,
      2130969304,
      2130969306,
      2130969307,
      2130969308,
      2130969309,
      2130969310,
      2130969311,
      2130969312,
      2130969313,
      2130969314,
      2130969317,
      2130969318,
      2130969321
   };
   public static final int[] ATTR_ARRAY_49 = new int[]{2130969550, 2130969551, 2130969552, 2130969553};
   public static final int[] ATTR_ARRAY_50 = new int[]{2130968901, 2130969519};
   public static final int[] ATTR_ARRAY_51 = new int[0];
   public static final int[] ATTR_ARRAY_52 = new int[0];
   /**
    * Eight consecutive values, 2130968920 to 2130968927.
    */
   public static final int[] ATTR_ARRAY_53 = new int[]{
      2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927
   };
   public static final int[] ATTR_ARRAY_54 = new int[]{2130969244, 2130969671};
   /**
    * Shares 16842931 with ATTR_ARRAY_3 and 93. It also holds 2130969305, 2130969315 and
    * 2130969316, which are the values skipped by the run in ATTR_ARRAY_48.
    */
   public static final int[] ATTR_ARRAY_55 = new int[]{16842931, 2130969254, 2130969255, 2130969256, 2130969305, 2130969315, 2130969316};
   /**
    * Forty-four consecutive values, 2130968747 to 2130968790, so position i holds 2130968747 + i,
    * and position 43 holds 2130968790. ATTR_ARRAY_33 ends at 2130968746, so together the two lists
    * cover an unbroken span.
    */
   public static final int[] ATTR_ARRAY_56 = new int[]{
      2130968747,
      2130968748,
      2130968749,
      2130968750,
      2130968751,
      2130968752,
      2130968753,
      2130968754,
      2130968755,
      2130968756,
      2130968757,
      2130968758,
      2130968759,
      2130968760,
      2130968761,
      2130968762,
      2130968763,
      2130968764,
      2130968765,
      2130968766,
      2130968767,
      2130968768,
      2130968769,
      2130968770,
      2130968771,
      2130968772,
      2130968773,
      2130968774,
      2130968775,
      2130968776,
      2130968777,
      2130968778,
      2130968779,
      2130968780,
      2130968781,
      2130968782,
      2130968783,
      2130968784,
      2130968785,
      2130968786,
      2130968787,
      2130968788,
      2130968789,
      2130968790
   };
   /**
    * Thirty-two consecutive values, 2130968960 to 2130968991, which follow directly on from the
    * run in ATTR_ARRAY_39 ending at 2130968959.
    */
   public static final int[] ATTR_ARRAY_57 = new int[]{
      2130968960,
      2130968961,
      2130968962,
      2130968963,
      2130968964,
      2130968965,
      2130968966,
      2130968967,
      2130968968,
      2130968969,
      2130968970,
      2130968971,
      2130968972,
      2130968973,
      2130968974,
      2130968975,
      2130968976,
      2130968977,
      2130968978,
      2130968979,
      2130968980,
      2130968981,
      2130968982,
      2130968983,
      2130968984,
      2130968985,
      2130968986,
      2130968987,
      2130968988,
      2130968989,
      2130968990,
      2130968991
   };
   public static final int[] ATTR_ARRAY_58 = new int[0];
   public static final int[] ATTR_ARRAY_59 = new int[0];
   public static final int[] ATTR_ARRAY_60 = new int[]{16842755};
   public static final int[] ATTR_ARRAY_61 = new int[0];
   public static final int[] ATTR_ARRAY_62 = new int[]{2130969052};
   /**
    * 2130969052 here is also the only value of ATTR_ARRAY_62 on the line above.
    */
   public static final int[] ATTR_ARRAY_63 = new int[]{2130968866, 2130969052, 2130969085, 2130969162, 2130969610, 2130969623};
   /**
    * Begins with 2130968682, which is also the only value of ATTR_ARRAY_66.
    */
   public static final int[] ATTR_ARRAY_64 = new int[]{2130968682, 2130968683};
   public static final int[] ATTR_ARRAY_65 = new int[0];
   public static final int[] ATTR_ARRAY_66 = new int[]{2130968682};
   public static final int[] ATTR_ARRAY_67 = new int[]{2130969234, 2130969326};
   public static final int[] ATTR_ARRAY_68 = new int[]{2130969127};
   public static final int[] ATTR_ARRAY_69 = new int[]{2130969137};
   /**
    * Seven consecutive values, 2130969129 to 2130969135.
    */
   public static final int[] ATTR_ARRAY_70 = new int[]{
      2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135
   };
   public static final int[] ATTR_ARRAY_71 = new int[0];
   public static final int[] ATTR_ARRAY_72 = new int[]{2130969138};
   public static final int[] ATTR_ARRAY_73 = new int[]{16843017, 16843264, 2130969142};
   public static final int[] ATTR_ARRAY_74 = new int[]{16842755, 16842960, 16842961};
   public static final int[] ATTR_ARRAY_75 = new int[]{16842755, 16842961};
   public static final int[] ATTR_ARRAY_76 = new int[]{16842755};
   public static final int[] ATTR_ARRAY_77 = new int[]{2130969148, 2130969215};
   public static final int[] ATTR_ARRAY_78 = new int[]{2130969144, 2130969345};
   public static final int[] ATTR_ARRAY_79 = new int[0];
   public static final int[] ATTR_ARRAY_80 = new int[]{16843173, 16844052};
   public static final int[] ATTR_ARRAY_81 = new int[0];
   public static final int[] ATTR_ARRAY_82 = new int[]{2130969491, 2130969493, 2130969494, 2130969497};
   /**
    * ATTR_ARRAY_83 through ATTR_ARRAY_92 are ten empty arrays in a row, and each is its own
    * object.
    */
   public static final int[] ATTR_ARRAY_83 = new int[0];
   public static final int[] ATTR_ARRAY_84 = new int[0];
   public static final int[] ATTR_ARRAY_85 = new int[0];
   public static final int[] ATTR_ARRAY_86 = new int[0];
   public static final int[] ATTR_ARRAY_87 = new int[0];
   public static final int[] ATTR_ARRAY_88 = new int[0];
   public static final int[] ATTR_ARRAY_89 = new int[0];
   public static final int[] ATTR_ARRAY_90 = new int[0];
   public static final int[] ATTR_ARRAY_91 = new int[0];
   public static final int[] ATTR_ARRAY_92 = new int[0];
   public static final int[] ATTR_ARRAY_93 = new int[]{16842931, 16842996, 16842997, 16843137};
   public static final int[] ATTR_ARRAY_94 = new int[]{2130969193, 2130969198};
   public static final int[] ATTR_ARRAY_95 = new int[]{16843436, 16843437};
   public static final int[] ATTR_ARRAY_96 = new int[]{2130968823, 2130969186, 2130969187};
   /**
    * Seventeen consecutive values, 2130969348 to 2130969364; ATTR_ARRAY_143 continues the sequence
    * from 2130969365.
    */
   public static final int[] ATTR_ARRAY_97 = new int[]{
      2130969348,
      2130969349,
      2130969350,
      2130969351,
      2130969352,
      2130969353,
      2130969354,
      2130969355,
      2130969356,
      2130969357,
      2130969358,
      2130969359,
      2130969360,
      2130969361,
      2130969362,
      2130969363,
      2130969364
   };
   public static final int[] ATTR_ARRAY_98 = new int[]{2130968664, 2130968665, 2130968666, 2130968667};
   public static final int[] ATTR_ARRAY_99 = new int[]{2130969375, 2130969376, 2130969377, 2130969378, 2130969379};
   public static final int[] ATTR_ARRAY_100 = new int[]{16843296};
   public static final int[] ATTR_ARRAY_101 = new int[0];
   public static final int[] ATTR_ARRAY_102 = new int[]{2130968794, 2130969596, 2130969640};
   public static final int[] ATTR_ARRAY_103 = new int[0];
   public static final int[] ATTR_ARRAY_104 = new int[0];
   public static final int[] ATTR_ARRAY_105 = new int[0];
   /**
    * Holds the same two values as ATTR_ARRAY_107, but as a separate array. 2130968727 also appears
    * in ATTR_ARRAY_46, and 2130969855 is the only value of ATTR_ARRAY_171.
    */
   public static final int[] ATTR_ARRAY_106 = new int[]{2130968727, 2130969855};
   public static final int[] ATTR_ARRAY_107 = new int[]{2130968727, 2130969855};
   /**
    * Eleven consecutive values, 2130969563 to 2130969573, so position 10 holds the last one.
    */
   public static final int[] ATTR_ARRAY_108 = new int[]{
      2130969563,
      2130969564,
      2130969565,
      2130969566,
      2130969567,
      2130969568,
      2130969569,
      2130969570,
      2130969571,
      2130969572,
      2130969573
   };
   public static final int[] ATTR_ARRAY_109 = new int[]{2130969599, 2130969602};
   /**
    * Differs from ATTR_ARRAY_111 only in its first entry; the last two values, 16844159 and
    * 2130969325, are shared.
    */
   public static final int[] ATTR_ARRAY_110 = new int[]{16843958, 16844159, 2130969325};
   public static final int[] ATTR_ARRAY_111 = new int[]{16842804, 16844159, 2130969325};
   public static final int[] ATTR_ARRAY_112 = new int[]{2130968854, 2130969243};
   public static final int[] ATTR_ARRAY_113 = new int[]{2130969462, 2130969679, 2130969790};
   public static final int[] ATTR_ARRAY_114 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
   public static final int[] ATTR_ARRAY_115 = new int[0];
   public static final int[] ATTR_ARRAY_116 = new int[0];
   public static final int[] ATTR_ARRAY_117 = new int[]{
      2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427
   };
   public static final int[] ATTR_ARRAY_118 = new int[0];
   public static final int[] ATTR_ARRAY_119 = new int[]{
      2130969440,
      2130969441,
      2130969442,
      2130969443,
      2130969444,
      2130969445,
      2130969446,
      2130969447
   };
   public static final int[] ATTR_ARRAY_120 = new int[]{2130969481, 2130969484};
   public static final int[] ATTR_ARRAY_121 = new int[0];
   /**
    * 2130969251 is shared with ATTR_ARRAY_48, and 2130969451 with ATTR_ARRAY_144.
    */
   public static final int[] ATTR_ARRAY_122 = new int[]{2130968632, 2130968993, 2130969251, 2130969428, 2130969451, 2130969611};
   public static final int[] ATTR_ARRAY_123 = new int[]{2130969012, 2130969252};
   public static final int[] ATTR_ARRAY_124 = new int[]{2130969721, 2130969722, 2130969723};
   public static final int[] ATTR_ARRAY_125 = new int[0];
   public static final int[] ATTR_ARRAY_126 = new int[]{16842755, 16843245, 2130968648, 2130969477};
   public static final int[] ATTR_ARRAY_127 = new int[]{16844014, 2130968578, 2130969416, 2130969853};
   public static final int[] ATTR_ARRAY_128 = new int[]{2130969659};
   public static final int[] ATTR_ARRAY_129 = new int[]{2130969459};
   public static final int[] ATTR_ARRAY_130 = new int[]{2130969014};
   public static final int[] ATTR_ARRAY_131 = new int[]{2130969150};
   public static final int[] ATTR_ARRAY_132 = new int[0];
   public static final int[] ATTR_ARRAY_133 = new int[]{2130969154, 2130969414};
   public static final int[] ATTR_ARRAY_134 = new int[0];
   public static final int[] ATTR_ARRAY_135 = new int[]{16842753, 16842960};
   public static final int[] ATTR_ARRAY_136 = new int[]{
      2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476
   };
   public static final int[] ATTR_ARRAY_137 = new int[]{2130968851, 2130969719};
   public static final int[] ATTR_ARRAY_138 = new int[0];
   public static final int[] ATTR_ARRAY_139 = new int[0];
   public static final int[] ATTR_ARRAY_140 = new int[0];
   public static final int[] ATTR_ARRAY_141 = new int[]{16843126, 16843465, 2130969488};
   public static final int[] ATTR_ARRAY_142 = new int[]{2130969665};
   /**
    * Ten consecutive values, 2130969365 to 2130969374, picking up where ATTR_ARRAY_97 ends.
    */
   public static final int[] ATTR_ARRAY_143 = new int[]{
      2130969365,
      2130969366,
      2130969367,
      2130969368,
      2130969369,
      2130969370,
      2130969371,
      2130969372,
      2130969373,
      2130969374
   };
   /**
    * Two small values come before three large ones. 16843551 also sits in ATTR_ARRAY_45, and
    * 2130969293 in ATTR_ARRAY_48.
    */
   public static final int[] ATTR_ARRAY_144 = new int[]{16842972, 16843551, 2130969293, 2130969451, 2130969866};
   public static final int[] ATTR_ARRAY_145 = new int[]{2130969398};
   public static final int[] ATTR_ARRAY_146 = new int[]{2130969419, 2130969859};
   public static final int[] ATTR_ARRAY_147 = new int[]{2130969490, 2130969496};
   public static final int[] ATTR_ARRAY_148 = new int[0];
   public static final int[] ATTR_ARRAY_149 = new int[0];
   public static final int[] ATTR_ARRAY_150 = new int[]{2130969833};
   public static final int[] ATTR_ARRAY_151 = new int[]{2130969145, 2130969514, 2130969515, 2130969574, 2130969802};
   public static final int[] ATTR_ARRAY_152 = new int[]{2130969210};
   public static final int[] ATTR_ARRAY_153 = new int[]{2130968689};
   public static final int[] ATTR_ARRAY_154 = new int[0];
   /**
    * Thirteen consecutive values, 2130969625 to 2130969637.
    */
   public static final int[] ATTR_ARRAY_155 = new int[]{
      2130969625,
      2130969626,
      2130969627,
      2130969628,
      2130969629,
      2130969630,
      2130969631,
      2130969632,
      2130969633,
      2130969634,
      2130969635,
      2130969636,
      2130969637
   };
   /**
    * Ten values from 2130968929 to 2130968939 with 2130968934 absent. From position 5 on, the
    * value is 2130968930 + i rather than 2130968929 + i; for example, position 5 holds 2130968935.
    */
   public static final int[] ATTR_ARRAY_156 = new int[]{
      2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939
   };
   public static final int[] ATTR_ARRAY_157 = new int[0];
   public static final int[] ATTR_ARRAY_158 = new int[]{2130968724, 2130968888, 2130969580};
   public static final int[] ATTR_ARRAY_159 = new int[0];
   public static final int[] ATTR_ARRAY_160 = new int[]{2130969643, 2130969644, 2130969645};
   public static final int[] ATTR_ARRAY_161 = new int[0];
   public static final int[] ATTR_ARRAY_162 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969530};
   public static final int[] ATTR_ARRAY_163 = new int[]{16842960, 2130968900};
   public static final int[] ATTR_ARRAY_164 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
   public static final int[] ATTR_ARRAY_165 = new int[]{16843161};
   public static final int[] ATTR_ARRAY_166 = new int[]{2130969016};
   public static final int[] ATTR_ARRAY_167 = new int[0];
   public static final int[] ATTR_ARRAY_168 = new int[0];
   public static final int[] ATTR_ARRAY_169 = new int[0];
   public static final int[] ATTR_ARRAY_170 = new int[0];
   public static final int[] ATTR_ARRAY_171 = new int[]{2130969855};
   public static final int[] ATTR_ARRAY_172 = new int[]{16842754, 16842994, 16843087};
   /**
    * Twenty-six values from 2130969692 to 2130969718 with 2130969715 absent. Positions 0 to 22
    * hold 2130969692 + i and positions 23 to 25 hold 2130969693 + i; for example, position 23
    * holds 2130969716.
    */
   public static final int[] ATTR_ARRAY_173 = new int[]{
      2130969692,
      2130969693,
      2130969694,
      2130969695,
      2130969696,
      2130969697,
      2130969698,
      2130969699,
      2130969700,
      2130969701,
      2130969702,
      2130969703,
      2130969704,
      2130969705,
      2130969706,
      2130969707,
      2130969708,
      2130969709,
      2130969710,
      2130969711,
      2130969712,
      2130969713,
      2130969714,
      2130969716,
      2130969717,
      2130969718
   };
   public static final int[] ATTR_ARRAY_174 = new int[0];
   public static final int[] ATTR_ARRAY_175 = new int[0];
   public static final int[] ATTR_ARRAY_176 = new int[]{2130969756};
   public static final int[] ATTR_ARRAY_177 = new int[0];
   public static final int[] ATTR_ARRAY_178 = new int[]{16842804, 2130969063, 2130969064};
   public static final int[] ATTR_ARRAY_179 = new int[]{2130968634, 2130968824, 2130969030};
   public static final int[] ATTR_ARRAY_180 = new int[0];
   /**
    * Seven entries: six small values, then 2130968671, which ATTR_ARRAY_186 also holds.
    */
   public static final int[] ATTR_ARRAY_181 = new int[]{
      16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968671
   };
   public static final int[] ATTR_ARRAY_182 = new int[0];
   public static final int[] ATTR_ARRAY_183 = new int[0];
   /**
    * 2130968900 starts this list and also ends ATTR_ARRAY_163.
    */
   public static final int[] ATTR_ARRAY_184 = new int[]{2130968900, 2130969555, 2130969556, 2130969557, 2130969558};
   public static final int[] ATTR_ARRAY_185 = new int[]{16842752, 16842970, 2130969492, 2130969495, 2130969768};
   public static final int[] ATTR_ARRAY_186 = new int[]{16842964, 2130968671, 2130968672};
   /**
    * Its one value is also the first entry of ATTR_ARRAY_48.
    */
   public static final int[] ATTR_ARRAY_187 = new int[]{16842948};
   public static final int[] ATTR_ARRAY_188 = new int[]{16842960, 16842994, 16842995};
   public static final int[] ATTR_ARRAY_189 = new int[0];
   public static final int[] ATTR_ARRAY_190 = new int[]{2130969101, 2130969102, 2130969103};
   /**
    * 2130968895 also appears in ATTR_ARRAY_48.
    */
   public static final int[] ATTR_ARRAY_191 = new int[]{2130968895};
   public static final int[] ATTR_ARRAY_192 = new int[]{2130969834, 2130969835, 2130969836};
   /**
    * Thirteen consecutive values, 2130969837 to 2130969849, following straight on from
    * ATTR_ARRAY_192, which ends at 2130969836.
    */
   public static final int[] ATTR_ARRAY_193 = new int[]{
      2130969837,
      2130969838,
      2130969839,
      2130969840,
      2130969841,
      2130969842,
      2130969843,
      2130969844,
      2130969845,
      2130969846,
      2130969847,
      2130969848,
      2130969849
   };
}
