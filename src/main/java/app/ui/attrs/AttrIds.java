/*
 * Holds fixed tables of integer ids as public static int arrays named ATTRS_SET_n, alongside int
 * constants named ATTR_SET_n_INDEX_k whose value k is a slot inside the array with the same n. A
 * caller reads one entry as ATTRS_SET_n[ATTR_SET_n_INDEX_k]; for example
 * ATTRS_SET_27[ATTR_SET_27_INDEX_3] is 2130968735. No methods are declared, and the arrays are
 * built once when the class is initialized. Each array lists its ids in strictly ascending numeric
 * order, and every named slot lies inside its array's bounds, so ids and constants have to be
 * edited together to keep each pairing right.
 */
package app.ui.attrs;

/**
 * Sets of attribute ids, each followed by the positions of single attributes
 * inside the set it belongs to.
 */
public final class AttrIds {

      /**
       * Slots of ATTRS_SET_13, which has three entries, so these three constants name every slot:
       * INDEX_0 selects 2130969325 and INDEX_2 selects 2130969327. Each constant in this class is
       * a compile-time constant, so Java copies its value into any class that reads it, and
       * changing a value means recompiling those readers too.
       */
      public static final int ATTR_SET_13_INDEX_0 = 0;
      public static final int ATTR_SET_13_INDEX_1 = 1;
      public static final int ATTR_SET_13_INDEX_2 = 2;

      /**
       * Slots 0 to 11 of the twelve-entry ATTRS_SET_20, so every slot has a name. INDEX_11 selects
       * the last id, 2130969906; adding an id anywhere before it would move that id to slot 12 and
       * leave INDEX_11 pointing at a different one.
       */
      public static final int ATTR_SET_20_INDEX_0 = 0;
      public static final int ATTR_SET_20_INDEX_1 = 1;
      public static final int ATTR_SET_20_INDEX_2 = 2;
      public static final int ATTR_SET_20_INDEX_3 = 3;
      public static final int ATTR_SET_20_INDEX_4 = 4;
      public static final int ATTR_SET_20_INDEX_5 = 5;
      public static final int ATTR_SET_20_INDEX_6 = 6;
      public static final int ATTR_SET_20_INDEX_7 = 7;
      public static final int ATTR_SET_20_INDEX_8 = 8;
      public static final int ATTR_SET_20_INDEX_9 = 9;
      public static final int ATTR_SET_20_INDEX_10 = 10;
      public static final int ATTR_SET_20_INDEX_11 = 11;

      /**
       * Both slots of ATTRS_SET_23: INDEX_0 selects 16843072 and INDEX_1 selects 2130969206.
       */
      public static final int ATTR_SET_23_INDEX_0 = 0;
      public static final int ATTR_SET_23_INDEX_1 = 1;

      /**
       * Slots 0 to 20 of the 22-entry ATTRS_SET_24, so slot 21, which holds 2130969619, has no
       * name here. Slots 0 to 2 hold the three smaller ids that lead the array, and INDEX_3 is the
       * first ten-digit one, 2130968661.
       */
      public static final int ATTR_SET_24_INDEX_0 = 0;
      public static final int ATTR_SET_24_INDEX_1 = 1;
      public static final int ATTR_SET_24_INDEX_2 = 2;
      public static final int ATTR_SET_24_INDEX_3 = 3;
      public static final int ATTR_SET_24_INDEX_4 = 4;
      public static final int ATTR_SET_24_INDEX_5 = 5;
      public static final int ATTR_SET_24_INDEX_6 = 6;
      public static final int ATTR_SET_24_INDEX_7 = 7;
      public static final int ATTR_SET_24_INDEX_8 = 8;
      public static final int ATTR_SET_24_INDEX_9 = 9;
      public static final int ATTR_SET_24_INDEX_10 = 10;
      public static final int ATTR_SET_24_INDEX_11 = 11;
      public static final int ATTR_SET_24_INDEX_12 = 12;
      public static final int ATTR_SET_24_INDEX_13 = 13;
      public static final int ATTR_SET_24_INDEX_14 = 14;
      public static final int ATTR_SET_24_INDEX_15 = 15;
      public static final int ATTR_SET_24_INDEX_16 = 16;
      public static final int ATTR_SET_24_INDEX_17 = 17;
      public static final int ATTR_SET_24_INDEX_18 = 18;
      public static final int ATTR_SET_24_INDEX_19 = 19;
      public static final int ATTR_SET_24_INDEX_20 = 20;

      /**
       * The only named slot of the 13-entry ATTRS_SET_27. Counting from zero, 16843071 is slot 0,
       * 16843072 slot 1 and 2130968734 slot 2, so INDEX_3 selects 2130968735.
       */
      public static final int ATTR_SET_27_INDEX_3 = 3;

      /**
       * Slots of the 42-entry ATTRS_SET_29 (0 to 41), skipping slots 2 and 38, which hold 16842904
       * and 2130969619. Slots 0 to 6 hold the seven smaller ids, so INDEX_7 is the first ten-digit
       * one, 2130968810; INDEX_37 selects 2130969611 and INDEX_41 the last entry, 2130969809.
       */
      public static final int ATTR_SET_29_INDEX_0 = 0;
      public static final int ATTR_SET_29_INDEX_1 = 1;
      public static final int ATTR_SET_29_INDEX_3 = 3;
      public static final int ATTR_SET_29_INDEX_4 = 4;
      public static final int ATTR_SET_29_INDEX_5 = 5;
      public static final int ATTR_SET_29_INDEX_6 = 6;
      public static final int ATTR_SET_29_INDEX_7 = 7;
      public static final int ATTR_SET_29_INDEX_8 = 8;
      public static final int ATTR_SET_29_INDEX_9 = 9;
      public static final int ATTR_SET_29_INDEX_10 = 10;
      public static final int ATTR_SET_29_INDEX_11 = 11;
      public static final int ATTR_SET_29_INDEX_12 = 12;
      public static final int ATTR_SET_29_INDEX_13 = 13;
      public static final int ATTR_SET_29_INDEX_14 = 14;
      public static final int ATTR_SET_29_INDEX_15 = 15;
      public static final int ATTR_SET_29_INDEX_16 = 16;
      public static final int ATTR_SET_29_INDEX_17 = 17;
      public static final int ATTR_SET_29_INDEX_18 = 18;
      public static final int ATTR_SET_29_INDEX_19 = 19;
      public static final int ATTR_SET_29_INDEX_20 = 20;
      public static final int ATTR_SET_29_INDEX_21 = 21;
      public static final int ATTR_SET_29_INDEX_22 = 22;
      public static final int ATTR_SET_29_INDEX_23 = 23;
      public static final int ATTR_SET_29_INDEX_24 = 24;
      public static final int ATTR_SET_29_INDEX_25 = 25;
      public static final int ATTR_SET_29_INDEX_26 = 26;
      public static final int ATTR_SET_29_INDEX_27 = 27;
      public static final int ATTR_SET_29_INDEX_28 = 28;
      public static final int ATTR_SET_29_INDEX_29 = 29;
      public static final int ATTR_SET_29_INDEX_30 = 30;
      public static final int ATTR_SET_29_INDEX_31 = 31;
      public static final int ATTR_SET_29_INDEX_32 = 32;
      public static final int ATTR_SET_29_INDEX_33 = 33;
      public static final int ATTR_SET_29_INDEX_34 = 34;
      public static final int ATTR_SET_29_INDEX_35 = 35;
      public static final int ATTR_SET_29_INDEX_36 = 36;
      public static final int ATTR_SET_29_INDEX_37 = 37;
      public static final int ATTR_SET_29_INDEX_39 = 39;
      public static final int ATTR_SET_29_INDEX_40 = 40;
      public static final int ATTR_SET_29_INDEX_41 = 41;

      /**
       * Both slots of ATTRS_SET_32: INDEX_0 selects 2130968850 and INDEX_1 selects 2130968853.
       */
      public static final int ATTR_SET_32_INDEX_0 = 0;
      public static final int ATTR_SET_32_INDEX_1 = 1;

      /**
       * All three slots of ATTRS_SET_33. INDEX_1 selects 2130969390, the id that makes up the
       * whole of ATTRS_SET_107, so one id is reached through ATTR_SET_33_INDEX_1 in one array and
       * through ATTR_SET_107_INDEX_0 in the other.
       */
      public static final int ATTR_SET_33_INDEX_0 = 0;
      public static final int ATTR_SET_33_INDEX_1 = 1;
      public static final int ATTR_SET_33_INDEX_2 = 2;

      /**
       * Both slots of ATTRS_SET_48, which hold 2130968675 and 2130968676. ATTRS_SET_50 holds just
       * 2130968675, so ATTR_SET_48_INDEX_0 and ATTR_SET_50_INDEX_0 are both 0 and pick the same
       * id, each from its own array.
       */
      public static final int ATTR_SET_48_INDEX_0 = 0;
      public static final int ATTR_SET_48_INDEX_1 = 1;

