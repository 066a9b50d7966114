/*
 * Holds fixed tables of int ids as public static final arrays; the class declares no methods, so
 * other code reads the fields directly. Each array is created once when the class is initialized,
 * and every field names its own array object, so two fields with equal contents still do not share
 * storage. Each non-empty array lists its values in strictly ascending order, so any value with
 * the 0x0101 prefix comes before any value with the 0x7f04 prefix. An element's index is set only
 * by its place in the initializer, so inserting or removing a value shifts every later index. The
 * final modifier fixes only the reference: elements can still be written, and a write is seen by
 * every reader of that field.
 */
package app.attrs;

/** Attribute resource id arrays, one per styleable. */
public final class StyleableIds {

    /**
     * Twenty-nine values, all with the 0x7f04 prefix; 0x7f04011e through 0x7f040123 form an
     * unbroken run of six at indices 3 to 8. As a worked index, 0x7f04017e sits at index 12, so
     * adding any smaller value would move it to index 13 and shift every later position by one.
     */
    static public final int[] attrIdsSmallA = {
            0x7f040046, 0x7f04004d, 0x7f04004e, 0x7f04011e,
            0x7f04011f, 0x7f040120, 0x7f040121, 0x7f040122,
            0x7f040123, 0x7f040149, 0x7f04015b, 0x7f04015c,
            0x7f04017e, 0x7f0401ec, 0x7f0401f3, 0x7f0401f9,
            0x7f0401fa, 0x7f0401fe, 0x7f040211, 0x7f040226,
            0x7f0402a3, 0x7f040316, 0x7f040346, 0x7f04034f,
            0x7f040350, 0x7f0403e0, 0x7f0403e4, 0x7f040464,
            0x7f040471,
    };

    /**
     * One element, 0x010100b3; the same value is also index 0 of attrIdsBigV, attrIdsSmallI1 and
     * attrIdsSmallY0, each its own array.
     */
    static public final int[] attrIdsSmallB = {
            0x010100b3,
    };

    /**
     * One element, 0x0101013f; that value also occurs inside attrIdsBigB, attrIdsBigO,
     * attrIdsBigP, attrIdsBigS, attrIdsBigT, attrIdsBigT1 and attrIdsBigW1.
     */
    static public final int[] attrIdsSmallC = {
            0x0101013f,
    };

    /**
     * Empty: its length is 0, so a loop over it runs no times and any index access throws
     * ArrayIndexOutOfBoundsException. attrIdsSmallO, attrIdsSmallQ0, attrIdsSmallR0 and
     * attrIdsSmallS0 are empty in the same way.
     */
    static public final int[] attrIdsSmallD = {
    };

    /**
     * Six values; five of them (0x7f040046, 0x7f04004d, 0x7f0401ec, 0x7f0403e4, 0x7f040471) also
     * appear in attrIdsSmallA, while 0x7f0400de, at index 2, does not.
     */
    static public final int[] attrIdsSmallE = {
            0x7f040046, 0x7f04004d, 0x7f0400de, 0x7f0401ec,
            0x7f0403e4, 0x7f040471,
    };

    /**
     * Two values, 0x7f040195 at index 0 and 0x7f040217 at index 1.
     */
    static public final int[] attrIdsSmallF = {
            0x7f040195, 0x7f040217,
    };

    /**
     * Three consecutive values, 0x7f040027 to 0x7f040029, so index i holds 0x7f040027 + i.
     */
    static public final int[] attrIdsSmallG = {
            0x7f040027, 0x7f040028, 0x7f040029,
    };

    /**
     * Eight values: 0x010100f2 at index 0, then seven with the 0x7f04 prefix, including the
     * adjacent pairs 0x7f040087, 0x7f040088 and 0x7f040295, 0x7f040296. 0x010100f2 is also in
     * attrIdsBigN1 and attrIdsSmallD2.
     */
    static public final int[] attrIdsSmallH = {
            0x010100f2, 0x7f040087, 0x7f040088, 0x7f040295,
            0x7f040296, 0x7f040312, 0x7f0403b2, 0x7f0403b4,
    };

    /**
     * Six values, all with the 0x0101 prefix; attrIdsBigI1 holds exactly the same six in the same
     * order but is a separate array, so writing an element of one leaves the other unchanged.
     */
    static public final int[] attrIdsSmallI = {
            0x0101011c, 0x01010194, 0x01010195, 0x01010196,
            0x0101030c, 0x0101030d,
    };

    /**
     * Two values; 0x01010199 at index 1 is also the first element of attrIdsSmallK and the only
     * element of attrIdsBigJ1.
     */
    static public final int[] attrIdsSmallJ = {
            0x010100d0, 0x01010199,
    };

    /**
     * Four 0x0101-prefixed values; after 0x01010199 come three consecutive ids, 0x01010449 to
     * 0x0101044b, at indices 1 to 3.
     */
    static public final int[] attrIdsSmallK = {
            0x01010199, 0x01010449, 0x0101044a, 0x0101044b,
    };

    /**
     * Eight values split three and five: 0x0101-prefixed ids at indices 0 to 2, 0x7f04-prefixed
     * ids at 3 to 7, with 0x7f04028a and 0x7f04028b adjacent at indices 5 and 6.
     */
    static public final int[] attrIdsSmallL = {
            0x010100d4, 0x0101048f, 0x01010540, 0x7f04017e,
            0x7f040196, 0x7f04028a, 0x7f04028b, 0x7f0403d6,
    };

    /**
     * Four values from 0x7f0403d0 to 0x7f0403d4 with 0x7f0403d2 left out, so index 2 holds
     * 0x7f0403d3 rather than the first value plus 2; 0x7f0403d2 does appear in attrIdsBigL0.
     */
    static public final int[] attrIdsSmallM = {
            0x7f0403d0, 0x7f0403d1, 0x7f0403d3, 0x7f0403d4,
    };

    /**
     * Three consecutive values, 0x7f040286 to 0x7f040288.
     */
    static public final int[] attrIdsSmallN = {
            0x7f040286, 0x7f040287, 0x7f040288,
    };

    /**
     * Empty, length 0, like attrIdsSmallD.
     */
    static public final int[] attrIdsSmallO = {
    };

    /**
     * Four values: 0x01010119 at index 0, then 0x7f0403c6 and the adjacent pair 0x7f040462,
     * 0x7f040463.
     */
    static public final int[] attrIdsSmallP = {
            0x01010119, 0x7f0403c6, 0x7f040462, 0x7f040463,
    };

    /**
     * Four values: 0x01010142 first, which attrIdsBigL1 also holds, then the run 0x7f04045e to
     * 0x7f040460 at indices 1 to 3.
     */
    static public final int[] attrIdsSmallQ = {
            0x01010142, 0x7f04045e, 0x7f04045f, 0x7f040460,
    };

    /**
     * Seven 0x0101-prefixed values: 0x01010034, the run 0x0101016d to 0x01010170 at indices 1 to
     * 4, and the pair 0x01010392, 0x01010393.
     */
    static public final int[] attrIdsSmallR = {
            0x01010034, 0x0101016d, 0x0101016e, 0x0101016f,
            0x01010170, 0x01010392, 0x01010393,
    };

    /**
     * Twenty-two values; 0x01010034 at index 0 is the only 0x0101-prefixed one. Indices 1 to 5
     * hold the run 0x7f040040 to 0x7f040044, and 0x7f04016f is skipped between 0x7f04016e at index
     * 9 and 0x7f040170 at index 10. 0x7f0401d3, 0x7f0401dc, 0x7f04040d and 0x7f040445 are also in
     * attrIdsBigQ1.
     */
    static public final int[] attrIdsSmallS = {
            0x01010034, 0x7f040040, 0x7f040041, 0x7f040042,
            0x7f040043, 0x7f040044, 0x7f04016b, 0x7f04016c,
            0x7f04016d, 0x7f04016e, 0x7f040170, 0x7f040171,
            0x7f040172, 0x7f040173, 0x7f040182, 0x7f0401b4,
            0x7f0401d3, 0x7f0401dc, 0x7f040240, 0x7f04028e,
            0x7f04040d, 0x7f040445,
    };

