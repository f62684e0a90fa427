/*
 * Publishes a flat set of color tokens as long constants, most copied one-to-one from
 * BaseColorTokens. Two entries instead copy another token of this same class, so they always equal
 * that token.
 */
package unnamed;

public final class ColorTokens {
    public static final long errorColor = BaseColorTokens.errorColor;
    public static final long onPrimaryColor = BaseColorTokens.onPrimaryColor;
    public static final long primaryColor = BaseColorTokens.primaryColor;
    public static final long onSecondaryColor = BaseColorTokens.onSecondaryColor;
    public static final long surfaceColor = BaseColorTokens.surfaceColor;
    public static final long onSurfaceColor = BaseColorTokens.onSurfaceColor;
    public static final long backgroundColor = BaseColorTokens.backgroundColor;
    public static final long onBackgroundColor = BaseColorTokens.onBackgroundColor;
    public static final long secondaryColor = BaseColorTokens.secondaryColor;
    public static final long onErrorColor = BaseColorTokens.onErrorColor;
    public static final long outlineColor = BaseColorTokens.outlineColor;
    public static final long tertiaryColor = BaseColorTokens.tertiaryColor;
    public static final long onTertiaryColor = BaseColorTokens.onTertiaryColor;
    /**
     * Copies backgroundColor from this class rather than a base token, so it follows
     * backgroundColor. Keep it declared after backgroundColor: a qualified reference to a later
     * static field compiles, but unless the value is a compile-time constant it reads 0 during
     * class initialization.
     */
    public static final long surfaceVariantColor = ColorTokens.backgroundColor;
    public static final long inverseSurfaceColor = BaseColorTokens.inverseSurfaceColor;
    public static final long scrimColor = BaseColorTokens.scrimColor;
    public static final long disabledColor = BaseColorTokens.disabledColor;
    public static final long dividerColor = BaseColorTokens.dividerColor;
    public static final long hoverColor = BaseColorTokens.hoverColor;
    public static final long focusColor = BaseColorTokens.focusColor;
    public static final long pressedColor = BaseColorTokens.pressedColor;
    public static final long shadowColor = BaseColorTokens.shadowColor;
    public static final long tintColor = BaseColorTokens.tintColor;
    public static final long cardColor = BaseColorTokens.cardColor;
    /**
     * Same value as errorColor in this class; like surfaceVariantColor, it depends on errorColor
     * being declared earlier.
     */
    public static final long rippleColor = ColorTokens.errorColor;
    public static final long selectedColor = BaseColorTokens.selectedColor;
    public static final long disabledTextColor = BaseColorTokens.disabledTextColor;
    public static final long placeholderColor = BaseColorTokens.placeholderColor;
}
