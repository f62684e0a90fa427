/*
 * Supplies default border, colour, elevation and shape sets for a chip-like component. Each
 * factory takes a bit mask i whose set bits replace the matching arguments with defaults. Colours
 * come from the theme colours consumed from the composer, and the static initialiser builds the
 * default content padding.
 */
package unnamed;

public final class ComponentDefaults {
    public static final ChipDensity defaultShape = DensityFactory.standard;
    public static final RoundedShape defaultContentPadding;

    static {
        defaultContentPadding = new RoundedShape(16.0F, 10.0F, 16.0F, 10.0F);
        if (((12.0F >= 0.0F ? 1 : 0) & (10.0F >= 0.0F ? 1 : 0) & (16.0F >= 0.0F ? 1 : 0) & (10.0F >= 0.0F ? 1 : 0)) == 0) {
            Errors.illegalArgument("Padding must be non-negative");
        }
    }

    public static BorderSet defaultBorders(BorderStyle border, BorderStyle focusedBorder, ComposeContext composer, int i) {
        // Bit 1 replaces border with BorderStyle.DEFAULT and bit 2 makes the focused border equal
        // the resulting first border, so i = 3 uses DEFAULT for both.
        BorderStyle first = (i & 1) != 0 ? BorderStyle.DEFAULT : border;
        BorderStyle second;
        if ((i & 2) != 0) {
            second = first;
        } else {
            second = focusedBorder;
        }
        // The outline is a 1.5 stroke in the theme's outline colour at 0.2 alpha, drawn with the
        // default shape.
        BorderStyle outline = new BorderStyle(StrokeFactory.create(1.5F, ColorValue.withAlpha(((ColorValue) ((ThemeColors) composer.consume(ThemeLocals.colors)).outline.getValue()).value, 0.2F, 14)), defaultShape, 2);
        // The first border fills the first and fourth slots and the second border the middle two,
        // with the outline last.
        return new BorderSet(first, second, second, first, outline);
    }

    public static ColorSet defaultColors(long containerColor, long contentColor, ComposeContext composer, int i) {
        // Bit 1 swaps the container colour for the theme accent at 0.8 alpha, and bit 4 swaps
        // contentColor for the theme content colour.
        long container = (i & 1) != 0 ? ColorValue.withAlpha(((ThemeColors) composer.consume(ThemeLocals.colors)).accent(), 0.8F, 14) : containerColor;
        LocalKey colors = ThemeLocals.colors;
        long fadedContent = ColorValue.withAlpha(((ThemeColors) composer.consume(colors)).content(), 0.8F, 14);
        if ((i & 4) != 0) {
            contentColor = ((ThemeColors) composer.consume(colors)).content();
        }
        long muted = ((ColorValue) ((ThemeColors) composer.consume(colors)).muted.getValue()).value;
        long disabledContainer = ColorValue.withAlpha(((ThemeColors) composer.consume(colors)).accent(), 0.4F, 14);
        long disabledContent = ColorValue.withAlpha(((ThemeColors) composer.consume(colors)).content(), 0.4F, 14);
        // contentColor and muted each fill two slots, and the last two slots hold accent and
        // content at 0.4 alpha.
        return new ColorSet(container, fadedContent, contentColor, muted, contentColor, muted, disabledContainer, disabledContent);
    }

    public static ElevationSpec defaultElevation(int i) {
        float f = 1.0f;
        // Bit 2 raises the value from 1.0 to 1.1; other bits have no effect.
        if ((i & 2) != 0) {
            f = 1.1f;
        }
        return new ElevationSpec(f);
    }

    public static ShapeSet defaultShapes(ChipDensity shape, int i) {
        // Bit 1 picks defaultShape, and the chosen shape fills all five slots.
        ChipDensity shape2 = (i & 1) != 0 ? defaultShape : shape;
        return new ShapeSet(shape2, shape2, shape2, shape2, shape2);
    }
}