    /**
     * At 127 values this is the largest array in the class. Two 0x0101-prefixed ids lead; indices
     * 2 to 14 hold 0x7f040002 to 0x7f04000e without a gap, and 0x7f04000f is skipped, so index 15
     * holds 0x7f040010; 0x7f04000f is present in attrIdsBigV0. The last ten values, 0x7f0404a6 to
     * 0x7f0404af, are again consecutive, at indices 117 to 126.
     */
    static public final int[] attrIdsSmallT = {
            0x01010057, 0x010100ae, 0x7f040002, 0x7f040003,
            0x7f040004, 0x7f040005, 0x7f040006, 0x7f040007,
            0x7f040008, 0x7f040009, 0x7f04000a, 0x7f04000b,
            0x7f04000c, 0x7f04000d, 0x7f04000e, 0x7f040010,
            0x7f040011, 0x7f040012, 0x7f040013, 0x7f040014,
            0x7f040015, 0x7f040016, 0x7f040017, 0x7f040018,
            0x7f040019, 0x7f04001a, 0x7f04001b, 0x7f04001c,
            0x7f04001d, 0x7f04001e, 0x7f04001f, 0x7f040020,
            0x7f040021, 0x7f040022, 0x7f040026, 0x7f04002a,
            0x7f04002b, 0x7f04002c, 0x7f04002d, 0x7f04003f,
            0x7f04006c, 0x7f040080, 0x7f040081, 0x7f040082,
            0x7f040083, 0x7f040084, 0x7f04008a, 0x7f04008b,
            0x7f0400a4, 0x7f0400ad, 0x7f0400eb, 0x7f0400ec,
            0x7f0400ed, 0x7f0400ef, 0x7f0400f0, 0x7f0400f1,
            0x7f0400f2, 0x7f040103, 0x7f040105, 0x7f040110,
            0x7f04012d, 0x7f040157, 0x7f040158, 0x7f040159,
            0x7f04015e, 0x7f040163, 0x7f040177, 0x7f040178,
            0x7f04017b, 0x7f04017c, 0x7f04017d, 0x7f0401f9,
            0x7f04020b, 0x7f040291, 0x7f040292, 0x7f040293,
            0x7f040294, 0x7f040297, 0x7f040298, 0x7f040299,
            0x7f04029a, 0x7f04029b, 0x7f04029c, 0x7f04029d,
            0x7f04029e, 0x7f04029f, 0x7f04032f, 0x7f040330,
            0x7f040331, 0x7f040345, 0x7f040347, 0x7f04035a,
            0x7f04035c, 0x7f04035d, 0x7f04035e, 0x7f040389,
            0x7f04038a, 0x7f04038b, 0x7f04038c, 0x7f0403be,
            0x7f0403bf, 0x7f0403eb, 0x7f040424, 0x7f040426,
            0x7f040427, 0x7f040428, 0x7f04042a, 0x7f04042b,
            0x7f04042c, 0x7f04042d, 0x7f040439, 0x7f04043a,
            0x7f040473, 0x7f040474, 0x7f040476, 0x7f040477,
            0x7f040498, 0x7f0404a6, 0x7f0404a7, 0x7f0404a8,
            0x7f0404a9, 0x7f0404aa, 0x7f0404ab, 0x7f0404ac,
            0x7f0404ad, 0x7f0404ae, 0x7f0404af,
    };

    /**
     * Twelve 0x7f04-prefixed values; 0x7f040053 is missing from the 0x7f040051 to 0x7f040056
     * stretch, so index 3 holds 0x7f040054.
     */
    static public final int[] attrIdsSmallU = {
            0x7f040047, 0x7f040051, 0x7f040052, 0x7f040054,
            0x7f040055, 0x7f040056, 0x7f0401fb, 0x7f0401fc,
            0x7f0402e0, 0x7f04031c, 0x7f040496, 0x7f040497,
    };

    /**
     * Nine values: 0x01010139 first, then eight 0x7f04-prefixed ids; 0x7f04047f is shared with
     * attrIdsBigD1.
     */
    static public final int[] attrIdsSmallV = {
            0x01010139, 0x7f0401f1, 0x7f040212, 0x7f0402eb,
            0x7f0403ab, 0x7f0403ad, 0x7f04047f, 0x7f040482,
            0x7f040484,
    };

    /**
     * Twelve values; indices 2 to 6 hold the run 0x7f0401a7 to 0x7f0401ab, and the last three,
     * 0x7f040328, 0x7f04032a and 0x7f04032b, are also in attrIdsSmallY and attrIdsSmallN0.
     */
    static public final int[] attrIdsSmallW = {
            0x7f04004f, 0x7f04017e, 0x7f0401a7, 0x7f0401a8,
            0x7f0401a9, 0x7f0401aa, 0x7f0401ab, 0x7f0401f4,
            0x7f040315, 0x7f040328, 0x7f04032a, 0x7f04032b,
    };

    /**
     * Two values, 0x01010140 and 0x7f040220.
     */
    static public final int[] attrIdsSmallX = {
            0x01010140, 0x7f040220,
    };

    /**
     * Nineteen values: three 0x0101-prefixed, then sixteen 0x7f04-prefixed. All four values of
     * attrIdsSmallN0 sit here at indices 13 to 16, and it ends with 0x7f040391 and 0x7f040394, the
     * pair that makes up attrIdsBigP0.
     */
    static public final int[] attrIdsSmallY = {
            0x0101011f, 0x01010120, 0x01010440, 0x7f04004f,
            0x7f04005d, 0x7f04005e, 0x7f04005f, 0x7f040060,
            0x7f040061, 0x7f040063, 0x7f040064, 0x7f040065,
            0x7f0401e3, 0x7f040328, 0x7f04032a, 0x7f04032b,
            0x7f04032e, 0x7f040391, 0x7f040394,
    };

    /**
     * One value, 0x7f04002e.
     */
    static public final int[] attrIdsSmallZ = {
            0x7f04002e,
    };

    /**
     * Two values, 0x7f040359 and 0x7f0403aa.
     */
    static public final int[] attrIdsBigA = {
            0x7f040359, 0x7f0403aa,
    };

    /**
     * Thirteen values: 0x0101013f and 0x01010140, then 0x7f04008e to 0x7f040094 without 0x7f040091
     * (which attrIdsBigL0 holds), then five of the seven ids 0x7f040124 to 0x7f04012a that
     * attrIdsSmallZ1 holds in full, lacking 0x7f040126 and 0x7f040129.
     */
    static public final int[] attrIdsBigB = {
            0x0101013f, 0x01010140, 0x7f04008e, 0x7f04008f,
            0x7f040090, 0x7f040092, 0x7f040093, 0x7f040094,
            0x7f040124, 0x7f040125, 0x7f040127, 0x7f040128,
            0x7f04012a,
    };

    /**
     * Ten consecutive values, 0x7f040096 to 0x7f04009f, so index i maps to 0x7f040096 + i and
     * index 9 is 0x7f04009f.
     */
    static public final int[] attrIdsBigC = {
            0x7f040096, 0x7f040097, 0x7f040098, 0x7f040099,
            0x7f04009a, 0x7f04009b, 0x7f04009c, 0x7f04009d,
            0x7f04009e, 0x7f04009f,
    };

    /**
     * Four values: 0x01010108, then the run 0x7f0400a1 to 0x7f0400a3.
     */
    static public final int[] attrIdsBigD = {
            0x01010108, 0x7f0400a1, 0x7f0400a2, 0x7f0400a3,
    };

    /**
     * Forty-two values: seven 0x0101-prefixed at indices 0 to 6, then thirty-five 0x7f04-prefixed.
     * It shares 0x7f04018d, 0x7f0401f2, 0x7f040371, 0x7f040391, 0x7f040394 and 0x7f0403af with
     * attrIdsSmallB0, and 0x010101e5, 0x7f0400a7, 0x7f0400ab, 0x7f040371, 0x7f040391 and
     * 0x7f040394 with attrIdsBigL0, each at a different index in each array.
     */
    static public final int[] attrIdsBigE = {
            0x01010034, 0x01010095, 0x01010098, 0x010100ab,
            0x0101011f, 0x0101014f, 0x010101e5, 0x7f0400a7,
            0x7f0400a8, 0x7f0400ab, 0x7f0400ac, 0x7f0400ae,
            0x7f0400af, 0x7f0400b0, 0x7f0400b2, 0x7f0400b3,
            0x7f0400b4, 0x7f0400b5, 0x7f0400b6, 0x7f0400b7,
            0x7f0400b8, 0x7f0400bd, 0x7f0400be, 0x7f0400bf,
            0x7f0400c1, 0x7f0400d7, 0x7f0400d8, 0x7f0400d9,
            0x7f0400da, 0x7f0400db, 0x7f0400dc, 0x7f0400dd,
            0x7f04018d, 0x7f0401f2, 0x7f0401ff, 0x7f040203,
            0x7f040371, 0x7f040391, 0x7f040394, 0x7f0403af,
            0x7f04043b, 0x7f04044b,
    };

    /**
     * Seven 0x7f04-prefixed values; 0x7f04038d and 0x7f0403b6 are also in attrIdsBigI0.
     */
    static public final int[] attrIdsBigF = {
            0x7f0400a6, 0x7f0400b9, 0x7f0400ba, 0x7f0400bb,
            0x7f04038d, 0x7f0403b5, 0x7f0403b6,
    };

    /**
     * Six values: the pair 0x7f04006a, 0x7f04006b, then the run 0x7f0400cd to 0x7f0400d0.
     */
    static public final int[] attrIdsBigG = {
            0x7f04006a, 0x7f04006b, 0x7f0400cd, 0x7f0400ce,
            0x7f0400cf, 0x7f0400d0,
    };

    /**
     * Twenty 0x7f04-prefixed values, mostly in short adjacent groups such as 0x7f04034d,
     * 0x7f04034e and 0x7f040351 to 0x7f040353.
     */
    static public final int[] attrIdsBigH = {
            0x7f04015a, 0x7f040164, 0x7f040165, 0x7f040169,
            0x7f040184, 0x7f0401b3, 0x7f0401e0, 0x7f0401e6,
            0x7f0401e7, 0x7f040213, 0x7f040215, 0x7f040216,
            0x7f04034d, 0x7f04034e, 0x7f040351, 0x7f040352,
            0x7f040353, 0x7f0403c9, 0x7f040438, 0x7f04044a,
    };

    /**
     * Two values, 0x7f0400d3 and 0x7f0400d6.
     */
    static public final int[] attrIdsBigI = {
            0x7f0400d3, 0x7f0400d6,
    };

    /**
     * Three values; 0x7f0402d4 at index 1 is the lone element of attrIdsSmallO1.
     */
    static public final int[] attrIdsBigJ = {
            0x7f0400d4, 0x7f0402d4, 0x7f04038e,
    };