      /**
       * The single slot of the one-entry ATTRS_SET_50; any other index into that array is out of
       * bounds.
       */
      public static final int ATTR_SET_50_INDEX_0 = 0;

      /**
       * All three slots of ATTRS_SET_54: 16843017, 16843264 and, at INDEX_2, 2130969140.
       */
      public static final int ATTR_SET_54_INDEX_0 = 0;
      public static final int ATTR_SET_54_INDEX_1 = 1;
      public static final int ATTR_SET_54_INDEX_2 = 2;

      /**
       * All six slots of ATTRS_SET_73. Slots 0 and 1 hold the smaller ids 16843296 and 16843916,
       * and INDEX_2 to INDEX_5 select the consecutive run 2130969645 to 2130969648.
       */
      public static final int ATTR_SET_73_INDEX_0 = 0;
      public static final int ATTR_SET_73_INDEX_1 = 1;
      public static final int ATTR_SET_73_INDEX_2 = 2;
      public static final int ATTR_SET_73_INDEX_3 = 3;
      public static final int ATTR_SET_73_INDEX_4 = 4;
      public static final int ATTR_SET_73_INDEX_5 = 5;

      /**
       * Slots of the 22-entry ATTRS_SET_74, skipping 17 and 18, which hold 2130969611 and
       * 2130969619, the two ids that form the whole of ATTRS_SET_83. So INDEX_16 selects
       * 2130969574, INDEX_19 jumps to 2130969694 and INDEX_21 selects the last entry, 2130969852.
       */
      public static final int ATTR_SET_74_INDEX_0 = 0;
      public static final int ATTR_SET_74_INDEX_1 = 1;
      public static final int ATTR_SET_74_INDEX_2 = 2;
      public static final int ATTR_SET_74_INDEX_3 = 3;
      public static final int ATTR_SET_74_INDEX_4 = 4;
      public static final int ATTR_SET_74_INDEX_5 = 5;
      public static final int ATTR_SET_74_INDEX_6 = 6;
      public static final int ATTR_SET_74_INDEX_7 = 7;
      public static final int ATTR_SET_74_INDEX_8 = 8;
      public static final int ATTR_SET_74_INDEX_9 = 9;
      public static final int ATTR_SET_74_INDEX_10 = 10;
      public static final int ATTR_SET_74_INDEX_11 = 11;
      public static final int ATTR_SET_74_INDEX_12 = 12;
      public static final int ATTR_SET_74_INDEX_13 = 13;
      public static final int ATTR_SET_74_INDEX_14 = 14;
      public static final int ATTR_SET_74_INDEX_15 = 15;
      public static final int ATTR_SET_74_INDEX_16 = 16;
      public static final int ATTR_SET_74_INDEX_19 = 19;
      public static final int ATTR_SET_74_INDEX_20 = 20;
      public static final int ATTR_SET_74_INDEX_21 = 21;

      /**
       * All three slots of ATTRS_SET_75: 2130968808, 2130969608 and 2130969651. The last two also
       * appear in ATTRS_SET_30, but at slots 4 and 6 there, so these constants do not index that
       * array.
       */
      public static final int ATTR_SET_75_INDEX_0 = 0;
      public static final int ATTR_SET_75_INDEX_1 = 1;
      public static final int ATTR_SET_75_INDEX_2 = 2;

      /**
       * Slots of the ten-entry ATTRS_SET_76, skipping 0 and 5, which hold 16843277 and 2130969487.
       * INDEX_1 to INDEX_4 select 2130968975 to 2130968978, INDEX_6 selects 2130969557 and INDEX_9
       * the last entry, 2130969933.
       */
      public static final int ATTR_SET_76_INDEX_1 = 1;
      public static final int ATTR_SET_76_INDEX_2 = 2;
      public static final int ATTR_SET_76_INDEX_3 = 3;
      public static final int ATTR_SET_76_INDEX_4 = 4;
      public static final int ATTR_SET_76_INDEX_6 = 6;
      public static final int ATTR_SET_76_INDEX_7 = 7;
      public static final int ATTR_SET_76_INDEX_8 = 8;
      public static final int ATTR_SET_76_INDEX_9 = 9;

      /**
       * All ten slots of ATTRS_SET_77. Slots 0 to 3 hold 16843191 to 16843194, the same ids
       * ATTRS_SET_74 keeps at its slots 1 to 4; INDEX_4 selects 2130969204 and INDEX_9 selects
       * 2130969229.
       */
      public static final int ATTR_SET_77_INDEX_0 = 0;
      public static final int ATTR_SET_77_INDEX_1 = 1;
      public static final int ATTR_SET_77_INDEX_2 = 2;
      public static final int ATTR_SET_77_INDEX_3 = 3;
      public static final int ATTR_SET_77_INDEX_4 = 4;
      public static final int ATTR_SET_77_INDEX_5 = 5;
      public static final int ATTR_SET_77_INDEX_6 = 6;
      public static final int ATTR_SET_77_INDEX_7 = 7;
      public static final int ATTR_SET_77_INDEX_8 = 8;
      public static final int ATTR_SET_77_INDEX_9 = 9;

      /**
       * Slots 0 to 7, 11 and 12 of the 13-entry ATTRS_SET_78. Slots 8, 9 and 10 are skipped; they
       * hold 2130969611, 2130969619 and 2130969683. INDEX_7 selects 2130969574, INDEX_11 selects
       * 2130969694 and INDEX_12 selects 2130969695.
       */
      public static final int ATTR_SET_78_INDEX_0 = 0;
      public static final int ATTR_SET_78_INDEX_1 = 1;
      public static final int ATTR_SET_78_INDEX_2 = 2;
      public static final int ATTR_SET_78_INDEX_3 = 3;
      public static final int ATTR_SET_78_INDEX_4 = 4;
      public static final int ATTR_SET_78_INDEX_5 = 5;
      public static final int ATTR_SET_78_INDEX_6 = 6;
      public static final int ATTR_SET_78_INDEX_7 = 7;
      public static final int ATTR_SET_78_INDEX_11 = 11;
      public static final int ATTR_SET_78_INDEX_12 = 12;

      /**
       * Every slot of the eleven-entry ATTRS_SET_79 except slot 5, which holds 2130968725. INDEX_4
       * selects 2130968720, INDEX_6 jumps to 2130968802 and INDEX_10 selects the last entry,
       * 2130969900.
       */
      public static final int ATTR_SET_79_INDEX_0 = 0;
      public static final int ATTR_SET_79_INDEX_1 = 1;
      public static final int ATTR_SET_79_INDEX_2 = 2;
      public static final int ATTR_SET_79_INDEX_3 = 3;
      public static final int ATTR_SET_79_INDEX_4 = 4;
      public static final int ATTR_SET_79_INDEX_6 = 6;
      public static final int ATTR_SET_79_INDEX_7 = 7;
      public static final int ATTR_SET_79_INDEX_8 = 8;
      public static final int ATTR_SET_79_INDEX_9 = 9;
      public static final int ATTR_SET_79_INDEX_10 = 10;

      /**
       * Both slots of ATTRS_SET_82: INDEX_0 selects 2130968725 and INDEX_1 selects 2130969900,
       * which is also the only entry of ATTRS_SET_125 and the last entry of ATTRS_SET_79.
       */
      public static final int ATTR_SET_82_INDEX_0 = 0;
      public static final int ATTR_SET_82_INDEX_1 = 1;

      /**
       * Both slots of ATTRS_SET_83: INDEX_0 selects 2130969611 and INDEX_1 selects 2130969619.
       * That pair also sits side by side in ATTRS_SET_24, 29, 49, 74, 78, 101, 115, 118 and 130,
       * always at higher slots, so these two constants are valid only with ATTRS_SET_83.
       */
      public static final int ATTR_SET_83_INDEX_0 = 0;
      public static final int ATTR_SET_83_INDEX_1 = 1;

      /**
       * All three slots of ATTRS_SET_85. The array differs from ATTRS_SET_86 only at slot 0
       * (16843958 here, 16842804 there), so INDEX_1 and INDEX_2 select 16844159 and 2130969333 in
       * either array.
       */
      public static final int ATTR_SET_85_INDEX_0 = 0;
      public static final int ATTR_SET_85_INDEX_1 = 1;
      public static final int ATTR_SET_85_INDEX_2 = 2;

      /**
       * All three slots of ATTRS_SET_86: INDEX_0, INDEX_1 and INDEX_2 select 16842804, 16844159
       * and 2130969333 in that order.
       */
      public static final int ATTR_SET_86_INDEX_0 = 0;
      public static final int ATTR_SET_86_INDEX_1 = 1;
      public static final int ATTR_SET_86_INDEX_2 = 2;

