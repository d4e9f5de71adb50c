/*
 * Holds five arrays of attribute ids for styleable lookups. The values in every array are in
 * ascending order, and the trailing comment on each entry gives its index.
 */
package styleable.ids;

/**
 * Attribute id arrays used for styleable lookups.
 */
public abstract class StyleableIds {

  /**
   * Five ids. The first value also opens attrsGroupE.
   */
  public static final int[] attrsGroupA = {
          16843173,       // 0
          16843551,       // 1
          16844359,       // 2
          2130903085,     // 3
          2130903627,     // 4
  };

  /**
   * Seven ids, and each one is one more than the one before.
   */
  public static final int[] attrsGroupB = {
          2130903530,     // 0
          2130903531,     // 1
          2130903532,     // 2
          2130903533,     // 3
          2130903534,     // 4
          2130903535,     // 5
          2130903536,     // 6
  };

  /**
   * Ten ids, in ascending order like the other arrays; a new entry has to be placed in sequence
   * and the index comments after it renumbered.
   */
  public static final int[] attrsGroupC = {
          16844082,       // 0
          16844083,       // 1
          16844095,       // 2
          16844143,       // 3
          16844144,       // 4
          2130903528,     // 5
          2130903537,     // 6
          2130903538,     // 7
          2130903539,     // 8
          2130904193,     // 9
  };

  /**
   * Twelve ids in ascending order; lookups by index depend on each entry keeping its position.
   */
  public static final int[] attrsGroupD = {
          16843165,       // 0
          16843166,       // 1
          16843169,       // 2
          16843170,       // 3
          16843171,       // 4
          16843172,       // 5
          16843265,       // 6
          16843275,       // 7
          16844048,       // 8
          16844049,       // 9
          16844050,       // 10
          16844051,       // 11
  };

  /**
   * Two ids.
   */
  public static final int[] attrsGroupE = {
          16843173,       // 0
          16844052,       // 1
  };
}