    /**
     * Twenty-three values; after 0x7f0400e2 to 0x7f0400e4 and 0x7f04012b, indices 4 to 11 hold the
     * unbroken run 0x7f040198 to 0x7f04019f.
     */
    static public final int[] attrIdsBigK = {
            0x7f0400e2, 0x7f0400e3, 0x7f0400e4, 0x7f04012b,
            0x7f040198, 0x7f040199, 0x7f04019a, 0x7f04019b,
            0x7f04019c, 0x7f04019d, 0x7f04019e, 0x7f04019f,
            0x7f0401a6, 0x7f0401de, 0x7f0402e3, 0x7f040384,
            0x7f040386, 0x7f0403d7, 0x7f040464, 0x7f040466,
            0x7f040467, 0x7f04046e, 0x7f040472,
    };

    /**
     * Two adjacent values, 0x7f040248 and 0x7f040249.
     */
    static public final int[] attrIdsBigL = {
            0x7f040248, 0x7f040249,
    };

    /**
     * Five values: three 0x0101-prefixed, then 0x7f04002f and 0x7f04023c; 0x010101a5 at index 0
     * also begins attrIdsSmallL0.
     */
    static public final int[] attrIdsBigM = {
            0x010101a5, 0x0101031f, 0x01010647, 0x7f04002f,
            0x7f04023c,
    };

    /**
     * Four values; 0x7f04008c at index 2 is also the first element of attrIdsBigM0 and
     * attrIdsBigO0.
     */
    static public final int[] attrIdsBigN = {
            0x01010107, 0x7f040085, 0x7f04008c, 0x7f04008d,
    };

    /**
     * One hundred twenty-four values: twenty-seven 0x0101-prefixed at indices 0 to 26, then
     * ninety-seven 0x7f04-prefixed. Two long blocks carry most of it: 0x7f0401bf to 0x7f0401d1
     * with 0x7f0401cc absent, and 0x7f04024a to 0x7f040281 with only 0x7f040278 absent.
     * attrIdsBigS, attrIdsBigT and, in part, attrIdsBigP and attrIdsSmallW0 repeat this layout, so
     * a shared value's index differs between them wherever one omits an entry another keeps.
     */
    static public final int[] attrIdsBigO = {
            0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
            0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
            0x01010140, 0x0101031f, 0x01010320, 0x01010321,
            0x01010322, 0x01010323, 0x01010324, 0x01010325,
            0x01010326, 0x01010327, 0x01010328, 0x010103b5,
            0x010103b6, 0x010103fa, 0x01010440, 0x7f040032,
            0x7f040033, 0x7f040058, 0x7f040059, 0x7f04005a,
            0x7f0400a0, 0x7f040119, 0x7f04011a, 0x7f04016a,
            0x7f0401bf, 0x7f0401c0, 0x7f0401c1, 0x7f0401c2,
            0x7f0401c3, 0x7f0401c4, 0x7f0401c5, 0x7f0401c6,
            0x7f0401c7, 0x7f0401c8, 0x7f0401c9, 0x7f0401ca,
            0x7f0401cb, 0x7f0401cd, 0x7f0401ce, 0x7f0401cf,
            0x7f0401d0, 0x7f0401d1, 0x7f0401e8, 0x7f04024a,
            0x7f04024b, 0x7f04024c, 0x7f04024d, 0x7f04024e,
            0x7f04024f, 0x7f040250, 0x7f040251, 0x7f040252,
            0x7f040253, 0x7f040254, 0x7f040255, 0x7f040256,
            0x7f040257, 0x7f040258, 0x7f040259, 0x7f04025a,
            0x7f04025b, 0x7f04025c, 0x7f04025d, 0x7f04025e,
            0x7f04025f, 0x7f040260, 0x7f040261, 0x7f040262,
            0x7f040263, 0x7f040264, 0x7f040265, 0x7f040266,
            0x7f040267, 0x7f040268, 0x7f040269, 0x7f04026a,
            0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e,
            0x7f04026f, 0x7f040270, 0x7f040271, 0x7f040272,
            0x7f040273, 0x7f040274, 0x7f040275, 0x7f040276,
            0x7f040277, 0x7f040279, 0x7f04027a, 0x7f04027b,
            0x7f04027c, 0x7f04027d, 0x7f04027e, 0x7f04027f,
            0x7f040280, 0x7f040281, 0x7f040284, 0x7f040289,
            0x7f04030c, 0x7f04030d, 0x7f040337, 0x7f04033e,
            0x7f040343, 0x7f040354, 0x7f040355, 0x7f040356,
            0x7f040487, 0x7f040489, 0x7f04048b, 0x7f04049d,
    };

    /**
     * One hundred fifteen values; its twenty-five 0x0101-prefixed ids are not the same set as
     * attrIdsBigO's, but it carries the 0x7f0401bf to 0x7f0401d1 block and the full run 0x7f04024a
     * to 0x7f040277, followed by 0x7f040279 to 0x7f040281, 0x7f040284, 0x7f040285 and 0x7f040289.
     * 0x7f040285 is not in attrIdsBigO, and 0x7f040116 here is the only value of attrIdsSmallF2.
     */
    static public final int[] attrIdsBigP = {
            0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7,
            0x010100d8, 0x010100d9, 0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f6, 0x010100f7, 0x010100f8,
            0x010100f9, 0x010100fa, 0x0101011f, 0x01010120,
            0x0101013f, 0x01010140, 0x010103b3, 0x010103b4,
            0x010103b5, 0x010103b6, 0x01010440, 0x0101053b,
            0x0101053c, 0x7f040058, 0x7f040059, 0x7f04005a,
            0x7f0400a0, 0x7f0400c8, 0x7f0400c9, 0x7f0400ca,
            0x7f0400cb, 0x7f0400cc, 0x7f040116, 0x7f040119,
            0x7f04011a, 0x7f0401bf, 0x7f0401c0, 0x7f0401c1,
            0x7f0401c2, 0x7f0401c3, 0x7f0401c4, 0x7f0401c5,
            0x7f0401c6, 0x7f0401c7, 0x7f0401c8, 0x7f0401c9,
            0x7f0401ca, 0x7f0401cb, 0x7f0401cd, 0x7f0401ce,
            0x7f0401cf, 0x7f0401d0, 0x7f0401d1, 0x7f0401e8,
            0x7f040242, 0x7f04024a, 0x7f04024b, 0x7f04024c,
            0x7f04024d, 0x7f04024e, 0x7f04024f, 0x7f040250,
            0x7f040251, 0x7f040252, 0x7f040253, 0x7f040254,
            0x7f040255, 0x7f040256, 0x7f040257, 0x7f040258,
            0x7f040259, 0x7f04025a, 0x7f04025b, 0x7f04025c,
            0x7f04025d, 0x7f04025e, 0x7f04025f, 0x7f040260,
            0x7f040261, 0x7f040262, 0x7f040263, 0x7f040264,
            0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268,
            0x7f040269, 0x7f04026a, 0x7f04026b, 0x7f04026c,
            0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040270,
            0x7f040271, 0x7f040272, 0x7f040273, 0x7f040274,
            0x7f040275, 0x7f040276, 0x7f040277, 0x7f040279,
            0x7f04027a, 0x7f04027b, 0x7f04027c, 0x7f04027d,
            0x7f04027e, 0x7f04027f, 0x7f040280, 0x7f040281,
            0x7f040284, 0x7f040285, 0x7f040289,
    };

    /**
     * Four consecutive values, 0x7f040366 to 0x7f040369.
     */
    static public final int[] attrIdsBigQ = {
            0x7f040366, 0x7f040367, 0x7f040368, 0x7f040369,
    };

    /**
     * Two values, 0x7f04011c and 0x7f040342.
     */
    static public final int[] attrIdsBigR = {
            0x7f04011c, 0x7f040342,
    };

    /**
     * One hundred eight values. The first thirty-four match attrIdsBigO index for index; after
     * that it lacks 0x7f04011a and sixteen ids between 0x7f04024d and 0x7f04026f that attrIdsBigO
     * holds, and adds 0x7f04030e, so the length is 124 − 17 + 1. Worked index: 0x7f04024a is at
     * index 55 in attrIdsBigO but at 54 here, one lower because 0x7f04011a is gone.
     */
    static public final int[] attrIdsBigS = {
            0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
            0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
            0x01010140, 0x0101031f, 0x01010320, 0x01010321,
            0x01010322, 0x01010323, 0x01010324, 0x01010325,
            0x01010326, 0x01010327, 0x01010328, 0x010103b5,
            0x010103b6, 0x010103fa, 0x01010440, 0x7f040032,
            0x7f040033, 0x7f040058, 0x7f040059, 0x7f04005a,
            0x7f0400a0, 0x7f040119, 0x7f04016a, 0x7f0401bf,
            0x7f0401c0, 0x7f0401c1, 0x7f0401c2, 0x7f0401c3,
            0x7f0401c4, 0x7f0401c5, 0x7f0401c6, 0x7f0401c7,
            0x7f0401c8, 0x7f0401c9, 0x7f0401ca, 0x7f0401cb,
            0x7f0401cd, 0x7f0401ce, 0x7f0401cf, 0x7f0401d0,
            0x7f0401d1, 0x7f0401e8, 0x7f04024a, 0x7f04024b,
            0x7f04024c, 0x7f040250, 0x7f040254, 0x7f040255,
            0x7f040256, 0x7f040259, 0x7f04025a, 0x7f04025b,
            0x7f04025c, 0x7f04025d, 0x7f04025e, 0x7f04025f,
            0x7f040260, 0x7f040261, 0x7f040262, 0x7f040263,
            0x7f040264, 0x7f040267, 0x7f04026c, 0x7f04026d,
            0x7f040270, 0x7f040271, 0x7f040272, 0x7f040273,
            0x7f040274, 0x7f040275, 0x7f040276, 0x7f040277,
            0x7f040279, 0x7f04027a, 0x7f04027b, 0x7f04027c,
            0x7f04027d, 0x7f04027e, 0x7f04027f, 0x7f040280,
            0x7f040281, 0x7f040284, 0x7f040289, 0x7f04030c,
            0x7f04030d, 0x7f04030e, 0x7f040337, 0x7f04033e,
            0x7f040343, 0x7f040354, 0x7f040355, 0x7f040356,
            0x7f040487, 0x7f040489, 0x7f04048b, 0x7f04049d,
    };

