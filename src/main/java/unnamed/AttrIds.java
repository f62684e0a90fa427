/*
 * Holds a shared array of six integer attribute resource identifiers.
 */
package unnamed;

public final class AttrIds {

    public static final int[] ATTRS = {2130968984, 2130968988, 2130968989, 2130968990, 2130968991, 2130968996};
}