      /**
       * All five slots of ATTRS_SET_98. Slots 0 to 2 hold 16843093, 16843097 and 16843173; INDEX_3
       * selects 2130969358 and INDEX_4 selects 2130969611.
       */
      public static final int ATTR_SET_98_INDEX_0 = 0;
      public static final int ATTR_SET_98_INDEX_1 = 1;
      public static final int ATTR_SET_98_INDEX_2 = 2;
      public static final int ATTR_SET_98_INDEX_3 = 3;
      public static final int ATTR_SET_98_INDEX_4 = 4;

      /**
       * All 14 slots of ATTRS_SET_99. INDEX_0 selects 2130968661 and INDEX_1 selects 2130969026,
       * and the ids rise from there to 2130969415 at INDEX_13.
       */
      public static final int ATTR_SET_99_INDEX_0 = 0;
      public static final int ATTR_SET_99_INDEX_1 = 1;
      public static final int ATTR_SET_99_INDEX_2 = 2;
      public static final int ATTR_SET_99_INDEX_3 = 3;
      public static final int ATTR_SET_99_INDEX_4 = 4;
      public static final int ATTR_SET_99_INDEX_5 = 5;
      public static final int ATTR_SET_99_INDEX_6 = 6;
      public static final int ATTR_SET_99_INDEX_7 = 7;
      public static final int ATTR_SET_99_INDEX_8 = 8;
      public static final int ATTR_SET_99_INDEX_9 = 9;
      public static final int ATTR_SET_99_INDEX_10 = 10;
      public static final int ATTR_SET_99_INDEX_11 = 11;
      public static final int ATTR_SET_99_INDEX_12 = 12;
      public static final int ATTR_SET_99_INDEX_13 = 13;

      /**
       * The single slot of ATTRS_SET_107, selecting 2130969390.
       */
      public static final int ATTR_SET_107_INDEX_0 = 0;

      /**
       * The single slot of ATTRS_SET_112, selecting 2130968682.
       */
      public static final int ATTR_SET_112_INDEX_0 = 0;

      /**
       * All ten slots of ATTRS_SET_114. The ids run from 2130968943 to 2130968953 but leave out
       * 2130968948, so INDEX_4 selects 2130968947 and INDEX_5 jumps to 2130968949; slot number and
       * id offset line up only before that gap.
       */
      public static final int ATTR_SET_114_INDEX_0 = 0;
      public static final int ATTR_SET_114_INDEX_1 = 1;
      public static final int ATTR_SET_114_INDEX_2 = 2;
      public static final int ATTR_SET_114_INDEX_3 = 3;
      public static final int ATTR_SET_114_INDEX_4 = 4;
      public static final int ATTR_SET_114_INDEX_5 = 5;
      public static final int ATTR_SET_114_INDEX_6 = 6;
      public static final int ATTR_SET_114_INDEX_7 = 7;
      public static final int ATTR_SET_114_INDEX_8 = 8;
      public static final int ATTR_SET_114_INDEX_9 = 9;

      /**
       * All ten slots of ATTRS_SET_118. INDEX_0 selects the lone smaller id 16843039, INDEX_6
       * selects 2130969026, and INDEX_8 and INDEX_9 select 2130969611 and 2130969619.
       */
      public static final int ATTR_SET_118_INDEX_0 = 0;
      public static final int ATTR_SET_118_INDEX_1 = 1;
      public static final int ATTR_SET_118_INDEX_2 = 2;
      public static final int ATTR_SET_118_INDEX_3 = 3;
      public static final int ATTR_SET_118_INDEX_4 = 4;
      public static final int ATTR_SET_118_INDEX_5 = 5;
      public static final int ATTR_SET_118_INDEX_6 = 6;
      public static final int ATTR_SET_118_INDEX_7 = 7;
      public static final int ATTR_SET_118_INDEX_8 = 8;
      public static final int ATTR_SET_118_INDEX_9 = 9;

      /**
       * All 26 slots of ATTRS_SET_127. Slots 0 to 21 hold the consecutive ids 2130969716 to
       * 2130969737, so there INDEX_k selects 2130969716 + k (INDEX_21 gives 2130969737). After
       * that the run breaks, and INDEX_22 to INDEX_25 select 2130969739, 2130969741, 2130969742
       * and 2130969743.
       */
      public static final int ATTR_SET_127_INDEX_0 = 0;
      public static final int ATTR_SET_127_INDEX_1 = 1;
      public static final int ATTR_SET_127_INDEX_2 = 2;
      public static final int ATTR_SET_127_INDEX_3 = 3;
      public static final int ATTR_SET_127_INDEX_4 = 4;
      public static final int ATTR_SET_127_INDEX_5 = 5;
      public static final int ATTR_SET_127_INDEX_6 = 6;
      public static final int ATTR_SET_127_INDEX_7 = 7;
      public static final int ATTR_SET_127_INDEX_8 = 8;
      public static final int ATTR_SET_127_INDEX_9 = 9;
      public static final int ATTR_SET_127_INDEX_10 = 10;
      public static final int ATTR_SET_127_INDEX_11 = 11;
      public static final int ATTR_SET_127_INDEX_12 = 12;
      public static final int ATTR_SET_127_INDEX_13 = 13;
      public static final int ATTR_SET_127_INDEX_14 = 14;
      public static final int ATTR_SET_127_INDEX_15 = 15;
      public static final int ATTR_SET_127_INDEX_16 = 16;
      public static final int ATTR_SET_127_INDEX_17 = 17;
      public static final int ATTR_SET_127_INDEX_18 = 18;
      public static final int ATTR_SET_127_INDEX_19 = 19;
      public static final int ATTR_SET_127_INDEX_20 = 20;
      public static final int ATTR_SET_127_INDEX_21 = 21;
      public static final int ATTR_SET_127_INDEX_22 = 22;
      public static final int ATTR_SET_127_INDEX_23 = 23;
      public static final int ATTR_SET_127_INDEX_24 = 24;
      public static final int ATTR_SET_127_INDEX_25 = 25;

      /**
       * Slots 0 to 10, 12 and 14 of the 16-entry ATTRS_SET_128. Slots 11, 13 and 15 are skipped;
       * they hold 16844165, 2130969137 and 2130969804. INDEX_12 selects 2130969128 and INDEX_14
       * selects 2130969749.
       */
      public static final int ATTR_SET_128_INDEX_0 = 0;
      public static final int ATTR_SET_128_INDEX_1 = 1;
      public static final int ATTR_SET_128_INDEX_2 = 2;
      public static final int ATTR_SET_128_INDEX_3 = 3;
      public static final int ATTR_SET_128_INDEX_4 = 4;
      public static final int ATTR_SET_128_INDEX_5 = 5;
      public static final int ATTR_SET_128_INDEX_6 = 6;
      public static final int ATTR_SET_128_INDEX_7 = 7;
      public static final int ATTR_SET_128_INDEX_8 = 8;
      public static final int ATTR_SET_128_INDEX_9 = 9;
      public static final int ATTR_SET_128_INDEX_10 = 10;
      public static final int ATTR_SET_128_INDEX_12 = 12;
      public static final int ATTR_SET_128_INDEX_14 = 14;

      /**
       * The single slot of ATTRS_SET_129, selecting 2130969799.
       */
      public static final int ATTR_SET_129_INDEX_0 = 0;