    /**
     * One hundred twenty-two values: attrIdsBigO's contents plus 0x010101b5, 0x010101b6,
     * 0x7f040115 and 0x7f040156, minus 0x7f04025c, 0x7f040273, 0x7f040354, 0x7f040355, 0x7f040487
     * and 0x7f04049d, giving 124 + 4 − 6. The two extra 0x0101 ids sit right after 0x01010140, so
     * 0x7f040032 moves from index 27 in attrIdsBigO to index 29 here.
     */
    static public final int[] attrIdsBigT = {
            0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
            0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
            0x01010140, 0x010101b5, 0x010101b6, 0x0101031f,
            0x01010320, 0x01010321, 0x01010322, 0x01010323,
            0x01010324, 0x01010325, 0x01010326, 0x01010327,
            0x01010328, 0x010103b5, 0x010103b6, 0x010103fa,
            0x01010440, 0x7f040032, 0x7f040033, 0x7f040058,
            0x7f040059, 0x7f04005a, 0x7f0400a0, 0x7f040115,
            0x7f040119, 0x7f04011a, 0x7f040156, 0x7f04016a,
            0x7f0401bf, 0x7f0401c0, 0x7f0401c1, 0x7f0401c2,
            0x7f0401c3, 0x7f0401c4, 0x7f0401c5, 0x7f0401c6,
            0x7f0401c7, 0x7f0401c8, 0x7f0401c9, 0x7f0401ca,
            0x7f0401cb, 0x7f0401cd, 0x7f0401ce, 0x7f0401cf,
            0x7f0401d0, 0x7f0401d1, 0x7f0401e8, 0x7f04024a,
            0x7f04024b, 0x7f04024c, 0x7f04024d, 0x7f04024e,
            0x7f04024f, 0x7f040250, 0x7f040251, 0x7f040252,
            0x7f040253, 0x7f040254, 0x7f040255, 0x7f040256,
            0x7f040257, 0x7f040258, 0x7f040259, 0x7f04025a,
            0x7f04025b, 0x7f04025d, 0x7f04025e, 0x7f04025f,
            0x7f040260, 0x7f040261, 0x7f040262, 0x7f040263,
            0x7f040264, 0x7f040265, 0x7f040266, 0x7f040267,
            0x7f040268, 0x7f040269, 0x7f04026a, 0x7f04026b,
            0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f,
            0x7f040270, 0x7f040271, 0x7f040272, 0x7f040274,
            0x7f040275, 0x7f040276, 0x7f040277, 0x7f040279,
            0x7f04027a, 0x7f04027b, 0x7f04027c, 0x7f04027d,
            0x7f04027e, 0x7f04027f, 0x7f040280, 0x7f040281,
            0x7f040284, 0x7f040289, 0x7f04030c, 0x7f04030d,
            0x7f040337, 0x7f04033e, 0x7f040343, 0x7f040356,
            0x7f040489, 0x7f04048b,
    };

    /**
     * Two values, 0x7f04023b and 0x7f0403d5.
     */
    static public final int[] attrIdsBigU = {
            0x7f04023b, 0x7f0403d5,
    };

    /**
     * Seven values: 0x010100b3, then 0x7f040245 to 0x7f040247, 0x7f040278 and 0x7f040282,
     * 0x7f040283. None of these six 0x7f04 ids is in attrIdsBigO, attrIdsBigP, attrIdsBigS,
     * attrIdsBigT or attrIdsSmallW0, though each lies within or just below their 0x7f04024a to
     * 0x7f040289 blocks.
     */
    static public final int[] attrIdsBigV = {
            0x010100b3, 0x7f040245, 0x7f040246, 0x7f040247,
            0x7f040278, 0x7f040282, 0x7f040283,
    };

    /**
     * Eleven values; 0x7f040143 to 0x7f040148 run unbroken at indices 1 to 6, then 0x7f04014a to
     * 0x7f04014c follow with 0x7f040149 left out, a value attrIdsSmallA does hold.
     */
    static public final int[] attrIdsBigW = {
            0x7f04003d, 0x7f040143, 0x7f040144, 0x7f040145,
            0x7f040146, 0x7f040147, 0x7f040148, 0x7f04014a,
            0x7f04014b, 0x7f04014c, 0x7f0402e9,
    };

    /**
     * Eight values spread from 0x7f040039 to 0x7f040452, no two of them adjacent.
     */
    static public final int[] attrIdsBigX = {
            0x7f040039, 0x7f04003b, 0x7f040057, 0x7f0400ea,
            0x7f04016f, 0x7f0401e2, 0x7f0403bd, 0x7f040452,
    };

    /**
     * One value, 0x7f04017e, which also appears in attrIdsSmallA, attrIdsSmallL, attrIdsSmallW,
     * attrIdsBigZ, attrIdsSmallB0, attrIdsBigH0, attrIdsSmallG1, attrIdsSmallI1 and attrIdsBigF1.
     */
    static public final int[] attrIdsBigY = {
            0x7f04017e,
    };

    /**
     * Six values; 0x7f0401f2 and 0x7f0403af are also in attrIdsBigE and attrIdsSmallB0.
     */
    static public final int[] attrIdsBigZ = {
            0x7f0400e1, 0x7f04017e, 0x7f0401a0, 0x7f0401f2,
            0x7f0403af, 0x7f0403b3,
    };

    /**
     * Two adjacent values; the first, 0x7f04005b, is the sole element of attrIdsSmallC0.
     */
    static public final int[] attrIdsSmallA0 = {
            0x7f04005b, 0x7f04005c,
    };

    /**
     * Seventeen values: 0x0101000e first, then sixteen 0x7f04-prefixed, ending with 0x7f040391,
     * 0x7f040394, 0x7f0403af and 0x7f040493 at indices 13 to 16.
     */
    static public final int[] attrIdsSmallB0 = {
            0x0101000e, 0x7f04004f, 0x7f040050, 0x7f040069,
            0x7f04017e, 0x7f04018d, 0x7f0401ac, 0x7f0401ad,
            0x7f0401f2, 0x7f0401fd, 0x7f0402e2, 0x7f04034c,
            0x7f040371, 0x7f040391, 0x7f040394, 0x7f0403af,
            0x7f040493,
    };

    /**
     * One value, 0x7f04005b, so index 0 is the only valid index.
     */
    static public final int[] attrIdsSmallC0 = {
            0x7f04005b,
    };

    /**
     * Two values, 0x7f040231 and 0x7f04028f.
     */
    static public final int[] attrIdsSmallD0 = {
            0x7f040231, 0x7f04028f,
    };

    /**
     * Seven consecutive values, 0x7f0401d4 to 0x7f0401da; index i holds 0x7f0401d4 + i, so index 6
     * is 0x7f0401da.
     */
    static public final int[] attrIdsSmallE0 = {
            0x7f0401d4, 0x7f0401d5, 0x7f0401d6, 0x7f0401d7,
            0x7f0401d8, 0x7f0401d9, 0x7f0401da,
    };

    /**
     * Ten values: five 0x0101-prefixed, then 0x7f0401d2 and 0x7f0401db to 0x7f0401dd, which sit on
     * either side of the run in attrIdsSmallE0, and 0x7f040490 last.
     */
    static public final int[] attrIdsSmallF0 = {
            0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
            0x01010570, 0x7f0401d2, 0x7f0401db, 0x7f0401dc,
            0x7f0401dd, 0x7f040490,
    };

    /**
     * Three values: two 0x0101-prefixed ids and 0x7f0401df.
     */
    static public final int[] attrIdsSmallG0 = {
            0x01010109, 0x01010200, 0x7f0401df,
    };

    /**
     * Three 0x0101-prefixed values; dropping the middle one, 0x010100d0, gives exactly
     * attrIdsSmallI0.
     */
    static public final int[] attrIdsSmallH0 = {
            0x01010003, 0x010100d0, 0x010100d1,
    };

    /**
     * Two values, so 0x010100d1 is at index 1 here but at index 2 in attrIdsSmallH0.
     */
    static public final int[] attrIdsSmallI0 = {
            0x01010003, 0x010100d1,
    };

    /**
     * Two values, 0x7f040113 and 0x7f040491.
     */
    static public final int[] attrIdsSmallJ0 = {
            0x7f040113, 0x7f040491,
    };

    /**
     * Twelve 0x0101-prefixed values; indices 2 to 5 hold 0x010101a1 to 0x010101a4 and indices 8 to
     * 11 hold 0x01010510 to 0x01010513.
     */
    static public final int[] attrIdsSmallK0 = {
            0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
            0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
            0x01010510, 0x01010511, 0x01010512, 0x01010513,
    };

    /**
     * Two values; 0x01010514 is one above the last value of attrIdsSmallK0.
     */
    static public final int[] attrIdsSmallL0 = {
            0x010101a5, 0x01010514,
    };

    /**
     * Fourteen values with two runs: 0x7f04020c to 0x7f04020f at indices 5 to 8 and 0x7f04037f to
     * 0x7f040381 at indices 10 to 12.
     */
    static public final int[] attrIdsSmallM0 = {
            0x7f040031, 0x7f040066, 0x7f04007d, 0x7f04012c,
            0x7f040140, 0x7f04020c, 0x7f04020d, 0x7f04020e,
            0x7f04020f, 0x7f040326, 0x7f04037f, 0x7f040380,
            0x7f040381, 0x7f04049f,
    };

