/*
 * Groups fixed int arrays as public static constants that callers index by position; attrsB,
 * attrsF, attrsJ and attrsK are empty, and the rest hold literal values.
 */
package unnamed;

public final class StyleableAttrs {
    public static final int[] attrsA = {16843247, 16843248, 16843249, 2130969120, 2130970259, 2130970260};
    public static final int[] attrsB = new int[0];
    public static final int[] attrsC = {2130970498};
    public static final int[] attrsD = {16842930, 16843256, 2130969189, 2130969190, 2130970498};
    /**
     * Holds the first four entries of attrsD; attrsD adds one more value, the one attrsC holds
     * alone.
     */
    public static final int[] attrsE = {16842930, 16843256, 2130969189, 2130969190};
    public static final int[] attrsF = new int[0];
    public static final int[] attrsG = {16843239, 2130969494, 2130969903};
    public static final int[] attrsH = {16843039, 16843040, 2130969769, 2130969775};
    public static final int[] attrsI = {16842994, 16843062, 2130968624, 2130969801, 2130970105, 2130970152, 2130970492};
    public static final int[] attrsJ = new int[0];
    public static final int[] attrsK = new int[0];
}