      /**
       * Slots 0 to 66 of the 67-entry ATTRS_SET_130, skipping 57 and 58, which hold 2130969611 and
       * 2130969619. Slots 0 to 6 hold the seven smaller ids, so INDEX_7 is the first ten-digit
       * one, 2130968697; INDEX_56 selects 2130969544, INDEX_59 jumps to 2130969675 and INDEX_66
       * selects the last entry, 2130969709.
       */
      public static final int ATTR_SET_130_INDEX_0 = 0;
      public static final int ATTR_SET_130_INDEX_1 = 1;
      public static final int ATTR_SET_130_INDEX_2 = 2;
      public static final int ATTR_SET_130_INDEX_3 = 3;
      public static final int ATTR_SET_130_INDEX_4 = 4;
      public static final int ATTR_SET_130_INDEX_5 = 5;
      public static final int ATTR_SET_130_INDEX_6 = 6;
      public static final int ATTR_SET_130_INDEX_7 = 7;
      public static final int ATTR_SET_130_INDEX_8 = 8;
      public static final int ATTR_SET_130_INDEX_9 = 9;
      public static final int ATTR_SET_130_INDEX_10 = 10;
      public static final int ATTR_SET_130_INDEX_11 = 11;
      public static final int ATTR_SET_130_INDEX_12 = 12;
      public static final int ATTR_SET_130_INDEX_13 = 13;
      public static final int ATTR_SET_130_INDEX_14 = 14;
      public static final int ATTR_SET_130_INDEX_15 = 15;
      public static final int ATTR_SET_130_INDEX_16 = 16;
      public static final int ATTR_SET_130_INDEX_17 = 17;
      public static final int ATTR_SET_130_INDEX_18 = 18;
      public static final int ATTR_SET_130_INDEX_19 = 19;
      public static final int ATTR_SET_130_INDEX_20 = 20;
      public static final int ATTR_SET_130_INDEX_21 = 21;
      public static final int ATTR_SET_130_INDEX_22 = 22;
      public static final int ATTR_SET_130_INDEX_23 = 23;
      public static final int ATTR_SET_130_INDEX_24 = 24;
      public static final int ATTR_SET_130_INDEX_25 = 25;
      public static final int ATTR_SET_130_INDEX_26 = 26;
      public static final int ATTR_SET_130_INDEX_27 = 27;
      public static final int ATTR_SET_130_INDEX_28 = 28;
      public static final int ATTR_SET_130_INDEX_29 = 29;
      public static final int ATTR_SET_130_INDEX_30 = 30;
      public static final int ATTR_SET_130_INDEX_31 = 31;
      public static final int ATTR_SET_130_INDEX_32 = 32;
      public static final int ATTR_SET_130_INDEX_33 = 33;
      public static final int ATTR_SET_130_INDEX_34 = 34;
      public static final int ATTR_SET_130_INDEX_35 = 35;
      public static final int ATTR_SET_130_INDEX_36 = 36;
      public static final int ATTR_SET_130_INDEX_37 = 37;
      public static final int ATTR_SET_130_INDEX_38 = 38;
      public static final int ATTR_SET_130_INDEX_39 = 39;
      public static final int ATTR_SET_130_INDEX_40 = 40;
      public static final int ATTR_SET_130_INDEX_41 = 41;
      public static final int ATTR_SET_130_INDEX_42 = 42;
      public static final int ATTR_SET_130_INDEX_43 = 43;
      public static final int ATTR_SET_130_INDEX_44 = 44;
      public static final int ATTR_SET_130_INDEX_45 = 45;
      public static final int ATTR_SET_130_INDEX_46 = 46;
      public static final int ATTR_SET_130_INDEX_47 = 47;
      public static final int ATTR_SET_130_INDEX_48 = 48;
      public static final int ATTR_SET_130_INDEX_49 = 49;
      public static final int ATTR_SET_130_INDEX_50 = 50;
      public static final int ATTR_SET_130_INDEX_51 = 51;
      public static final int ATTR_SET_130_INDEX_52 = 52;
      public static final int ATTR_SET_130_INDEX_53 = 53;
      public static final int ATTR_SET_130_INDEX_54 = 54;
      public static final int ATTR_SET_130_INDEX_55 = 55;
      public static final int ATTR_SET_130_INDEX_56 = 56;
      public static final int ATTR_SET_130_INDEX_59 = 59;
      public static final int ATTR_SET_130_INDEX_60 = 60;
      public static final int ATTR_SET_130_INDEX_61 = 61;
      public static final int ATTR_SET_130_INDEX_62 = 62;
      public static final int ATTR_SET_130_INDEX_63 = 63;
      public static final int ATTR_SET_130_INDEX_64 = 64;
      public static final int ATTR_SET_130_INDEX_65 = 65;
      public static final int ATTR_SET_130_INDEX_66 = 66;

      /**
       * All three slots of ATTRS_SET_131: 16842804 at INDEX_0, then 2130969038 at INDEX_1 and
       * 2130969039 at INDEX_2.
       */
      public static final int ATTR_SET_131_INDEX_0 = 0;
      public static final int ATTR_SET_131_INDEX_1 = 1;
      public static final int ATTR_SET_131_INDEX_2 = 2;

      /**
       * 29 ids in ascending order, all ten digits long, with no ATTR_SET_1 slot constants. Its
       * slot 12 holds 2130969026, the same id ATTRS_SET_11 keeps at slot 3, which shows that a
       * slot number only means something for the array it was counted in.
       */
      public static final int[] ATTRS_SET_1 = {
            2130968652, 2130968659, 2130968660, 2130968925, 2130968926, 
            2130968927, 2130968928, 2130968929, 2130968930, 2130968969, 
            2130968991, 2130968992, 2130969026, 2130969150, 2130969157, 
            2130969165, 2130969166, 2130969170, 2130969190, 2130969212, 
            2130969352, 2130969482, 2130969540, 2130969548, 2130969549, 
            2130969702, 2130969706, 2130969837, 2130969851
      };

      /**
       * One-entry array holding 16842931, an id that is also slot 0 of ATTRS_SET_43, ATTRS_SET_68
       * and ATTRS_SET_101.
       */
      public static final int[] ATTRS_SET_2 = {
            16842931
      };

      /**
       * One-entry array holding 16843071, an id that also appears inside ATTRS_SET_27, 38, 39, 41,
       * 130 and 133.
       */
      public static final int[] ATTRS_SET_3 = {
            16843071
      };

      /**
       * Zero-length array: any indexed read throws ArrayIndexOutOfBoundsException, and a loop over
       * it runs no iterations. ATTRS_SET_14 is empty as well but is a distinct array object.
       */
      public static final int[] ATTRS_SET_4 = {
      };

      /**
       * Six ascending ids. The first two, 2130968652 and 2130968659, are also the first two of
       * ATTRS_SET_1, and 2130969851 is the last entry of both.
       */
      public static final int[] ATTRS_SET_5 = {
            2130968652, 2130968659, 2130968861, 2130969150, 2130969706, 
            2130969851
      };

      /**
       * Two ids, 2130969052 and 2130969196, with no named slots.
       */
      public static final int[] ATTRS_SET_6 = {
            2130969052, 2130969196
      };

      /**
       * Eight ids: one smaller id, 16842994, ahead of seven ten-digit ones. Wherever an array
       * mixes both sizes the smaller ids come first, because each array keeps ascending numeric
       * order.
       */
      public static final int[] ATTRS_SET_7 = {
            16842994, 2130968718, 2130968721, 2130969340, 2130969341, 
            2130969477, 2130969633, 2130969649
      };