    /**
     * Four values, 0x7f040328, 0x7f04032a, 0x7f04032b and 0x7f04032e; attrIdsSmallY holds all four
     * in the same order.
     */
    static public final int[] attrIdsSmallN0 = {
            0x7f040328, 0x7f04032a, 0x7f04032b, 0x7f04032e,
    };

    /**
     * Nineteen values: twelve 0x0101-prefixed, starting with the full run 0x0101031f to
     * 0x01010328, then seven 0x7f04-prefixed from 0x7f040142 to 0x7f04048b.
     */
    static public final int[] attrIdsSmallO0 = {
            0x0101031f, 0x01010320, 0x01010321, 0x01010322,
            0x01010323, 0x01010324, 0x01010325, 0x01010326,
            0x01010327, 0x01010328, 0x010103fa, 0x01010440,
            0x7f040142, 0x7f0401e1, 0x7f04030c, 0x7f04030e,
            0x7f040487, 0x7f040489, 0x7f04048b,
    };

    /**
     * Twenty-one values; against attrIdsSmallO0 it lacks 0x01010320, 0x01010321 and 0x7f040487 and
     * adds the run 0x7f0404a1 to 0x7f0404a5 at indices 16 to 20, so 19 − 3 + 5 gives the length.
     */
    static public final int[] attrIdsSmallP0 = {
            0x0101031f, 0x01010322, 0x01010323, 0x01010324,
            0x01010325, 0x01010326, 0x01010327, 0x01010328,
            0x010103fa, 0x01010440, 0x7f040142, 0x7f0401e1,
            0x7f04030c, 0x7f04030e, 0x7f040489, 0x7f04048b,
            0x7f0404a1, 0x7f0404a2, 0x7f0404a3, 0x7f0404a4,
            0x7f0404a5,
    };

    /**
     * Empty, length 0.
     */
    static public final int[] attrIdsSmallQ0 = {
    };

    /**
     * Empty, length 0, like attrIdsSmallQ0 and attrIdsSmallS0.
     */
    static public final int[] attrIdsSmallR0 = {
    };

    /**
     * Empty, length 0.
     */
    static public final int[] attrIdsSmallS0 = {
    };

    /**
     * Twelve 0x7f04-prefixed values; 0x7f040339 to 0x7f04033c run unbroken at indices 6 to 9.
     */
    static public final int[] attrIdsSmallT0 = {
            0x7f040142, 0x7f04016a, 0x7f0401e1, 0x7f040239,
            0x7f04030e, 0x7f040337, 0x7f040339, 0x7f04033a,
            0x7f04033b, 0x7f04033c, 0x7f0403b7, 0x7f040489,
    };

    /**
     * Twenty-one values whose first sixteen equal those of attrIdsSmallP0 index for index; the
     * tail is 0x7f0404a0 to 0x7f0404a4 rather than 0x7f0404a1 to 0x7f0404a5, so index 16 holds
     * 0x7f0404a0 here and 0x7f0404a1 there.
     */
    static public final int[] attrIdsSmallU0 = {
            0x0101031f, 0x01010322, 0x01010323, 0x01010324,
            0x01010325, 0x01010326, 0x01010327, 0x01010328,
            0x010103fa, 0x01010440, 0x7f040142, 0x7f0401e1,
            0x7f04030c, 0x7f04030e, 0x7f040489, 0x7f04048b,
            0x7f0404a0, 0x7f0404a1, 0x7f0404a2, 0x7f0404a3,
            0x7f0404a4,
    };

    /**
     * Thirteen values: the singles 0x7f0401e1 and 0x7f04031e, the pair 0x7f040320, 0x7f040321, and
     * three runs of three, 0x7f04030e to 0x7f040310, 0x7f04048d to 0x7f04048f and 0x7f04049a to
     * 0x7f04049c.
     */
    static public final int[] attrIdsSmallV0 = {
            0x7f0401e1, 0x7f04030e, 0x7f04030f, 0x7f040310,
            0x7f04031e, 0x7f040320, 0x7f040321, 0x7f04048d,
            0x7f04048e, 0x7f04048f, 0x7f04049a, 0x7f04049b,
            0x7f04049c,
    };

    /**
     * Seventy-six values: nine 0x0101-prefixed, then 0x7f04-prefixed ids including 0x7f04024a to
     * 0x7f04026b without a gap and 0x7f04026d to 0x7f040277, so 0x7f04026c is absent here though
     * attrIdsBigO, attrIdsBigP, attrIdsBigS and attrIdsBigT hold it. It ends with 0x7f0402e1,
     * 0x7f0402e5, 0x7f0402ea and 0x7f0402ee, which none of those four arrays has.
     */
    static public final int[] attrIdsSmallW0 = {
            0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7,
            0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5,
            0x010103b6, 0x7f040058, 0x7f040059, 0x7f04005a,
            0x7f0400a0, 0x7f040119, 0x7f04011a, 0x7f0401e8,
            0x7f04024a, 0x7f04024b, 0x7f04024c, 0x7f04024d,
            0x7f04024e, 0x7f04024f, 0x7f040250, 0x7f040251,
            0x7f040252, 0x7f040253, 0x7f040254, 0x7f040255,
            0x7f040256, 0x7f040257, 0x7f040258, 0x7f040259,
            0x7f04025a, 0x7f04025b, 0x7f04025c, 0x7f04025d,
            0x7f04025e, 0x7f04025f, 0x7f040260, 0x7f040261,
            0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265,
            0x7f040266, 0x7f040267, 0x7f040268, 0x7f040269,
            0x7f04026a, 0x7f04026b, 0x7f04026d, 0x7f04026e,
            0x7f04026f, 0x7f040270, 0x7f040271, 0x7f040272,
            0x7f040273, 0x7f040274, 0x7f040275, 0x7f040276,
            0x7f040277, 0x7f040279, 0x7f04027a, 0x7f04027b,
            0x7f04027c, 0x7f04027d, 0x7f04027e, 0x7f04027f,
            0x7f040280, 0x7f040281, 0x7f040284, 0x7f040289,
            0x7f0402e1, 0x7f0402e5, 0x7f0402ea, 0x7f0402ee,
    };

    /**
     * Nine values: five 0x0101-prefixed, with 0x01010126 to 0x01010128 adjacent, then four
     * 0x7f04-prefixed.
     */
    static public final int[] attrIdsSmallX0 = {
            0x010100af, 0x010100c4, 0x01010126, 0x01010127,
            0x01010128, 0x7f04015c, 0x7f040161, 0x7f0402e6,
            0x7f0403ae,
    };

    /**
     * Four 0x0101-prefixed values, 0x010100b3 first.
     */
    static public final int[] attrIdsSmallY0 = {
            0x010100b3, 0x010100f4, 0x010100f5, 0x01010181,
    };

    /**
     * Two values, 0x7f040210 and 0x7f040214.
     */
    static public final int[] attrIdsSmallZ0 = {
            0x7f040210, 0x7f040214,
    };

    /**
     * Two adjacent 0x0101-prefixed values, 0x010102ac and 0x010102ad.
     */
    static public final int[] attrIdsBigA0 = {
            0x010102ac, 0x010102ad,
    };

    /**
     * Three values: 0x7f0400c2, then the adjacent pair 0x7f040209 and 0x7f04020a.
     */
    static public final int[] attrIdsBigB0 = {
            0x7f0400c2, 0x7f040209, 0x7f04020a,
    };

    /**
     * Nine values; the first three, 0x7f040038, 0x7f04003a and 0x7f04003c, interleave with
     * 0x7f040039 and 0x7f04003b from attrIdsBigX.
     */
    static public final int[] attrIdsBigC0 = {
            0x7f040038, 0x7f04003a, 0x7f04003c, 0x7f04007e,
            0x7f04007f, 0x7f0400c3, 0x7f0400c4, 0x7f0400c6,
            0x7f04028d,
    };

    /**
     * Seventeen consecutive values, 0x7f0402a6 to 0x7f0402b6; the next id up, 0x7f0402b7, is in
     * attrIdsSmallF1, and attrIdsBigF0 starts at 0x7f0402b8.
     */
    static public final int[] attrIdsBigD0 = {
            0x7f0402a6, 0x7f0402a7, 0x7f0402a8, 0x7f0402a9,
            0x7f0402aa, 0x7f0402ab, 0x7f0402ac, 0x7f0402ad,
            0x7f0402ae, 0x7f0402af, 0x7f0402b0, 0x7f0402b1,
            0x7f0402b2, 0x7f0402b3, 0x7f0402b4, 0x7f0402b5,
            0x7f0402b6,
    };

    /**
     * Four consecutive values, 0x7f040048 to 0x7f04004b.
     */
    static public final int[] attrIdsBigE0 = {
            0x7f040048, 0x7f040049, 0x7f04004a, 0x7f04004b,
    };

    /**
     * Six consecutive values, 0x7f0402b8 to 0x7f0402bd.
     */
    static public final int[] attrIdsBigF0 = {
            0x7f0402b8, 0x7f0402b9, 0x7f0402ba, 0x7f0402bb,
            0x7f0402bc, 0x7f0402bd,
    };

    /**
     * One value, 0x01010220, which attrIdsSmallX1 also holds at index 2.
     */
    static public final int[] attrIdsBigG0 = {
            0x01010220,
    };

