/*
 * Holds two public constant int arrays, one of two entries and one of seven.
 */
package unnamed;

public final class AttributeIds {
    public static final int[] cardAttrs = {2130969541, 2130970232};
    public static final int[] itemAttrs = {16842931, 2130969557, 2130969558, 2130969559, 2130969608, 2130969618, 2130969619};
}
