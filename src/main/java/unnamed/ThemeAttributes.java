/*
 * Holds a single public constant array of twelve integer styleable attribute ids, kept in a fixed
 * order.
 */
package unnamed;

public final class ThemeAttributes {

    // Styleable attribute ids.
    public static final int[] THEME_ATTRIBUTE_IDS = new int[]{
            16842948,
            16842987,
            16842993,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969556,
            2130970060,
            2130970188,
            2130970209
    };

}