    /**
     * Twenty-one values: six 0x0101-prefixed, including 0x010101b7 to 0x010101ba at indices 1 to
     * 4, then fifteen 0x7f04-prefixed. The same four 0x0101 ids open attrIdsBigK0 at indices 0 to
     * 3, one place lower.
     */
    static public final int[] attrIdsBigH0 = {
            0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9,
            0x010101ba, 0x010101e5, 0x7f04004f, 0x7f040050,
            0x7f040134, 0x7f04017e, 0x7f0401fe, 0x7f040200,
            0x7f040201, 0x7f040202, 0x7f040204, 0x7f040205,
            0x7f040371, 0x7f040391, 0x7f040394, 0x7f0403d8,
            0x7f0403d9,
    };

    /**
     * Three values, 0x7f0400a5, 0x7f04038d and 0x7f0403b6.
     */
    static public final int[] attrIdsBigI0 = {
            0x7f0400a5, 0x7f04038d, 0x7f0403b6,
    };

    /**
     * Ten values: 0x0101020d, the run 0x7f04014d to 0x7f040150, two singles, and the run
     * 0x7f0404b0 to 0x7f0404b2 at indices 7 to 9.
     */
    static public final int[] attrIdsBigJ0 = {
            0x0101020d, 0x7f04014d, 0x7f04014e, 0x7f04014f,
            0x7f040150, 0x7f04031b, 0x7f04035b, 0x7f0404b0,
            0x7f0404b1, 0x7f0404b2,
    };

    /**
     * Ten values; after the four 0x0101 ids come six 0x7f04-prefixed, among them the pairs
     * 0x7f04022a, 0x7f04022b and 0x7f040232, 0x7f040233.
     */
    static public final int[] attrIdsBigK0 = {
            0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba,
            0x7f04021e, 0x7f04022a, 0x7f04022b, 0x7f040232,
            0x7f040233, 0x7f040237,
    };

    /**
     * Twelve values; 0x7f0400a9 to 0x7f0400ab run at indices 3 to 5, and 0x7f0403d2, absent from
     * attrIdsSmallM, is at index 9.
     */
    static public final int[] attrIdsBigL0 = {
            0x010101e5, 0x7f040091, 0x7f0400a7, 0x7f0400a9,
            0x7f0400aa, 0x7f0400ab, 0x7f040371, 0x7f040391,
            0x7f040394, 0x7f0403d2, 0x7f0403d8, 0x7f0403d9,
    };

    /**
     * Two values, 0x7f04008c and 0x7f040494; attrIdsBigO0 holds the same pair in a separate array.
     */
    static public final int[] attrIdsBigM0 = {
            0x7f04008c, 0x7f040494,
    };

    /**
     * Four values; the middle pair, 0x7f04015f and 0x7f040160, also occurs in attrIdsSmallI1.
     */
    static public final int[] attrIdsBigN0 = {
            0x7f04015d, 0x7f04015f, 0x7f040160, 0x7f040162,
    };

    /**
     * Same two values as attrIdsBigM0; 0x7f040494 alone makes up attrIdsBigM1.
     */
    static public final int[] attrIdsBigO0 = {
            0x7f04008c, 0x7f040494,
    };

    /**
     * Two values, 0x7f040391 and 0x7f040394, a pair that also appears side by side in
     * attrIdsSmallY, attrIdsBigE, attrIdsSmallB0, attrIdsBigH0, attrIdsBigL0, attrIdsSmallI1,
     * attrIdsSmallZ1 and attrIdsBigT1.
     */
    static public final int[] attrIdsBigP0 = {
            0x7f040391, 0x7f040394,
    };

    /**
     * Three values; the last two match those of attrIdsBigR0, and only index 0 differs.
     */
    static public final int[] attrIdsBigQ0 = {
            0x010104b6, 0x0101057f, 0x7f04028e,
    };

    /**
     * Three values: 0x01010034 first, then 0x0101057f and 0x7f04028e as in attrIdsBigQ0.
     */
    static public final int[] attrIdsBigR0 = {
            0x01010034, 0x0101057f, 0x7f04028e,
    };

    /**
     * Two values, 0x7f0400d5 and 0x7f04023a.
     */
    static public final int[] attrIdsBigS0 = {
            0x7f0400d5, 0x7f04023a,
    };

    /**
     * Three values, 0x7f040315, 0x7f0403e1 and 0x7f040465.
     */
    static public final int[] attrIdsBigT0 = {
            0x7f040315, 0x7f0403e1, 0x7f040465,
    };

    /**
     * Six 0x0101-prefixed values; the first five also lie in attrIdsBigV0, but the last,
     * 0x010101e0, does not.
     */
    static public final int[] attrIdsBigU0 = {
            0x0101000e, 0x010100d0, 0x01010194, 0x010101de,
            0x010101df, 0x010101e0,
    };

    /**
     * Twenty-three values: thirteen 0x0101-prefixed, with 0x010101e1 to 0x010101e5 in a run at
     * indices 7 to 11, then ten 0x7f04-prefixed starting with 0x7f04000f.
     */
    static public final int[] attrIdsBigV0 = {
            0x01010002, 0x0101000e, 0x010100d0, 0x01010106,
            0x01010194, 0x010101de, 0x010101df, 0x010101e1,
            0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5,
            0x0101026f, 0x7f04000f, 0x7f040023, 0x7f040025,
            0x7f040030, 0x7f04011d, 0x7f040204, 0x7f040205,
            0x7f04031d, 0x7f0403ac, 0x7f040479,
    };

    /**
     * Nine values: 0x010100ae, the run 0x0101012c to 0x01010131 at indices 1 to 6, then 0x7f04034b
     * and 0x7f0403da.
     */
    static public final int[] attrIdsBigW0 = {
            0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e,
            0x0101012f, 0x01010130, 0x01010131, 0x7f04034b,
            0x7f0403da,
    };

    /**
     * Six consecutive values, 0x7f0402ef to 0x7f0402f4.
     */
    static public final int[] attrIdsBigX0 = {
            0x7f0402ef, 0x7f0402f0, 0x7f0402f1, 0x7f0402f2,
            0x7f0402f3, 0x7f0402f4,
    };

    /**
     * Ten 0x7f04-prefixed values, ending with the run 0x7f040354 to 0x7f040356 and then
     * 0x7f040489.
     */
    static public final int[] attrIdsBigY0 = {
            0x7f040032, 0x7f040033, 0x7f04016a, 0x7f04030b,
            0x7f04030d, 0x7f040337, 0x7f040354, 0x7f040355,
            0x7f040356, 0x7f040489,
    };

    /**
     * Eight consecutive values, 0x7f040301 to 0x7f040308; index 7 is the last.
     */
    static public final int[] attrIdsBigZ0 = {
            0x7f040301, 0x7f040302, 0x7f040303, 0x7f040304,
            0x7f040305, 0x7f040306, 0x7f040307, 0x7f040308,
    };

    /**
     * Two values, 0x7f04031f and 0x7f040322.
     */
    static public final int[] attrIdsSmallA1 = {
            0x7f04031f, 0x7f040322,
    };

    /**
     * Twenty-five values: nine 0x0101-prefixed, then sixteen 0x7f04-prefixed that include the runs
     * 0x7f040433 to 0x7f040437, 0x7f040446 to 0x7f040449 and 0x7f04044c to 0x7f04044f, the last
     * filling indices 21 to 24.
     */
    static public final int[] attrIdsSmallB1 = {
            0x01010095, 0x01010096, 0x01010097, 0x01010098,
            0x010100af, 0x0101014f, 0x01010164, 0x010103ac,
            0x01010535, 0x7f040067, 0x7f040068, 0x7f040382,
            0x7f040433, 0x7f040434, 0x7f040435, 0x7f040436,
            0x7f040437, 0x7f040446, 0x7f040447, 0x7f040448,
            0x7f040449, 0x7f04044c, 0x7f04044d, 0x7f04044e,
            0x7f04044f,
    };

    /**
     * Six 0x7f04-prefixed values, no two adjacent.
     */
    static public final int[] attrIdsSmallC1 = {
            0x7f040036, 0x7f040141, 0x7f040242, 0x7f0402f5,
            0x7f04030c, 0x7f0403b0,
    };

    /**
     * Two values, 0x7f040151 and 0x7f040243.
     */
    static public final int[] attrIdsSmallD1 = {
            0x7f040151, 0x7f040243,
    };

    /**
     * Three consecutive values, 0x7f04040a to 0x7f04040c.
     */
    static public final int[] attrIdsSmallE1 = {
            0x7f04040a, 0x7f04040b, 0x7f04040c,
    };

    /**
     * Five values: three 0x0101-prefixed, then 0x7f0402b7 and 0x7f040391.
     */
    static public final int[] attrIdsSmallF1 = {
            0x01010155, 0x01010159, 0x010101a5, 0x7f0402b7,
            0x7f040391,
    };

    /**
     * Fourteen values; 0x7f040227 to 0x7f040229 and 0x7f040235 to 0x7f040237 run unbroken at
     * indices 6 to 8 and 9 to 11.
     */
    static public final int[] attrIdsSmallG1 = {
            0x7f04004f, 0x7f04017e, 0x7f04021c, 0x7f04021d,
            0x7f040222, 0x7f040223, 0x7f040227, 0x7f040228,
            0x7f040229, 0x7f040235, 0x7f040236, 0x7f040237,
            0x7f04023f, 0x7f0402e7,
    };

    /**
     * Three values, 0x7f0401eb, 0x7f040225 and 0x7f0402e8.
     */
    static public final int[] attrIdsSmallH1 = {
            0x7f0401eb, 0x7f040225, 0x7f0402e8,
    };

