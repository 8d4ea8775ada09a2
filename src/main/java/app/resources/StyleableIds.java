/*
 * Holds fixed lookup tables and contains no methods or runtime logic. Each int[] lists the
 * attribute ids of one styleable set in ascending order. Each int constant is a position inside
 * one of those arrays, so a caller reads an id as styleableIdsThirtyFirst[attrIndexThirtyFirst57].
 * Only the names tie a constant to its array: the compiler accepts any int as an index. When
 * either side is edited, the other must be kept in step by hand.
 */
package app.resources;

/**
 * Every member is static, so nothing here depends on an instance. The arrays are built once when
 * the class is initialized, and the int constants are compile-time constants.
 */
public final class StyleableIds {
    // Positions within the attribute arrays below: the word names the array, the number is the position.
    public static final int attrIndexThird13 = 13;
    /**
     * Each index constant is a compile-time constant, so Java copies its value into any class that
     * reads it. After changing a value, recompile those callers too, or they keep the old number.
     * The declarations from different arrays are interleaved, so find a constant by its name, not
     * by where it sits. As a worked case, styleableIdsFifth has seven entries (indices 0 to 6),
     * and attrIndexFifth5 selects its sixth id, 2130969409.
     */
    public static final int attrIndexFifth5 = 5;
    public static final int attrIndexFifteenth4 = 4;
    public static final int attrIndexThirtyFirst3 = 3;
    /**
     * Worked lookup in styleableIdsThirtyFirst: positions 0 to 4 hold the five smaller ids, 5 to
     * 15 run 2130968685 to 2130968695, and the later runs continue up to 55 = 2130969394 and 56 =
     * 2130969397. So position 57 is 2130969429.
     */
    public static final int attrIndexThirtyFirst57 = 57;
    public static final int attrIndexThird14 = 14;
    public static final int attrIndexFifth6 = 6;
    public static final int attrIndexFifteenth5 = 5;
    /**
     * Position 0 of styleableIdsTwentyThird is 16842804. The same id also sits at position 0 of
     * styleableIdsFourth and styleableIdsThirtySecond. Positions are counted per array, so sharing
     * an id does not make the other arrays' indices interchangeable.
     */
    public static final int attrIndexTwentyThird0 = 0;
    public static final int attrIndexThirtyFirst4 = 4;
    public static final int attrIndexThirtyFirst58 = 58;
    public static final int attrIndexThird15 = 15;
    public static final int attrIndexFifteenth6 = 6;
    public static final int attrIndexTwentyThird1 = 1;
    public static final int attrIndexThirtyFirst5 = 5;
    public static final int attrIndexThirtyFirst59 = 59;
    public static final int attrIndexThird16 = 16;
    /**
     * styleableIdsSixth has only two entries, so 0 and 1 are its only valid positions. Any larger
     * index read from it throws ArrayIndexOutOfBoundsException.
     */
    public static final int attrIndexSixth0 = 0;
    public static final int attrIndexFifteenth7 = 7;
    public static final int attrIndexTwentyThird2 = 2;
    public static final int attrIndexThirtyFirst6 = 6;
    public static final int attrIndexThirtyFirst60 = 60;
    public static final int attrIndexSixth1 = 1;
    public static final int attrIndexFifteenth8 = 8;
    public static final int attrIndexThirtyFirst7 = 7;
    public static final int attrIndexThirtyFirst61 = 61;
    /**
     * Position 0 of styleableIdsFourth is its smallest id, 16842804, because each array is kept in
     * ascending order.
     */
    public static final int attrIndexFourth0 = 0;
    public static final int attrIndexFifteenth9 = 9;
    public static final int attrIndexTwentyFourth0 = 0;
    public static final int attrIndexThirtyFirst8 = 8;
    public static final int attrIndexThirtyFirst62 = 62;
    public static final int attrIndexFourth1 = 1;
    public static final int attrIndexSeventh0 = 0;
    public static final int attrIndexFifteenth10 = 10;
    public static final int attrIndexTwentyFourth1 = 1;
    public static final int attrIndexThirtyFirst9 = 9;
    public static final int attrIndexThirtyFirst63 = 63;
    public static final int attrIndexFourth2 = 2;
    public static final int attrIndexSeventh1 = 1;
    public static final int attrIndexFifteenth11 = 11;
    public static final int attrIndexTwentyFourth2 = 2;
    public static final int attrIndexThirtyFirst10 = 10;
    /**
     * Position 64 is the last slot of styleableIdsThirtyFirst, which holds 65 ids. It reads
     * 2130969454.
     */
    public static final int attrIndexThirtyFirst64 = 64;
    public static final int attrIndexFourth3 = 3;
    public static final int attrIndexSeventh2 = 2;
    public static final int attrIndexFifteenth12 = 12;
    public static final int attrIndexThirtyFirst11 = 11;
    public static final int attrIndexFourth4 = 4;
    public static final int attrIndexFifteenth13 = 13;
    /**
     * styleableIdsTwentyFifth has a single entry, so 0 is its only valid index.
     */
    public static final int attrIndexTwentyFifth0 = 0;
    public static final int attrIndexThirtyFirst12 = 12;
    public static final int attrIndexThirtySecond0 = 0;
    public static final int attrIndexFourth5 = 5;
    public static final int attrIndexEighth0 = 0;
    public static final int attrIndexFifteenth14 = 14;
    public static final int attrIndexThirtyFirst13 = 13;
    public static final int attrIndexThirtySecond1 = 1;
    public static final int attrIndexFourth6 = 6;
    public static final int attrIndexEighth1 = 1;
    public static final int attrIndexFifteenth15 = 15;
    public static final int attrIndexTwentySixth0 = 0;
    public static final int attrIndexThirtyFirst14 = 14;
    public static final int attrIndexThirtySecond2 = 2;
    public static final int attrIndexFourth7 = 7;
    public static final int attrIndexEighth2 = 2;
    public static final int attrIndexFifteenth16 = 16;
    public static final int attrIndexThirtyFirst15 = 15;
    public static final int attrIndexFourth8 = 8;
    public static final int attrIndexEighth3 = 3;
    public static final int attrIndexFifteenth19 = 19;
    /**
     * styleableIdsTwentySeventh has ten entries. Its run of ids skips 2130968858, so position 5
     * holds 2130968859, not 2130968858.
     */
    public static final int attrIndexTwentySeventh0 = 0;
    public static final int attrIndexThirtyFirst16 = 16;
    public static final int attrIndexFourth9 = 9;
    public static final int attrIndexEighth4 = 4;
    public static final int attrIndexFifteenth20 = 20;
    public static final int attrIndexTwentySeventh1 = 1;
    public static final int attrIndexThirtyFirst17 = 17;
    public static final int attrIndexFourth10 = 10;
    public static final int attrIndexEighth5 = 5;
    public static final int attrIndexTwentySeventh2 = 2;
    public static final int attrIndexThirtyFirst18 = 18;
    public static final int attrIndexFourth11 = 11;
    public static final int attrIndexEighth6 = 6;
    public static final int attrIndexSixteenth0 = 0;
    public static final int attrIndexTwentySeventh3 = 3;
    public static final int attrIndexThirtyFirst19 = 19;
    public static final int attrIndexFourth12 = 12;
    public static final int attrIndexEighth7 = 7;
    public static final int attrIndexSixteenth1 = 1;
    public static final int attrIndexTwentySeventh4 = 4;
    public static final int attrIndexThirtyFirst20 = 20;
    public static final int attrIndexFourth13 = 13;
    public static final int attrIndexEighth8 = 8;
    public static final int attrIndexSixteenth2 = 2;
    public static final int attrIndexTwentySeventh5 = 5;
    public static final int attrIndexThirtyFirst21 = 21;
    public static final int attrIndexFourth14 = 14;
    public static final int attrIndexEighth9 = 9;
    public static final int attrIndexTwentySeventh6 = 6;
    public static final int attrIndexThirtyFirst22 = 22;
    public static final int attrIndexFourth15 = 15;
    public static final int attrIndexEighth10 = 10;
    public static final int attrIndexSeventeenth1 = 1;
    public static final int attrIndexTwentySeventh7 = 7;
    public static final int attrIndexThirtyFirst23 = 23;
    public static final int attrIndexFourth16 = 16;
    public static final int attrIndexEighth11 = 11;
    public static final int attrIndexSeventeenth2 = 2;
    public static final int attrIndexTwentySeventh8 = 8;
    public static final int attrIndexThirtyFirst24 = 24;
    public static final int attrIndexFourth17 = 17;
    public static final int attrIndexEighth12 = 12;
    public static final int attrIndexSeventeenth3 = 3;
    public static final int attrIndexTwentySeventh9 = 9;
    public static final int attrIndexThirtyFirst25 = 25;
    public static final int attrIndexFourth18 = 18;
    public static final int attrIndexEighth13 = 13;
    public static final int attrIndexSeventeenth4 = 4;
    public static final int attrIndexThirtyFirst26 = 26;
    public static final int attrIndexFourth19 = 19;
    public static final int attrIndexEighth14 = 14;
    public static final int attrIndexSeventeenth6 = 6;
    public static final int attrIndexTwentyEighth0 = 0;
    public static final int attrIndexThirtyFirst27 = 27;
    public static final int attrIndexFourth20 = 20;
    public static final int attrIndexEighth15 = 15;
    public static final int attrIndexSeventeenth7 = 7;
    public static final int attrIndexTwentyEighth1 = 1;
    public static final int attrIndexThirtyFirst28 = 28;
    public static final int attrIndexFourth21 = 21;
    public static final int attrIndexEighth16 = 16;
    public static final int attrIndexSeventeenth8 = 8;
    public static final int attrIndexTwentyEighth2 = 2;
    public static final int attrIndexThirtyFirst29 = 29;
    /**
     * Position 0 of styleableIdsFirst is 16842964, the same id found at position 0 of
     * styleableIdsFifteenth.
     */
    public static final int attrIndexFirst0 = 0;
    public static final int attrIndexFourth22 = 22;
    public static final int attrIndexEighth17 = 17;
    public static final int attrIndexSeventeenth9 = 9;
    public static final int attrIndexTwentyEighth3 = 3;
    public static final int attrIndexThirtyFirst30 = 30;
    public static final int attrIndexFirst1 = 1;
    public static final int attrIndexFourth23 = 23;
    public static final int attrIndexEighth18 = 18;
    public static final int attrIndexTwentyEighth4 = 4;
    public static final int attrIndexThirtyFirst31 = 31;
    public static final int attrIndexFirst2 = 2;
    public static final int attrIndexFourth24 = 24;
    public static final int attrIndexEighth19 = 19;
    public static final int attrIndexEighteenth0 = 0;
    public static final int attrIndexTwentyEighth5 = 5;
    public static final int attrIndexThirtyFirst32 = 32;
    public static final int attrIndexFirst3 = 3;
    public static final int attrIndexFourth25 = 25;
    public static final int attrIndexEighteenth1 = 1;
    public static final int attrIndexTwentyEighth6 = 6;
    public static final int attrIndexThirtyFirst33 = 33;
    public static final int attrIndexFirst4 = 4;
    public static final int attrIndexFourth26 = 26;
    /**
     * styleableIdsNinth has two entries, so only positions 0 and 1 exist.
     */
    public static final int attrIndexNinth0 = 0;
    public static final int attrIndexEighteenth2 = 2;
    public static final int attrIndexTwentyEighth7 = 7;
    public static final int attrIndexThirtyFirst34 = 34;
    public static final int attrIndexFirst5 = 5;
    public static final int attrIndexFourth27 = 27;
    public static final int attrIndexNinth1 = 1;
    public static final int attrIndexEighteenth3 = 3;
    public static final int attrIndexThirtyFirst35 = 35;
    public static final int attrIndexFirst6 = 6;
    public static final int attrIndexFourth28 = 28;
    public static final int attrIndexEighteenth4 = 4;
    public static final int attrIndexTwentyNinth0 = 0;
    public static final int attrIndexThirtyFirst36 = 36;
    public static final int attrIndexFirst7 = 7;
    public static final int attrIndexFourth29 = 29;
    public static final int attrIndexTenth0 = 0;
    public static final int attrIndexEighteenth5 = 5;
    public static final int attrIndexTwentyNinth1 = 1;
    public static final int attrIndexThirtyFirst37 = 37;
    public static final int attrIndexFourth30 = 30;
    public static final int attrIndexTenth1 = 1;
    public static final int attrIndexEighteenth6 = 6;
    public static final int attrIndexTwentyNinth2 = 2;
    public static final int attrIndexThirtyFirst38 = 38;
    /**
     * styleableIdsSecond has two entries; 0 and 1 are its valid indices.
     */
    public static final int attrIndexSecond0 = 0;
    public static final int attrIndexFourth31 = 31;
    public static final int attrIndexEighteenth7 = 7;
    public static final int attrIndexTwentyNinth3 = 3;
    public static final int attrIndexThirtyFirst39 = 39;
    public static final int attrIndexSecond1 = 1;
    public static final int attrIndexFourth32 = 32;
    public static final int attrIndexEleventh0 = 0;
    public static final int attrIndexEighteenth8 = 8;
    public static final int attrIndexTwentyNinth4 = 4;
    public static final int attrIndexThirtyFirst40 = 40;
    public static final int attrIndexFourth33 = 33;
    public static final int attrIndexEighteenth9 = 9;
    public static final int attrIndexTwentyNinth5 = 5;
    public static final int attrIndexThirtyFirst41 = 41;
    /**
     * Position 0 of styleableIdsThird is 16843039. That id also appears at position 4 of
     * styleableIdsFourth and position 2 of styleableIdsThirtyFirst.
     */
    public static final int attrIndexThird0 = 0;
    public static final int attrIndexFourth34 = 34;
    public static final int attrIndexTwelfth0 = 0;
    public static final int attrIndexTwentyNinth6 = 6;
    public static final int attrIndexThirtyFirst42 = 42;
    public static final int attrIndexThird1 = 1;
    public static final int attrIndexFourth35 = 35;
    public static final int attrIndexTwelfth1 = 1;
    /**
     * styleableIdsNineteenth and styleableIdsTwentieth list the same two ids in the same order.
     * This constant and attrIndexTwentieth0 therefore pick the same id, but from different array
     * instances.
     */
    public static final int attrIndexNineteenth0 = 0;
    public static final int attrIndexTwentyNinth7 = 7;
    public static final int attrIndexThirtyFirst43 = 43;
    public static final int attrIndexThird2 = 2;
    public static final int attrIndexFourth36 = 36;
    public static final int attrIndexNineteenth1 = 1;
    public static final int attrIndexTwentyNinth8 = 8;
    public static final int attrIndexThirtyFirst44 = 44;
    public static final int attrIndexThird3 = 3;
    /**
     * Position 37 of styleableIdsFourth is 2130969394, the same id found at Third position 16,
     * Fifteenth position 17, TwentyFirst position 0 and ThirtyFirst position 55. The same id can
     * sit at a different index in each array.
     */
    public static final int attrIndexFourth37 = 37;
    public static final int attrIndexThirteenth0 = 0;
    public static final int attrIndexTwentyNinth9 = 9;
    public static final int attrIndexThirtyFirst45 = 45;
    public static final int attrIndexThird4 = 4;
    public static final int attrIndexFourth39 = 39;
    public static final int attrIndexThirteenth1 = 1;
    public static final int attrIndexTwentieth0 = 0;
    public static final int attrIndexTwentyNinth10 = 10;
    public static final int attrIndexThirtyFirst46 = 46;
    public static final int attrIndexThird5 = 5;
    public static final int attrIndexFourth40 = 40;
    public static final int attrIndexThirteenth2 = 2;
    public static final int attrIndexTwentieth1 = 1;
    public static final int attrIndexTwentyNinth12 = 12;
    public static final int attrIndexThirtyFirst47 = 47;
    public static final int attrIndexThird6 = 6;
    /**
     * styleableIdsFourth holds 42 ids, so 41 is its last valid position. It reads 2130969530.
     */
    public static final int attrIndexFourth41 = 41;
    public static final int attrIndexTwentyNinth14 = 14;
    public static final int attrIndexThirtyFirst48 = 48;
    public static final int attrIndexThird7 = 7;
    /**
     * styleableIdsFourteenth holds one id, so 0 is its only valid index.
     */
    public static final int attrIndexFourteenth0 = 0;
    public static final int attrIndexTwentyFirst0 = 0;
    public static final int attrIndexThirtyFirst49 = 49;
    public static final int attrIndexThird8 = 8;
    public static final int attrIndexFifth0 = 0;
    public static final int attrIndexTwentyFirst1 = 1;
    /**
     * styleableIdsThirtieth holds a single id, so 0 is its only valid index.
     */
    public static final int attrIndexThirtieth0 = 0;
    public static final int attrIndexThirtyFirst50 = 50;
    public static final int attrIndexThird9 = 9;
    public static final int attrIndexFifth1 = 1;
    public static final int attrIndexFifteenth0 = 0;
    public static final int attrIndexThirtyFirst51 = 51;
    public static final int attrIndexThird10 = 10;
    public static final int attrIndexFifth2 = 2;
    public static final int attrIndexFifteenth1 = 1;
    /**
     * styleableIdsTwentySecond and styleableIdsTwentyThird share the ids at positions 1 and 2 but
     * differ at position 0. An index from one is correct for the other only at 1 or 2.
     */
    public static final int attrIndexTwentySecond0 = 0;
    /**
     * Positions 0 to 4 of styleableIdsThirtyFirst hold ids below the 2130968000 range. Every later
     * position holds a larger one, so any id inserted among the first five shifts all 60 later
     * indices.
     */
    public static final int attrIndexThirtyFirst0 = 0;
    public static final int attrIndexThirtyFirst52 = 52;
    public static final int attrIndexThird11 = 11;
    public static final int attrIndexFifth3 = 3;
    public static final int attrIndexFifteenth2 = 2;
    public static final int attrIndexTwentySecond1 = 1;
    public static final int attrIndexThirtyFirst1 = 1;
    public static final int attrIndexThirtyFirst53 = 53;
    public static final int attrIndexThird12 = 12;
    public static final int attrIndexFifth4 = 4;
    public static final int attrIndexFifteenth3 = 3;
    public static final int attrIndexTwentySecond2 = 2;
    public static final int attrIndexThirtyFirst2 = 2;
    /**
     * Position 54 in styleableIdsThirtyFirst reads 2130969339, the last of the run 2130969337 to
     * 2130969339 that starts at position 52.
     */
    public static final int attrIndexThirtyFirst54 = 54;
    // Attribute resource ids, one array per styleable set.
    public static final int[] styleableIdsFirst = new int[]{16842964, 16843919, 16844096, 2130968921, 2130968942, 2130969159, 2130969160, 2130969441};
    /**
     * Only the array reference is final. Its elements stay writable, and because each field holds
     * one shared instance, any write is seen by every reader of that field.
     */
    public static final int[] styleableIdsSecond = new int[]{2130969156, 2130969157};
    /**
     * Eighteen ids, at positions 0 to 17. Inserting an id anywhere but the end moves every later
     * id up one slot, so each attrIndexThird constant past the insertion point must grow by one.
     */
    public static final int[] styleableIdsThird = new int[]{16843039, 16843840, 2130968652, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667,
            2130968669, 2130968670, 2130968671, 2130969004, 2130969305, 2130969307, 2130969308, 2130969311,
            2130969394, 2130969397};
    /**
     * Forty-two ids, at positions 0 to 41. Positions 0 to 6 hold the seven smaller ids and 7 to 41
     * the larger ones, keeping the whole list ascending.
     */
    public static final int[] styleableIdsFourth = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968750, 2130968751,
            2130968754, 2130968755, 2130968757, 2130968758, 2130968759, 2130968761, 2130968762, 2130968763,
            2130968764, 2130968765, 2130968766, 2130968767, 2130968772, 2130968773, 2130968774, 2130968776,
            2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968933,
            2130969017, 2130969029, 2130969033, 2130969364, 2130969394, 2130969397, 2130969403, 2130969521,
            2130969530};
    /**
     * Seven ids. Two of them, 2130969391 and 2130969410, also appear in styleableIdsSixteenth, at
     * different positions.
     */
    public static final int[] styleableIdsFifth = new int[]{2130968749, 2130968768, 2130968769, 2130968770, 2130969391, 2130969409, 2130969410};
    /**
     * Two ids; indices 0 and 1.
     */
    public static final int[] styleableIdsSixth = new int[]{2130968786, 2130968789};
    /**
     * Three ids. The first, 2130968787, is not the one at position 0 of styleableIdsSixth.
     */
    public static final int[] styleableIdsSeventh = new int[]{2130968787, 2130969224, 2130969392};
    /**
     * Twenty ids at positions 0 to 19; position 19 holds 2130969568, the largest.
     */
    public static final int[] styleableIdsEighth = new int[]{2130968801, 2130968802, 2130968849, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948,
            2130968949, 2130968950, 2130968953, 2130968999, 2130969236, 2130969382, 2130969384, 2130969442,
            2130969555, 2130969557, 2130969558, 2130969568};
    /**
     * Two ids; indices 0 and 1 only.
     */
    public static final int[] styleableIdsNinth = new int[]{2130969094, 2130969095};
    /**
     * Two ids. Its first id, 2130968661, is also the sole entry of styleableIdsEleventh.
     */
    public static final int[] styleableIdsTenth = new int[]{2130968661, 2130968662};
    /**
     * One id, equal to the first entry of styleableIdsTenth, held in a separate array.
     */
    public static final int[] styleableIdsEleventh = new int[]{2130968661};
    /**
     * Two ids, at positions 0 and 1.
     */
    public static final int[] styleableIdsTwelfth = new int[]{2130969073, 2130969163};
    /**
     * Three ids; the attrIndexThirteenth constants cover positions 0 to 2.
     */
    public static final int[] styleableIdsThirteenth = new int[]{16843017, 16843264, 2130969000};
    /**
     * One id at position 0.
     */
    public static final int[] styleableIdsFourteenth = new int[]{16843296};
    /**
     * Twenty-one ids at positions 0 to 20. Positions 1 to 4 hold 16843191 to 16843194, the same
     * ids that fill positions 0 to 3 of styleableIdsEighteenth.
     */
    public static final int[] styleableIdsFifteenth = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968652, 2130968653, 2130968858,
            2130968921, 2130969028, 2130969030, 2130969031, 2130969032, 2130969034, 2130969035, 2130969364,
            2130969394, 2130969397, 2130969443, 2130969444};
    /**
     * Three ids. Here 2130969391 sits at position 1 and 2130969410 at position 2, whereas in
     * styleableIdsFifth they sit at 4 and 6.
     */
    public static final int[] styleableIdsSixteenth = new int[]{2130968748, 2130969391, 2130969410};
    /**
     * Ten ids at positions 0 to 9. Position 0 holds 16843277, and the rest are ids of 2130968883
     * and above.
     */
    public static final int[] styleableIdsSeventeenth = new int[]{16843277, 2130968883, 2130968884, 2130968885, 2130968886, 2130969292, 2130969350, 2130969629,
            2130969630, 2130969631};
    /**
     * Ten ids. The first four match positions 1 to 4 of styleableIdsFifteenth, shifted down by
     * one, so index constants from the two arrays are not interchangeable.
     */
    public static final int[] styleableIdsEighteenth = new int[]{16843191, 16843192, 16843193, 16843194, 2130969057, 2130969066, 2130969067, 2130969074,
            2130969075, 2130969079};
    /**
     * Same contents as styleableIdsTwentieth, but declared as its own array, so a write to one
     * does not change the other.
     */
    public static final int[] styleableIdsNineteenth = new int[]{2130968726, 2130969602};
    /**
     * Two ids, identical in value and order to styleableIdsNineteenth.
     */
    public static final int[] styleableIdsTwentieth = new int[]{2130968726, 2130969602};
    /**
     * Two ids. They also appear at positions 55 and 56 of styleableIdsThirtyFirst.
     */
    public static final int[] styleableIdsTwentyFirst = new int[]{2130969394, 2130969397};
    /**
     * Three ids: 16843958 at 0, 16844159 at 1 and 2130969162 at 2.
     */
    public static final int[] styleableIdsTwentySecond = new int[]{16843958, 16844159, 2130969162};
    /**
     * Three ids. Positions 1 and 2 match styleableIdsTwentySecond; position 0 differs.
     */
    public static final int[] styleableIdsTwentyThird = new int[]{16842804, 16844159, 2130969162};
    /**
     * Three ids at positions 0 to 2.
     */
    public static final int[] styleableIdsTwentyFourth = new int[]{2130969287, 2130969448, 2130969556};
    /**
     * One id, 2130969224, which is also position 1 of styleableIdsSeventh.
     */
    public static final int[] styleableIdsTwentyFifth = new int[]{2130969224};
    /**
     * One id at position 0.
     */
    public static final int[] styleableIdsTwentySixth = new int[]{2130968668};
    /**
     * Ten ids at positions 0 to 9; position 9 is 2130968863.
     */
    public static final int[] styleableIdsTwentySeventh = new int[]{2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968859, 2130968860, 2130968861,
            2130968862, 2130968863};
    /**
     * Eight ids at positions 0 to 7. Position 7 reads 2130969230, the only id here above
     * 2130969000.
     */
    public static final int[] styleableIdsTwentyEighth = new int[]{16843039, 2130968612, 2130968628, 2130968649, 2130968652, 2130968653, 2130968921, 2130969230};
    /**
     * Sixteen ids at positions 0 to 15. Twelve smaller ids come first, then four larger ones from
     * 2130968988 up.
     */
    public static final int[] styleableIdsTwentyNinth = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130968988, 2130968997, 2130969491, 2130969525};
    /**
     * One id at position 0.
     */
    public static final int[] styleableIdsThirtieth = new int[]{2130969523};
    /**
     * Sixty-five ids at positions 0 to 64, the longest array here. Its index constants run from
     * attrIndexThirtyFirst0 to attrIndexThirtyFirst64.
     */
    public static final int[] styleableIdsThirtyFirst = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968685, 2130968686, 2130968687, 2130968688,
            2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968864,
            2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968925, 2130968926, 2130968927,
            2130968928, 2130968929, 2130968930, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938,
            2130968939, 2130968940, 2130968943, 2130969012, 2130969013, 2130969014, 2130969015, 2130969020,
            2130969021, 2130969022, 2130969023, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319,
            2130969328, 2130969329, 2130969330, 2130969337, 2130969338, 2130969339, 2130969394, 2130969397,
            2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969452, 2130969453, 2130969454};
    /**
     * Three ids. Position 0 is 16842804, the same id found at position 0 of styleableIdsFourth and
     * styleableIdsTwentyThird.
     */
    public static final int[] styleableIdsThirtySecond = new int[]{16842804, 2130968931, 2130968932};
}
