/*
 * Holds fixed int arrays of attribute resource identifiers, laid out the way Android styleable
 * arrays are. When such an array is passed to obtainStyledAttributes, each value comes back at the
 * same index as its identifier here. Inserting, removing or reordering an entry therefore shifts
 * every later index for readers. Each array is kept in ascending order, which that call requires.
 * The fields are final but their elements are not, so a write into an array changes it for every
 * reader.
 */
package app.resources;

public abstract class StyleableIds{
    /**
     * Some identifiers recur across arrays. For example, 2130903943 and 2130903951 also appear in
     * attrsList, attrsCustom, attrsToggle, attrsFrame, attrsIcon and attrsButton, and each array
     * is read by its own indices.
     */
    public static final int[] attrsCommon={
            16843039,
    16843040,
    16843840,
    2130903118,
    2130903143,
    2130903144,
    2130903145,
    2130903146,
    2130903147,
    2130903149,
    2130903150,
    2130903151,
    2130903152,
    2130903545,
    2130903728,
    2130903729,
    2130903730,
    2130903866,
    2130903868,
    2130903869,
    2130903873,
    2130903943,
    2130903951,
    2130903955};
    /**
     * A single entry, so only index 0 is valid.
     */
    public static final int[] attrsSingle={2130903197};
    public static final int[] attrsList={
            16842804,
    16842901,
    16842904,
    16842923,
    16843039,
    16843087,
    16843237,
    2130903206,
    2130903207,
    2130903211,
    2130903212,
    2130903215,
    2130903216,
    2130903217,
    2130903219,
    2130903220,
    2130903221,
    2130903222,
    2130903223,
    2130903224,
    2130903225,
    2130903230,
    2130903231,
    2130903232,
    2130903234,
    2130903242,
    2130903243,
    2130903244,
    2130903245,
    2130903246,
    2130903247,
    2130903248,
    2130903447,
    2130903557,
    2130903571,
    2130903575,
    2130903926,
    2130903943,
    2130903951,
    2130903961,
    2130904103,
    2130904113};
    public static final int[] attrsPair={2130903238, 2130903241};
    public static final int[] attrsTriple={2130903239, 2130903759, 2130903942};
    /**
     * attrsFlag repeats the first element of attrsFlags, so index 0 names the same attribute in
     * both.
     */
    public static final int[] attrsFlags={2130903141, 2130903142};
    public static final int[] attrsFlag={2130903141};
    public static final int[] attrsBorder={16843017, 16843264, 2130903542};
    public static final int[] attrsCustom={
            16842964,
    16843191,
    16843192,
    16843193,
    16843194,
    16843237,
    2130903118,
    2130903119,
    2130903354,
    2130903431,
    2130903570,
    2130903572,
    2130903573,
    2130903574,
    2130903576,
    2130903577,
    2130903926,
    2130903943,
    2130903951,
    2130904008,
    2130904009,
    2130904158};
    public static final int[] attrsRange={16842766, 2130903204, 2130903941, 2130903974};
    public static final int[] attrsToggle={2130903943, 2130903951};
    public static final int[] attrsPadding={16843958, 16844159, 2130903705};
    public static final int[] attrsLayout={2130903724, 2130903726, 2130903846, 2130904017, 2130904144};
    /**
     * Its only value is also index 1 of attrsTriple.
     */
    public static final int[] attrsMarker={2130903759};
    public static final int[] attrsLimit={2130903148};
    public static final int[] attrsSpacing={
            2130903349,
    2130903350,
    2130903351,
    2130903352,
    2130903353,
    2130903355,
    2130903356,
    2130903357,
    2130903358,
    2130903359};
    /**
     * The first five entries match attrsCommon at the same indices 0 to 4; from index 5 on, the
     * two arrays differ.
     */
    public static final int[] attrsFrame={
            16843039,
    16843040,
    16843840,
    2130903118,
    2130903143,
    2130903348,
    2130903943,
    2130903951};
    public static final int[] attrsIcon={
            16843039,
    2130903075,
    2130903091,
    2130903115,
    2130903118,
    2130903119,
    2130903431,
    2130903779,
    2130903943,
    2130903951};
    public static final int[] attrsText={
            16842901,
    16842902,
    16842903,
    16842904,
    16842906,
    16842907,
    16843105,
    16843106,
    16843107,
    16843108,
    16843692,
    16844165,
    2130903529,
    2130903538,
    2130904063,
    2130904112};
    public static final int[] attrsColor={2130904107};
    public static final int[] attrsButton={
            16842766,
    16842906,
    16843039,
    16843071,
    16843088,
    16843095,
    16843098,
    2130903161,
    2130903162,
    2130903163,
    2130903164,
    2130903165,
    2130903166,
    2130903167,
    2130903168,
    2130903169,
    2130903170,
    2130903171,
    2130903360,
    2130903361,
    2130903362,
    2130903363,
    2130903364,
    2130903365,
    2130903368,
    2130903369,
    2130903437,
    2130903438,
    2130903439,
    2130903440,
    2130903441,
    2130903442,
    2130903443,
    2130903444,
    2130903450,
    2130903451,
    2130903452,
    2130903453,
    2130903454,
    2130903455,
    2130903457,
    2130903458,
    2130903462,
    2130903552,
    2130903553,
    2130903554,
    2130903555,
    2130903561,
    2130903562,
    2130903563,
    2130903564,
    2130903877,
    2130903878,
    2130903879,
    2130903880,
    2130903881,
    2130903890,
    2130903891,
    2130903892,
    2130903903,
    2130903904,
    2130903905,
    2130903943,
    2130903951,
    2130903989,
    2130903990,
    2130903991,
    2130903992,
    2130903993,
    2130903994,
    2130903995,
    2130904021,
    2130904022,
    2130904023};
    public static final int[] attrsFooter={16842804, 2130903445, 2130903446};
}