    /**
     * Thirty-four values: four 0x0101-prefixed, then thirty 0x7f04-prefixed; 0x7f040221 to
     * 0x7f040224 sit at indices 12 to 15 and the longest run, 0x7f04022a to 0x7f040230, at indices
     * 16 to 22.
     */
    static public final int[] attrIdsSmallI1 = {
            0x010100b3, 0x010100d4, 0x010100dd, 0x0101011f,
            0x7f04006e, 0x7f04015f, 0x7f040160, 0x7f040175,
            0x7f04017e, 0x7f0401eb, 0x7f04021d, 0x7f04021f,
            0x7f040221, 0x7f040222, 0x7f040223, 0x7f040224,
            0x7f04022a, 0x7f04022b, 0x7f04022c, 0x7f04022d,
            0x7f04022e, 0x7f04022f, 0x7f040230, 0x7f040234,
            0x7f040237, 0x7f040238, 0x7f0402e7, 0x7f040391,
            0x7f040394, 0x7f0403db, 0x7f0403dc, 0x7f0403dd,
            0x7f0403de, 0x7f04047a,
    };

    /**
     * Two values, 0x7f0400d2 and 0x7f040409.
     */
    static public final int[] attrIdsSmallJ1 = {
            0x7f0400d2, 0x7f040409,
    };

    /**
     * Nineteen 0x7f04-prefixed values, including the runs 0x7f040166 to 0x7f040168, 0x7f0403c1 to
     * 0x7f0403c5 and 0x7f04047b to 0x7f04047d.
     */
    static public final int[] attrIdsSmallK1 = {
            0x7f04003e, 0x7f040166, 0x7f040167, 0x7f040168,
            0x7f04028c, 0x7f0402dd, 0x7f0402e4, 0x7f040311,
            0x7f040319, 0x7f040324, 0x7f04037e, 0x7f0403c1,
            0x7f0403c2, 0x7f0403c3, 0x7f0403c4, 0x7f0403c5,
            0x7f04047b, 0x7f04047c, 0x7f04047d,
    };

    /**
     * Three values; 0x01010176 at index 0 is also at index 1 of attrIdsBigG1.
     */
    static public final int[] attrIdsSmallL1 = {
            0x01010176, 0x010102c9, 0x7f040325,
    };

    /**
     * One value, 0x7f0403cf, one below the first value of attrIdsSmallM.
     */
    static public final int[] attrIdsSmallM1 = {
            0x7f0403cf,
    };

    /**
     * Five values, two 0x0101-prefixed and three 0x7f04-prefixed, each of which attrIdsBigO also
     * holds.
     */
    static public final int[] attrIdsSmallN1 = {
            0x010100dc, 0x0101031f, 0x7f04026c, 0x7f04030c,
            0x7f04049d,
    };

    /**
     * One value, 0x7f0402d4, also at index 1 of attrIdsBigJ.
     */
    static public final int[] attrIdsSmallO1 = {
            0x7f0402d4,
    };

    /**
     * Two values, 0x7f0402ec and 0x7f040495.
     */
    static public final int[] attrIdsSmallP1 = {
            0x7f0402ec, 0x7f040495,
    };

    /**
     * Two values, 0x7f040327 and 0x7f04032d.
     */
    static public final int[] attrIdsSmallQ1 = {
            0x7f040327, 0x7f04032d,
    };

    /**
     * Twelve values: three 0x0101-prefixed, then the run 0x7f0401ae to 0x7f0401b2 at indices 3 to
     * 7 and four singles.
     */
    static public final int[] attrIdsSmallR1 = {
            0x010100c4, 0x010100eb, 0x010100f1, 0x7f0401ae,
            0x7f0401af, 0x7f0401b0, 0x7f0401b1, 0x7f0401b2,
            0x7f040244, 0x7f040370, 0x7f0403bc, 0x7f0403c7,
    };

    /**
     * Seven consecutive values, 0x7f04035f to 0x7f040365.
     */
    static public final int[] attrIdsSmallS1 = {
            0x7f04035f, 0x7f040360, 0x7f040361, 0x7f040362,
            0x7f040363, 0x7f040364, 0x7f040365,
    };

    /**
     * Four values: 0x7f0402a0 to 0x7f0402a2 in a run, then 0x7f040390.
     */
    static public final int[] attrIdsSmallT1 = {
            0x7f0402a0, 0x7f0402a1, 0x7f0402a2, 0x7f040390,
    };

    /**
     * Thirteen values: 0x0101011d, then twelve consecutive ids 0x7f040372 to 0x7f04037d, so for i
     * from 1 to 12 index i holds 0x7f040371 + i.
     */
    static public final int[] attrIdsSmallU1 = {
            0x0101011d, 0x7f040372, 0x7f040373, 0x7f040374,
            0x7f040375, 0x7f040376, 0x7f040377, 0x7f040378,
            0x7f040379, 0x7f04037a, 0x7f04037b, 0x7f04037c,
            0x7f04037d,
    };

    /**
     * One value, 0x7f040218.
     */
    static public final int[] attrIdsSmallV1 = {
            0x7f040218,
    };

    /**
     * One value, 0x7f040062.
     */
    static public final int[] attrIdsSmallW1 = {
            0x7f040062,
    };

    /**
     * Seventeen values: four 0x0101-prefixed, then thirteen 0x7f04-prefixed with pairs such as
     * 0x7f040357, 0x7f040358 and 0x7f040387, 0x7f040388.
     */
    static public final int[] attrIdsSmallX1 = {
            0x010100da, 0x0101011f, 0x01010220, 0x01010264,
            0x7f0400d7, 0x7f040114, 0x7f040152, 0x7f0401e5,
            0x7f040206, 0x7f040241, 0x7f040357, 0x7f040358,
            0x7f040387, 0x7f040388, 0x7f0403df, 0x7f0403e8,
            0x7f04049e,
    };

    /**
     * Ten values in two runs of five, 0x7f04012f to 0x7f040133 and 0x7f040135 to 0x7f040139; the
     * skipped 0x7f040134 appears in attrIdsBigH0.
     */
    static public final int[] attrIdsSmallY1 = {
            0x7f04012f, 0x7f040130, 0x7f040131, 0x7f040132,
            0x7f040133, 0x7f040135, 0x7f040136, 0x7f040137,
            0x7f040138, 0x7f040139,
    };

    /**
     * Eleven values: the full run 0x7f040124 to 0x7f04012a at indices 0 to 6, then 0x7f040391,
     * 0x7f040394, 0x7f0403d8 and 0x7f0403d9.
     */
    static public final int[] attrIdsSmallZ1 = {
            0x7f040124, 0x7f040125, 0x7f040126, 0x7f040127,
            0x7f040128, 0x7f040129, 0x7f04012a, 0x7f040391,
            0x7f040394, 0x7f0403d8, 0x7f0403d9,
    };

    /**
     * Twenty consecutive values, 0x7f040396 to 0x7f0403a9; index i holds 0x7f040396 + i, so index
     * 19 is 0x7f0403a9.
     */
    static public final int[] attrIdsBigA1 = {
            0x7f040396, 0x7f040397, 0x7f040398, 0x7f040399,
            0x7f04039a, 0x7f04039b, 0x7f04039c, 0x7f04039d,
            0x7f04039e, 0x7f04039f, 0x7f0403a0, 0x7f0403a1,
            0x7f0403a2, 0x7f0403a3, 0x7f0403a4, 0x7f0403a5,
            0x7f0403a6, 0x7f0403a7, 0x7f0403a8, 0x7f0403a9,
    };

    /**
     * One value, 0x7f04036b.
     */
    static public final int[] attrIdsBigB1 = {
            0x7f04036b,
    };

    /**
     * Three values, 0x7f040089, 0x7f040109 and 0x7f040383.
     */
    static public final int[] attrIdsBigC1 = {
            0x7f040089, 0x7f040109, 0x7f040383,
    };

    /**
     * Twenty-two values: five 0x0101-prefixed, then seventeen 0x7f04-prefixed, among them
     * 0x7f040453 to 0x7f040457 and 0x7f04047f to 0x7f040481.
     */
    static public final int[] attrIdsBigD1 = {
            0x0101000e, 0x01010024, 0x01010146, 0x010102de,
            0x010102df, 0x7f0401e9, 0x7f0401ea, 0x7f04023d,
            0x7f04023e, 0x7f040453, 0x7f040454, 0x7f040455,
            0x7f040456, 0x7f040457, 0x7f04045b, 0x7f04045c,
            0x7f04045d, 0x7f040461, 0x7f04047f, 0x7f040480,
            0x7f040481, 0x7f040483,
    };

    /**
     * Three consecutive values, 0x7f0403b9 to 0x7f0403bb.
     */
    static public final int[] attrIdsBigE1 = {
            0x7f0403b9, 0x7f0403ba, 0x7f0403bb,
    };

    /**
     * Eight values: 0x0101011f first, then seven 0x7f04-prefixed ending with 0x7f0402de.
     */
    static public final int[] attrIdsBigF1 = {
            0x0101011f, 0x7f040024, 0x7f040034, 0x7f04004c,
            0x7f04004f, 0x7f040050, 0x7f04017e, 0x7f0402de,
    };

    /**
     * Five values: four 0x0101-prefixed and 0x7f040346 last.
     */
    static public final int[] attrIdsBigG1 = {
            0x010100b2, 0x01010176, 0x0101017b, 0x01010262,
            0x7f040346,
    };

    /**
     * Two values; 0x7f04011b at index 1 is also the first value of attrIdsBigZ1.
     */
    static public final int[] attrIdsBigH1 = {
            0x010100d0, 0x7f04011b,
    };

    /**
     * Same six values in the same order as attrIdsSmallI, held in a distinct array.
     */
    static public final int[] attrIdsBigI1 = {
            0x0101011c, 0x01010194, 0x01010195, 0x01010196,
            0x0101030c, 0x0101030d,
    };