      /**
       * Six ascending ids with no named slots; ATTRS_SET_121 lists exactly the same six values in
       * the same order.
       */
      public static final int[] ATTRS_SET_8 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
      };

      /**
       * Two ids; 16843161 at slot 1 is also slot 0 of ATTRS_SET_10 and the only entry of
       * ATTRS_SET_122.
       */
      public static final int[] ATTRS_SET_9 = {
            16842960, 16843161
      };

      /**
       * Four ids; slot 0 holds 16843161, the one id of ATTRS_SET_122, and the other three are the
       * consecutive run 16843849 to 16843851.
       */
      public static final int[] ATTRS_SET_10 = {
            16843161, 16843849, 16843850, 16843851
      };

      /**
       * Eight ids, three smaller then five ten-digit; 2130969026 at slot 3 is the id ATTRS_SET_1
       * keeps at slot 12.
       */
      public static final int[] ATTRS_SET_11 = {
            16842964, 16843919, 16844096, 2130969026, 2130969053, 
            2130969330, 2130969331, 2130969690
      };

      public static final int[] ATTRS_SET_12 = {
            2130969681, 2130969682, 2130969686, 2130969687
      };

      /**
       * The three consecutive ids 2130969325 to 2130969327, named in order by ATTR_SET_13_INDEX_0
       * to ATTR_SET_13_INDEX_2.
       */
      public static final int[] ATTRS_SET_13 = {
            2130969325, 2130969326, 2130969327
      };

      /**
       * Second zero-length array; every indexed read on it fails, just as on ATTRS_SET_4.
       */
      public static final int[] ATTRS_SET_14 = {
      };

      public static final int[] ATTRS_SET_15 = {
            16843033, 2130969671, 2130969835, 2130969836
      };

      /**
       * Four ids; after 16843074 come the three consecutive ids 2130969830 to 2130969832.
       */
      public static final int[] ATTRS_SET_16 = {
            16843074, 2130969830, 2130969831, 2130969832
      };

      /**
       * Seven ascending ids, all below the ten-digit range: 16842804, then 16843117 to 16843120,
       * then 16843666 and 16843667.
       */
      public static final int[] ATTRS_SET_17 = {
            16842804, 16843117, 16843118, 16843119, 16843120, 
            16843666, 16843667
      };

      /**
       * 22 ids: 16842804 at slot 0, then 21 ten-digit ids ending with 2130969749 and 2130969804,
       * the same last two ids as ATTRS_SET_128.
       */
      public static final int[] ATTRS_SET_18 = {
            16842804, 2130968645, 2130968646, 2130968647, 2130968648, 
            2130968649, 2130969007, 2130969008, 2130969009, 2130969010, 
            2130969012, 2130969013, 2130969014, 2130969015, 2130969030, 
            2130969090, 2130969128, 2130969137, 2130969240, 2130969333, 
            2130969749, 2130969804
      };

      /**
       * 127 ids with no named slots: two smaller ones, 16842839 and 16842926, then ten-digit ids
       * starting with the run 2130968579 to 2130968591.
       */
      public static final int[] ATTRS_SET_19 = {
            16842839, 16842926, 2130968579, 2130968580, 2130968581, 
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 
            2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 
            2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 
            2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 
            2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 
            2130968620, 2130968621, 2130968622, 2130968623, 2130968644, 
            2130968690, 2130968710, 2130968711, 2130968712, 2130968713, 
            2130968714, 2130968723, 2130968724, 2130968807, 2130968818, 
            2130968874, 2130968875, 2130968876, 2130968878, 2130968879, 
            2130968880, 2130968881, 2130968899, 2130968901, 2130968912, 
            2130968940, 2130968988, 2130968989, 2130968990, 2130968997, 
            2130969002, 2130969019, 2130969020, 2130969023, 2130969024, 
            2130969025, 2130969165, 2130969183, 2130969336, 2130969337, 
            2130969338, 2130969339, 2130969342, 2130969343, 2130969344, 
            2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 
            2130969350, 2130969508, 2130969509, 2130969510, 2130969539, 
            2130969541, 2130969556, 2130969558, 2130969559, 2130969560, 
            2130969602, 2130969605, 2130969606, 2130969607, 2130969659, 
            2130969660, 2130969714, 2130969772, 2130969774, 2130969775, 
            2130969776, 2130969778, 2130969779, 2130969780, 2130969781, 
            2130969792, 2130969793, 2130969854, 2130969855, 2130969857, 
            2130969858, 2130969907, 2130969921, 2130969922, 2130969923, 
            2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 
            2130969929, 2130969930
      };

      /**
       * Twelve ids, each slot named by ATTR_SET_20_INDEX_0 to ATTR_SET_20_INDEX_11.
       */
      public static final int[] ATTRS_SET_20 = {
            2130968653, 2130968663, 2130968664, 2130968666, 2130968667, 
            2130968668, 2130969167, 2130969168, 2130969407, 2130969489, 
            2130969905, 2130969906
      };

      /**
       * Nine ids, one smaller (16843065) followed by eight ten-digit ones.
       */
      public static final int[] ATTRS_SET_21 = {
            16843065, 2130969155, 2130969191, 2130969421, 2130969623, 
            2130969625, 2130969867, 2130969870, 2130969875
      };

      /**
       * 16 ids with no named slots; 2130969501, 2130969503 and 2130969504 near its end also appear
       * in ATTRS_SET_24 and ATTRS_SET_60.
       */
      public static final int[] ATTRS_SET_22 = {
            2130968661, 2130969026, 2130969070, 2130969071, 2130969072, 
            2130969073, 2130969074, 2130969075, 2130969076, 2130969158, 
            2130969416, 2130969481, 2130969501, 2130969503, 2130969504, 
            2130969570
      };

      /**
       * Two ids named by ATTR_SET_23_INDEX_0 and ATTR_SET_23_INDEX_1.
       */
      public static final int[] ATTRS_SET_23 = {
            16843072, 2130969206
      };

      /**
       * 22 ids: three smaller ones (16843039, 16843040, 16843840), then 19 ten-digit ones. Its
       * slots 13 to 19 hold, in the same order, the seven ids that make up ATTRS_SET_60, so slot k
       * there is slot k + 13 here.
       */
      public static final int[] ATTRS_SET_24 = {
            16843039, 16843040, 16843840, 2130968661, 2130968677, 
            2130968678, 2130968679, 2130968680, 2130968681, 2130968683, 
            2130968684, 2130968685, 2130969143, 2130969359, 2130969360, 
            2130969361, 2130969501, 2130969503, 2130969504, 2130969507, 
            2130969611, 2130969619
      };

      public static final int[] ATTRS_SET_25 = {
            2130968626
      };

      public static final int[] ATTRS_SET_26 = {
            2130969555, 2130969622
      };

      /**
       * 13 ids; only slot 3 is named, by ATTR_SET_27_INDEX_3. Slots 8 to 12 hold five of the seven
       * ids that open ATTRS_SET_115.
       */
      public static final int[] ATTRS_SET_27 = {
            16843071, 16843072, 2130968734, 2130968735, 2130968736, 
            2130968738, 2130968739, 2130968740, 2130968931, 2130968932, 
            2130968934, 2130968935, 2130968937
      };

      /**
       * Four ids: 16843016 followed by the consecutive run 2130968804 to 2130968806.
       */
      public static final int[] ATTRS_SET_28 = {
            16843016, 2130968804, 2130968805, 2130968806
      };

      /**
       * 42 ids, seven smaller then 35 ten-digit, named by the ATTR_SET_29 constants at every slot
       * except 2 and 38.
       */
      public static final int[] ATTRS_SET_29 = {
            16842804, 16842901, 16842904, 16842923, 16843039, 
            16843087, 16843237, 2130968810, 2130968811, 2130968815, 
            2130968816, 2130968819, 2130968820, 2130968821, 2130968823, 
            2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 
            2130968829, 2130968834, 2130968835, 2130968836, 2130968838, 
            2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 
            2130968859, 2130968860, 2130969040, 2130969156, 2130969171, 
            2130969175, 2130969574, 2130969611, 2130969619, 2130969630, 
            2130969794, 2130969809
      };

      /**
       * Seven ids; 2130969608 and 2130969651 at slots 4 and 6 are also the last two entries of
       * ATTRS_SET_75.
       */
      public static final int[] ATTRS_SET_30 = {
            2130968809, 2130968830, 2130968831, 2130968832, 2130969608, 
            2130969650, 2130969651
      };

      public static final int[] ATTRS_SET_31 = {
            2130969192, 2130969194, 2130969195
      };

      /**
       * Two ids named by ATTR_SET_32_INDEX_0 and ATTR_SET_32_INDEX_1.
       */
      public static final int[] ATTRS_SET_32 = {
            2130968850, 2130968853
      };

      /**
       * Three ids named by the ATTR_SET_33 constants; slot 1 holds 2130969390, the only entry of
       * ATTRS_SET_107.
       */
      public static final int[] ATTRS_SET_33 = {
            2130968851, 2130969390, 2130969609
      };

      /**
       * 24 ids, all ten digits long, with no named slots.
       */
      public static final int[] ATTRS_SET_34 = {
            2130968865, 2130968866, 2130968867, 2130968938, 2130969055, 
            2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 
            2130969061, 2130969062, 2130969069, 2130969139, 2130969411, 
            2130969582, 2130969584, 2130969691, 2130969837, 2130969839, 
            2130969840, 2130969847, 2130969850, 2130969853
      };

      public static final int[] ATTRS_SET_35 = {
            2130969255, 2130969256
      };

      /**
       * Five ids; 16843173 at slot 0 also opens ATTRS_SET_58 and sits at slot 2 of ATTRS_SET_98.
       */
      public static final int[] ATTRS_SET_36 = {
            16843173, 16843551, 16844359, 2130968627, 2130969236
      };

      /**
       * Four ids; slots 0 and 1, 16843015 and 2130968715, match slots 0 and 1 of ATTRS_SET_79.
       */
      public static final int[] ATTRS_SET_37 = {
            16843015, 2130968715, 2130968725, 2130968726
      };

      /**
       * 124 ids with no named slots. It shares many ids with ATTRS_SET_39 and ATTRS_SET_41, such
       * as 2130969108 to 2130969120, but those sit at different slots in each: 2130969108 is slot
       * 36 here, slot 37 in ATTRS_SET_39 and slot 40 in ATTRS_SET_41.
       */
      public static final int[] ATTRS_SET_38 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 
            16842999, 16843000, 16843001, 16843002, 16843039, 
            16843040, 16843071, 16843072, 16843551, 16843552, 
            16843553, 16843554, 16843555, 16843556, 16843557, 
            16843558, 16843559, 16843560, 16843701, 16843702, 
            16843770, 16843840, 2130968632, 2130968633, 2130968672, 
            2130968673, 2130968674, 2130968803, 2130968920, 2130968921, 
            2130969006, 2130969108, 2130969109, 2130969110, 2130969111, 
            2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 
            2130969117, 2130969118, 2130969119, 2130969120, 2130969122, 
            2130969123, 2130969124, 2130969125, 2130969126, 2130969146, 
            2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 
            2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 
            2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 
            2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 
            2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 
            2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 
            2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 
            2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 
            2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 
            2130969302, 2130969304, 2130969305, 2130969309, 2130969310, 
            2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 
            2130969318, 2130969329, 2130969471, 2130969472, 2130969516, 
            2130969524, 2130969533, 2130969550, 2130969551, 2130969552, 
            2130969878, 2130969880, 2130969882, 2130969912
      };

      /**
       * 120 ids with no named slots. Unlike ATTRS_SET_38 it includes 16842965 to 16842969 and
       * 2130968842 to 2130968846, which is why the shared ids fall at later slots here.
       */
      public static final int[] ATTRS_SET_39 = {
            16842948, 16842965, 16842966, 16842967, 16842968, 
            16842969, 16842972, 16842996, 16842997, 16842998, 
            16842999, 16843000, 16843001, 16843002, 16843039, 
            16843040, 16843071, 16843072, 16843699, 16843700, 
            16843701, 16843702, 16843840, 16844091, 16844092, 
            2130968672, 2130968673, 2130968674, 2130968803, 2130968842, 
            2130968843, 2130968844, 2130968845, 2130968846, 2130968917, 
            2130968920, 2130968921, 2130969108, 2130969109, 2130969110, 
            2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 
            2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 
            2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 
            2130969146, 2130969248, 2130969257, 2130969258, 2130969259, 
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 
            2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 
            2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 
            2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 
            2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 
            2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 
            2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 
            2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 
            2130969300, 2130969301, 2130969302, 2130969304, 2130969305, 
            2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 
            2130969314, 2130969315, 2130969318, 2130969323, 2130969329
      };

      public static final int[] ATTRS_SET_40 = {
            2130968923, 2130969529
      };

      /**
       * 122 ids with no named slots. It leaves out 2130969275 and 2130969298, both present in
       * ATTRS_SET_38, so past each of those points the slots of the two arrays drift one further
       * apart.
       */
      public static final int[] ATTRS_SET_41 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 
            16842999, 16843000, 16843001, 16843002, 16843039, 
            16843040, 16843071, 16843072, 16843189, 16843190, 
            16843551, 16843552, 16843553, 16843554, 16843555, 
            16843556, 16843557, 16843558, 16843559, 16843560, 
            16843701, 16843702, 16843770, 16843840, 2130968632, 
            2130968633, 2130968672, 2130968673, 2130968674, 2130968803, 
            2130968916, 2130968920, 2130968921, 2130968986, 2130969006, 
            2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 
            2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 
            2130969118, 2130969119, 2130969120, 2130969122, 2130969123, 
            2130969124, 2130969125, 2130969126, 2130969146, 2130969257, 
            2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 
            2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 
            2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 
            2130969273, 2130969274, 2130969276, 2130969277, 2130969278, 
            2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 
            2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 
            2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 
            2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 
            2130969300, 2130969301, 2130969302, 2130969304, 2130969305, 
            2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 
            2130969314, 2130969315, 2130969318, 2130969329, 2130969471, 
            2130969472, 2130969516, 2130969524, 2130969533, 2130969552, 
            2130969880, 2130969882
      };

      public static final int[] ATTRS_SET_42 = {
            2130969235, 2130969689
      };

      /**
       * Seven ids; slot 0, 16842931, is the only entry of ATTRS_SET_2.
       */
      public static final int[] ATTRS_SET_43 = {
            16842931, 2130969252, 2130969253, 2130969254, 2130969303, 
            2130969316, 2130969317
      };

      /**
       * Eleven ids; slots 1 to 6 are the consecutive run 2130968963 to 2130968968.
       */
      public static final int[] ATTRS_SET_44 = {
            2130968642, 2130968963, 2130968964, 2130968965, 2130968966, 
            2130968967, 2130968968, 2130968970, 2130968971, 2130968972, 
            2130969418
      };

      public static final int[] ATTRS_SET_45 = {
            2130968640, 2130968641, 2130968669, 2130968873, 2130969011, 
            2130969142, 2130969658, 2130969815
      };

      /**
       * One-entry array holding 2130969026, the id also found in ATTRS_SET_1, 11, 22, 47, 49, 74,
       * 99, 101 and 118.
       */
      public static final int[] ATTRS_SET_46 = {
            2130969026
      };

      public static final int[] ATTRS_SET_47 = {
            2130968864, 2130969026, 2130969063, 2130969156, 2130969630, 
            2130969643
      };

      /**
       * Two ids named by ATTR_SET_48_INDEX_0 and ATTR_SET_48_INDEX_1; slot 0 equals the only entry
       * of ATTRS_SET_50.
       */
      public static final int[] ATTRS_SET_48 = {
            2130968675, 2130968676
      };

      /**
       * 17 ids: 16842766 first, then ten-digit ids up to 2130969899.
       */
      public static final int[] ATTRS_SET_49 = {
            16842766, 2130968661, 2130968662, 2130968689, 2130969026, 
            2130969040, 2130969077, 2130969078, 2130969156, 2130969169, 
            2130969409, 2130969546, 2130969574, 2130969611, 2130969619, 
            2130969630, 2130969899
      };

      /**
       * One id, 2130968675, named by ATTR_SET_50_INDEX_0.
       */
      public static final int[] ATTRS_SET_50 = {
            2130968675
      };

      public static final int[] ATTRS_SET_51 = {
            2130969223, 2130969334
      };

      /**
       * Seven consecutive ids, 2130969129 to 2130969135, so slot k holds 2130969129 + k.
       */
      public static final int[] ATTRS_SET_52 = {
            2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 
            2130969134, 2130969135
      };

      /**
       * Ten ids, five smaller then five ten-digit, with no named slots.
       */
      public static final int[] ATTRS_SET_53 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 
            2130969127, 2130969136, 2130969137, 2130969138, 2130969887
      };

      /**
       * Three ids named by the ATTR_SET_54 constants.
       */
      public static final int[] ATTRS_SET_54 = {
            16843017, 16843264, 2130969140
      };

      /**
       * Three ids; ATTRS_SET_56 is the same list without the middle id 16842960, so 16842961 is at
       * slot 2 here but slot 1 there.
       */
      public static final int[] ATTRS_SET_55 = {
            16842755, 16842960, 16842961
      };

      public static final int[] ATTRS_SET_56 = {
            16842755, 16842961
      };

      /**
       * Twelve ids, all below the ten-digit range.
       */
      public static final int[] ATTRS_SET_57 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 
            16843172, 16843265, 16843275, 16844048, 16844049, 
            16844050, 16844051
      };

      public static final int[] ATTRS_SET_58 = {
            16843173, 16844052
      };

      public static final int[] ATTRS_SET_59 = {
            2130968629, 2130968686, 2130968708, 2130968939, 2130968960, 
            2130969184, 2130969185, 2130969186, 2130969187, 2130969499, 
            2130969576, 2130969577, 2130969578, 2130969914
      };

      /**
       * Seven ids that also appear, in the same order, at slots 13 to 19 of ATTRS_SET_24.
       */
      public static final int[] ATTRS_SET_60 = {
            2130969359, 2130969360, 2130969361, 2130969501, 2130969503, 
            2130969504, 2130969507
      };

      /**
       * 19 ids: twelve smaller ones followed by seven ten-digit ones.
       */
      public static final int[] ATTRS_SET_61 = {
            16843551, 16843552, 16843553, 16843554, 16843555, 
            16843556, 16843557, 16843558, 16843559, 16843560, 
            16843770, 16843840, 2130968962, 2130969141, 2130969471, 
            2130969473, 2130969878, 2130969880, 2130969882
      };

      /**
       * 21 ids; ATTRS_SET_64 has the same first 16 entries, then 2130969915 to 2130969919 where
       * this array has 2130969916 to 2130969920.
       */
      public static final int[] ATTRS_SET_62 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 
            16843558, 16843559, 16843560, 16843770, 16843840, 
            2130968962, 2130969141, 2130969471, 2130969473, 2130969880, 
            2130969882, 2130969916, 2130969917, 2130969918, 2130969919, 
            2130969920
      };

      public static final int[] ATTRS_SET_63 = {
            2130968962, 2130969006, 2130969141, 2130969233, 2130969473, 
            2130969516, 2130969518, 2130969519, 2130969520, 2130969521, 
            2130969652, 2130969880
      };

      /**
       * Counterpart of ATTRS_SET_62: identical through slot 15, then 2130969915 to 2130969919, so
       * slot 16 holds 2130969915 here and 2130969916 there.
       */
      public static final int[] ATTRS_SET_64 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 
            16843558, 16843559, 16843560, 16843770, 16843840, 
            2130968962, 2130969141, 2130969471, 2130969473, 2130969880, 
            2130969882, 2130969915, 2130969916, 2130969917, 2130969918, 
            2130969919
      };

      public static final int[] ATTRS_SET_65 = {
            2130969141, 2130969473, 2130969474, 2130969475, 2130969491, 
            2130969493, 2130969494, 2130969884, 2130969885, 2130969886, 
            2130969909, 2130969910, 2130969911
      };

      /**
       * 76 ids with no named slots, nine smaller then 67 ten-digit.
       */
      public static final int[] ATTRS_SET_66 = {
            16842948, 16842996, 16842997, 16842999, 16843000, 
            16843001, 16843002, 16843701, 16843702, 2130968672, 
            2130968673, 2130968674, 2130968803, 2130968920, 2130968921, 
            2130969146, 2130969257, 2130969258, 2130969259, 2130969260, 
            2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 
            2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 
            2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 
            2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 
            2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 
            2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 
            2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 
            2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 
            2130969302, 2130969304, 2130969305, 2130969309, 2130969310, 
            2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 
            2130969318, 2130969329, 2130969408, 2130969413, 2130969420, 
            2130969424
      };

      public static final int[] ATTRS_SET_67 = {
            16842927, 16842948, 16843046, 16843047, 16843048, 
            2130968992, 2130969000, 2130969414, 2130969629
      };

      /**
       * Four ids, starting with 16842931 just as ATTRS_SET_2 does.
       */
      public static final int[] ATTRS_SET_68 = {
            16842931, 16842996, 16842997, 16843137
      };

      public static final int[] ATTRS_SET_69 = {
            2130969189, 2130969193
      };

      public static final int[] ATTRS_SET_70 = {
            16843436, 16843437
      };

      public static final int[] ATTRS_SET_71 = {
            2130968654, 2130968655, 2130968656, 2130968657
      };

      /**
       * Six consecutive ids, 2130969362 to 2130969367; slot k holds 2130969362 + k.
       */
      public static final int[] ATTRS_SET_72 = {
            2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 
            2130969367
      };

      /**
       * Six ids, each slot named by the ATTR_SET_73 constants.
       */
      public static final int[] ATTRS_SET_73 = {
            16843296, 16843916, 2130969645, 2130969646, 2130969647, 
            2130969648
      };

      /**
       * 22 ids; slots 17 and 18, holding 2130969611 and 2130969619, are the ones ATTR_SET_74
       * leaves unnamed.
       */
      public static final int[] ATTRS_SET_74 = {
            16842964, 16843191, 16843192, 16843193, 16843194, 
            16843237, 2130968661, 2130968662, 2130968948, 2130969026, 
            2130969170, 2130969172, 2130969173, 2130969174, 2130969176, 
            2130969177, 2130969574, 2130969611, 2130969619, 2130969694, 
            2130969695, 2130969852
      };

      /**
       * Three ids named by the ATTR_SET_75 constants.
       */
      public static final int[] ATTRS_SET_75 = {
            2130968808, 2130969608, 2130969651
      };

      /**
       * Ten ids; the ATTR_SET_76 constants name slots 1 to 4 and 6 to 9 only.
       */
      public static final int[] ATTRS_SET_76 = {
            16843277, 2130968975, 2130968976, 2130968977, 2130968978, 
            2130969487, 2130969557, 2130969931, 2130969932, 2130969933
      };

      /**
       * Ten ids, each slot named by the ATTR_SET_77 constants.
       */
      public static final int[] ATTRS_SET_77 = {
            16843191, 16843192, 16843193, 16843194, 2130969204, 
            2130969216, 2130969217, 2130969224, 2130969225, 2130969229
      };

      /**
       * 13 ids; the ATTR_SET_78 constants skip slots 8 to 10.
       */
      public static final int[] ATTRS_SET_78 = {
            16843237, 2130968737, 2130968810, 2130968812, 2130968813, 
            2130968814, 2130968815, 2130969574, 2130969611, 2130969619, 
            2130969683, 2130969694, 2130969695
      };

      /**
       * Eleven ids; only slot 5, holding 2130968725, has no ATTR_SET_79 constant.
       */
      public static final int[] ATTRS_SET_79 = {
            16843015, 2130968715, 2130968717, 2130968719, 2130968720, 
            2130968725, 2130968802, 2130968817, 2130969042, 2130969048, 
            2130969900
      };

      public static final int[] ATTRS_SET_80 = {
            2130969684, 2130969685
      };

      public static final int[] ATTRS_SET_81 = {
            2130968993, 2130968998, 2130968999, 2130969001, 2130969241
      };

      /**
       * Two ids named by the ATTR_SET_82 constants; both also occur in ATTRS_SET_79, at slots 5
       * and 10 there.
       */
      public static final int[] ATTRS_SET_82 = {
            2130968725, 2130969900
      };

      /**
       * The pair 2130969611, 2130969619, named by ATTR_SET_83_INDEX_0 and ATTR_SET_83_INDEX_1.
       */
      public static final int[] ATTRS_SET_83 = {
            2130969611, 2130969619
      };

      public static final int[] ATTRS_SET_84 = {
            2130969818, 2130969819, 2130969820, 2130969871, 2130969872, 
            2130969873
      };

      /**
       * Three ids named by the ATTR_SET_85 constants.
       */
      public static final int[] ATTRS_SET_85 = {
            16843958, 16844159, 2130969333
      };

      /**
       * Three ids named by the ATTR_SET_86 constants; only slot 0 differs from ATTRS_SET_85.
       */
      public static final int[] ATTRS_SET_86 = {
            16842804, 16844159, 2130969333
      };

      public static final int[] ATTRS_SET_87 = {
            2130968852, 2130969234
      };

      public static final int[] ATTRS_SET_88 = {
            2130969353, 2130969355, 2130969481, 2130969703, 2130969838
      };

      public static final int[] ATTRS_SET_89 = {
            16842766, 16842960, 16843156, 16843230, 16843231, 
            16843232
      };

      /**
       * 23 ids with no named slots: thirteen smaller ones then ten ten-digit ones.
       */
      public static final int[] ATTRS_SET_90 = {
            16842754, 16842766, 16842960, 16843014, 16843156, 
            16843230, 16843231, 16843233, 16843234, 16843235, 
            16843236, 16843237, 16843375, 2130968592, 2130968612, 
            2130968614, 2130968628, 2130968924, 2130969176, 2130969177, 
            2130969490, 2130969624, 2130969860
      };

      public static final int[] ATTRS_SET_91 = {
            16842926, 16843052, 16843053, 16843054, 16843055, 
            16843056, 16843057, 2130969545, 2130969696
      };

      /**
       * Six consecutive ids, 2130969425 to 2130969430.
       */
      public static final int[] ATTRS_SET_92 = {
            2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 
            2130969430
      };

      public static final int[] ATTRS_SET_93 = {
            2130968632, 2130968633, 2130969006, 2130969470, 2130969472, 
            2130969516, 2130969550, 2130969551, 2130969552, 2130969880
      };

      public static final int[] ATTRS_SET_94 = {
            2130969492, 2130969495
      };

      public static final int[] ATTRS_SET_95 = {
            2130968637, 2130968961, 2130969248, 2130969431, 2130969471, 
            2130969631
      };

      public static final int[] ATTRS_SET_96 = {
            2130968979, 2130969249
      };

      /**
       * Three consecutive ids, 2130969746 to 2130969748.
       */
      public static final int[] ATTRS_SET_97 = {
            2130969746, 2130969747, 2130969748
      };

      /**
       * Five ids named by the ATTR_SET_98 constants.
       */
      public static final int[] ATTRS_SET_98 = {
            16843093, 16843097, 16843173, 2130969358, 2130969611
      };

      /**
       * 14 ids named by the ATTR_SET_99 constants.
       */
      public static final int[] ATTRS_SET_99 = {
            2130968661, 2130969026, 2130969202, 2130969203, 2130969208, 
            2130969209, 2130969213, 2130969214, 2130969215, 2130969227, 
            2130969228, 2130969229, 2130969239, 2130969415
      };

      public static final int[] ATTRS_SET_100 = {
            2130969149, 2130969211, 2130969417, 2130969501, 2130969507
      };

      /**
       * 35 ids with no named slots; four smaller ones lead the ten-digit ones.
       */
      public static final int[] ATTRS_SET_101 = {
            16842931, 16842964, 16842973, 16843039, 2130968692, 
            2130968998, 2130968999, 2130969017, 2130969026, 2130969149, 
            2130969203, 2130969205, 2130969207, 2130969208, 2130969209, 
            2130969210, 2130969215, 2130969216, 2130969217, 2130969218, 
            2130969219, 2130969220, 2130969221, 2130969222, 2130969226, 
            2130969229, 2130969230, 2130969415, 2130969611, 2130969619, 
            2130969697, 2130969698, 2130969699, 2130969700, 2130969861
      };

      public static final int[] ATTRS_SET_102 = {
            2130968849, 2130969744
      };

      public static final int[] ATTRS_SET_103 = {
            2130968643, 2130969003, 2130969004, 2130969005, 2130969332, 
            2130969404, 2130969412, 2130969476, 2130969485, 2130969497, 
            2130969575, 2130969666, 2130969667, 2130969668, 2130969669, 
            2130969670, 2130969862, 2130969863, 2130969864
      };

      public static final int[] ATTRS_SET_104 = {
            16843126, 16843465, 2130969498
      };

      public static final int[] ATTRS_SET_105 = {
            2130969680
      };

      public static final int[] ATTRS_SET_106 = {
            16842972, 16843551, 2130969291, 2130969471, 2130969912
      };

      /**
       * One id, 2130969390, named by ATTR_SET_107_INDEX_0; it is also slot 1 of ATTRS_SET_33.
       */
      public static final int[] ATTRS_SET_107 = {
            2130969390
      };

      public static final int[] ATTRS_SET_108 = {
            2130969422, 2130969904
      };

      public static final int[] ATTRS_SET_109 = {
            2130969500, 2130969506
      };

      /**
       * Twelve ids: three smaller then nine ten-digit, starting with the run 2130969079 to
       * 2130969083.
       */
      public static final int[] ATTRS_SET_110 = {
            16842948, 16842987, 16842993, 2130969079, 2130969080, 
            2130969081, 2130969082, 2130969083, 2130969250, 2130969573, 
            2130969657, 2130969672
      };

      public static final int[] ATTRS_SET_111 = {
            2130969197
      };

      /**
       * One id, 2130968682, named by ATTR_SET_112_INDEX_0.
       */
      public static final int[] ATTRS_SET_112 = {
            2130968682
      };

      public static final int[] ATTRS_SET_113 = {
            16842970, 16843039, 16843296, 16843364, 2130968854, 
            2130968915, 2130968981, 2130969144, 2130969178, 2130969247, 
            2130969553, 2130969554, 2130969600, 2130969601, 2130969701, 
            2130969710, 2130969913
      };

      /**
       * Ten ids named by the ATTR_SET_114 constants; the run leaves out 2130968948 between slots 4
       * and 5.
       */
      public static final int[] ATTRS_SET_114 = {
            2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 
            2130968949, 2130968950, 2130968951, 2130968952, 2130968953
      };

      /**
       * Eleven ids; slots 0 to 6 are the consecutive run 2130968931 to 2130968937, five of which
       * ATTRS_SET_27 holds at its slots 8 to 12.
       */
      public static final int[] ATTRS_SET_115 = {
            2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 
            2130968936, 2130968937, 2130969611, 2130969619, 2130969694, 
            2130969695
      };

      /**
       * 22 ids, five smaller then 17 ten-digit, with no named slots.
       */
      public static final int[] ATTRS_SET_116 = {
            16842766, 16842788, 16843078, 16843486, 16843487, 
            2130969147, 2130969148, 2130969237, 2130969238, 2130969816, 
            2130969817, 2130969821, 2130969822, 2130969823, 2130969827, 
            2130969828, 2130969829, 2130969833, 2130969867, 2130969868, 
            2130969869, 2130969874
      };

      public static final int[] ATTRS_SET_117 = {
            2130969654, 2130969655, 2130969656
      };

      /**
       * Ten ids named by the ATTR_SET_118 constants.
       */
      public static final int[] ATTRS_SET_118 = {
            16843039, 2130968613, 2130968634, 2130968658, 2130968661, 
            2130968662, 2130969026, 2130969405, 2130969611, 2130969619
      };

      public static final int[] ATTRS_SET_119 = {
            16842930, 16843126, 16843131, 16843362, 2130969540
      };

      public static final int[] ATTRS_SET_120 = {
            16842960, 2130968922
      };

      /**
       * The same six ids in the same order as ATTRS_SET_8, held in a separate array, so editing
       * one initializer does not carry over to the other.
       */
      public static final int[] ATTRS_SET_121 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 
            16843533
      };

      /**
       * One id, 16843161, also found in ATTRS_SET_9 and ATTRS_SET_10.
       */
      public static final int[] ATTRS_SET_122 = {
            16843161
      };

      public static final int[] ATTRS_SET_123 = {
            2130968982
      };

      public static final int[] ATTRS_SET_124 = {
            16843044, 16843045, 16843074, 2130969632, 2130969665, 
            2130969712, 2130969713, 2130969715, 2130969824, 2130969825, 
            2130969826, 2130969866, 2130969876, 2130969877
      };

      /**
       * One id, 2130969900, which is also the last entry of ATTRS_SET_79 and ATTRS_SET_82.
       */
      public static final int[] ATTRS_SET_125 = {
            2130969900
      };

      public static final int[] ATTRS_SET_126 = {
            16842754, 16842994, 16843087
      };

      /**
       * 26 ids named by the ATTR_SET_127 constants.
       */
      public static final int[] ATTRS_SET_127 = {
            2130969716, 2130969717, 2130969718, 2130969719, 2130969720, 
            2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 
            2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 
            2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 
            2130969736, 2130969737, 2130969739, 2130969741, 2130969742, 
            2130969743
      };

      /**
       * 16 ids; the ATTR_SET_128 constants skip slots 11, 13 and 15.
       */
      public static final int[] ATTRS_SET_128 = {
            16842901, 16842902, 16842903, 16842904, 16842906, 
            16842907, 16843105, 16843106, 16843107, 16843108, 
            16843692, 16844165, 2130969128, 2130969137, 2130969749, 
            2130969804
      };

      /**
       * One id, 2130969799, named by ATTR_SET_129_INDEX_0.
       */
      public static final int[] ATTRS_SET_129 = {
            2130969799
      };

      /**
       * 67 ids, seven smaller then 60 ten-digit, named by the ATTR_SET_130 constants except at
       * slots 57 and 58.
       */
      public static final int[] ATTRS_SET_130 = {
            16842766, 16842906, 16843039, 16843071, 16843088, 
            16843095, 16843098, 2130968697, 2130968698, 2130968699, 
            2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 
            2130968705, 2130968706, 2130968707, 2130968954, 2130968955, 
            2130968956, 2130968957, 2130968958, 2130968959, 2130969032, 
            2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 
            2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 
            2130969049, 2130969050, 2130969054, 2130969151, 2130969152, 
            2130969153, 2130969154, 2130969161, 2130969162, 2130969163, 
            2130969164, 2130969511, 2130969512, 2130969513, 2130969514, 
            2130969515, 2130969526, 2130969527, 2130969528, 2130969542, 
            2130969543, 2130969544, 2130969611, 2130969619, 2130969675, 
            2130969676, 2130969677, 2130969678, 2130969679, 2130969707, 
            2130969708, 2130969709
      };

      /**
       * Three ids named by the ATTR_SET_131 constants.
       */
      public static final int[] ATTRS_SET_131 = {
            16842804, 2130969038, 2130969039
      };

      /**
       * 30 ids with no named slots; slots 5 to 10 are the run 2130968925 to 2130968930, which
       * ATTRS_SET_1 holds at slots 3 to 8.
       */
      public static final int[] ATTRS_SET_132 = {
            16842927, 16843072, 2130968716, 2130968862, 2130968863, 
            2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 
            2130968930, 2130969352, 2130969354, 2130969406, 2130969415, 
            2130969479, 2130969480, 2130969540, 2130969702, 2130969704, 
            2130969705, 2130969837, 2130969841, 2130969842, 2130969843, 
            2130969844, 2130969845, 2130969846, 2130969848, 2130969849
      };

      /**
       * Eight ids; the single ten-digit one, 2130968661, comes last.
       */
      public static final int[] ATTRS_SET_133 = {
            16842804, 16842904, 16842965, 16842998, 16843071, 
            16843072, 16843087, 2130968661
      };

      public static final int[] ATTRS_SET_134 = {
            16843552, 16843553, 16843554, 16843555, 16843556, 
            16843557, 16843558, 16843559, 16843560, 16843770, 
            16843840, 2130969878
      };

      public static final int[] ATTRS_SET_135 = {
            16842960, 2130968650, 2130968918, 2130968919, 2130969021, 
            2130969249, 2130969468, 2130969516, 2130969673, 2130969879, 
            2130969881
      };

      public static final int[] ATTRS_SET_136 = {
            2130968922, 2130969566, 2130969567, 2130969568, 2130969569
      };

      public static final int[] ATTRS_SET_137 = {
            16842752, 16842970, 2130969502, 2130969505, 2130969814
      };

      /**
       * Three ids; slots 1 and 2 hold 2130968661 and 2130968662, which also sit side by side in
       * ATTRS_SET_49, 74 and 118.
       */
      public static final int[] ATTRS_SET_138 = {
            16842964, 2130968661, 2130968662
      };

      /**
       * One id, 16842948, which is also the first entry of larger arrays such as ATTRS_SET_38 and
       * ATTRS_SET_66.
       */
      public static final int[] ATTRS_SET_139 = {
            16842948
      };

      /**
       * Three ids, all below the ten-digit range.
       */
      public static final int[] ATTRS_SET_140 = {
            16842960, 16842994, 16842995
      };

}