    /**
     * One value, 0x01010199.
     */
    static public final int[] attrIdsBigJ1 = {
            0x01010199,
    };

    /**
     * One value, 0x7f040153.
     */
    static public final int[] attrIdsBigK1 = {
            0x7f040153,
    };

    /**
     * Fourteen values: 0x01010124, 0x01010125 and 0x01010142, then eleven 0x7f04-prefixed,
     * including the run 0x7f040458 to 0x7f04045a.
     */
    static public final int[] attrIdsBigL1 = {
            0x01010124, 0x01010125, 0x01010142, 0x7f0403b1,
            0x7f0403c0, 0x7f0403e9, 0x7f0403ea, 0x7f0403ec,
            0x7f040458, 0x7f040459, 0x7f04045a, 0x7f04047e,
            0x7f040485, 0x7f040486,
    };

    /**
     * One value, 0x7f040494, the second element of attrIdsBigM0 and attrIdsBigO0.
     */
    static public final int[] attrIdsBigM1 = {
            0x7f040494,
    };

    /**
     * Three 0x0101-prefixed values, 0x01010002, 0x010100f2 and 0x0101014f.
     */
    static public final int[] attrIdsBigN1 = {
            0x01010002, 0x010100f2, 0x0101014f,
    };

    /**
     * Twenty-six values: 0x7f0403ed to 0x7f040402 unbroken at indices 0 to 21, then 0x7f040404,
     * 0x7f040406, 0x7f040407 and 0x7f040408, so 0x7f040403 and 0x7f040405 are absent.
     */
    static public final int[] attrIdsBigO1 = {
            0x7f0403ed, 0x7f0403ee, 0x7f0403ef, 0x7f0403f0,
            0x7f0403f1, 0x7f0403f2, 0x7f0403f3, 0x7f0403f4,
            0x7f0403f5, 0x7f0403f6, 0x7f0403f7, 0x7f0403f8,
            0x7f0403f9, 0x7f0403fa, 0x7f0403fb, 0x7f0403fc,
            0x7f0403fd, 0x7f0403fe, 0x7f0403ff, 0x7f040400,
            0x7f040401, 0x7f040402, 0x7f040404, 0x7f040406,
            0x7f040407, 0x7f040408,
    };

    /**
     * One value, 0x7f0401e4.
     */
    static public final int[] attrIdsBigP1 = {
            0x7f0401e4,
    };

    /**
     * Sixteen values: twelve 0x0101-prefixed, then 0x7f0401d3, 0x7f0401dc, 0x7f04040d and
     * 0x7f040445, which attrIdsSmallS also holds.
     */
    static public final int[] attrIdsBigQ1 = {
            0x01010095, 0x01010096, 0x01010097, 0x01010098,
            0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
            0x01010163, 0x01010164, 0x010103ac, 0x01010585,
            0x7f0401d3, 0x7f0401dc, 0x7f04040d, 0x7f040445,
    };

    /**
     * Fourteen values: nine 0x0101-prefixed, then 0x7f040067, 0x7f040068, 0x7f04043c, 0x7f040446
     * and 0x7f040447.
     */
    static public final int[] attrIdsBigR1 = {
            0x01010095, 0x01010096, 0x01010097, 0x0101014f,
            0x01010161, 0x01010162, 0x01010163, 0x01010164,
            0x010103ac, 0x7f040067, 0x7f040068, 0x7f04043c,
            0x7f040446, 0x7f040447,
    };

    /**
     * One value, 0x7f040440.
     */
    static public final int[] attrIdsBigS1 = {
            0x7f040440,
    };

    /**
     * Sixty-five values: five 0x0101-prefixed, then sixty 0x7f04-prefixed built mostly of runs,
     * the first being 0x7f040072 to 0x7f04007c at indices 5 to 15.
     */
    static public final int[] attrIdsBigT1 = {
            0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f,
            0x01010150, 0x7f040072, 0x7f040073, 0x7f040074,
            0x7f040075, 0x7f040076, 0x7f040077, 0x7f040078,
            0x7f040079, 0x7f04007a, 0x7f04007b, 0x7f04007c,
            0x7f04013a, 0x7f04013b, 0x7f04013c, 0x7f04013d,
            0x7f04013e, 0x7f04013f, 0x7f040185, 0x7f040186,
            0x7f040187, 0x7f040188, 0x7f040189, 0x7f04018a,
            0x7f04018e, 0x7f04018f, 0x7f040190, 0x7f040191,
            0x7f040192, 0x7f040193, 0x7f040194, 0x7f040197,
            0x7f0401ed, 0x7f0401ee, 0x7f0401ef, 0x7f0401f0,
            0x7f0401f5, 0x7f0401f6, 0x7f0401f7, 0x7f0401f8,
            0x7f040332, 0x7f040333, 0x7f040334, 0x7f040335,
            0x7f040336, 0x7f04033f, 0x7f040340, 0x7f040341,
            0x7f040348, 0x7f040349, 0x7f04034a, 0x7f040391,
            0x7f040394, 0x7f0403ca, 0x7f0403cb, 0x7f0403cc,
            0x7f0403cd, 0x7f0403ce, 0x7f0403e5, 0x7f0403e6,
            0x7f0403e7,
    };

    /**
     * Three values: 0x01010034, then the pair 0x7f04018b and 0x7f04018c.
     */
    static public final int[] attrIdsBigU1 = {
            0x01010034, 0x7f04018b, 0x7f04018c,
    };

    /**
     * Thirty values: two 0x0101-prefixed, then twenty-eight 0x7f04-prefixed; the run 0x7f04011e to
     * 0x7f040123 and the values 0x7f0402a3, 0x7f040346, 0x7f0403e0 and 0x7f040464 are shared with
     * attrIdsSmallA.
     */
    static public final int[] attrIdsBigV1 = {
            0x010100af, 0x01010140, 0x7f040086, 0x7f0400df,
            0x7f0400e0, 0x7f04011e, 0x7f04011f, 0x7f040120,
            0x7f040121, 0x7f040122, 0x7f040123, 0x7f0402a3,
            0x7f0402a4, 0x7f0402df, 0x7f0402e7, 0x7f040313,
            0x7f040314, 0x7f040346, 0x7f0403e0, 0x7f0403e2,
            0x7f0403e3, 0x7f040464, 0x7f040468, 0x7f040469,
            0x7f04046a, 0x7f04046b, 0x7f04046c, 0x7f04046d,
            0x7f04046f, 0x7f040470,
    };

    /**
     * Eight values: seven 0x0101-prefixed, then 0x7f04004f at index 7.
     */
    static public final int[] attrIdsBigW1 = {
            0x01010034, 0x01010098, 0x010100d5, 0x010100f6,
            0x0101013f, 0x01010140, 0x0101014f, 0x7f04004f,
    };

    /**
     * Twelve values: 0x01010320 to 0x01010328, 0x010103fa, 0x01010440 and 0x7f040487;
     * attrIdsSmallO0 holds all twelve, its first eleven one index later there, behind 0x0101031f.
     */
    static public final int[] attrIdsBigX1 = {
            0x01010320, 0x01010321, 0x01010322, 0x01010323,
            0x01010324, 0x01010325, 0x01010326, 0x01010327,
            0x01010328, 0x010103fa, 0x01010440, 0x7f040487,
    };

    /**
     * Eleven values: 0x010100d0, then ten 0x7f04-prefixed ending with 0x7f040488 and 0x7f04048a.
     */
    static public final int[] attrIdsBigY1 = {
            0x010100d0, 0x7f040045, 0x7f040117, 0x7f040118,
            0x7f040179, 0x7f040243, 0x7f040309, 0x7f040337,
            0x7f0403c8, 0x7f040488, 0x7f04048a,
    };

    /**
     * Five values: 0x7f04011b, then the run 0x7f04036c to 0x7f04036f.
     */
    static public final int[] attrIdsBigZ1 = {
            0x7f04011b, 0x7f04036c, 0x7f04036d, 0x7f04036e,
            0x7f04036f,
    };

    /**
     * Five values: 0x01010000 and 0x010100da, then 0x7f040329, 0x7f04032c and 0x7f040450.
     */
    static public final int[] attrIdsSmallA2 = {
            0x01010000, 0x010100da, 0x7f040329, 0x7f04032c,
            0x7f040450,
    };

    /**
     * Three values: 0x010100d4, then the pair 0x7f04004f and 0x7f040050.
     */
    static public final int[] attrIdsSmallB2 = {
            0x010100d4, 0x7f04004f, 0x7f040050,
    };

    /**
     * One value, 0x010100c4.
     */
    static public final int[] attrIdsSmallC2 = {
            0x010100c4,
    };

    /**
     * Three 0x0101-prefixed values, 0x010100d0, 0x010100f2 and 0x010100f3.
     */
    static public final int[] attrIdsSmallD2 = {
            0x010100d0, 0x010100f2, 0x010100f3,
    };

    /**
     * Fifteen values: 0x010100d0, then fourteen 0x7f04-prefixed starting with 0x7f040000 and
     * 0x7f040001; 0x7f040179, 0x7f040309, 0x7f040337 and 0x7f040488 also appear in attrIdsBigY1.
     */
    static public final int[] attrIdsSmallE2 = {
            0x010100d0, 0x7f040000, 0x7f040001, 0x7f0400d1,
            0x7f040179, 0x7f040207, 0x7f040208, 0x7f040309,
            0x7f04030e, 0x7f040323, 0x7f040337, 0x7f04038f,
            0x7f040488, 0x7f040492, 0x7f040499,
    };

    /**
     * One value, 0x7f040116, which attrIdsBigP also holds.
     */
    static public final int[] attrIdsSmallF2 = {
            0x7f040116,
    };

}
