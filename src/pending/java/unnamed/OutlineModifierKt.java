/*
 * Adds a shadow graphics layer only when the elevation is positive; otherwise the modifier comes
 * back unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class OutlineModifierKt {
    public static Modifier applyOutline(Modifier modifier, float f, Shape shape, int i) {
        // Without an explicit clip argument, clipping follows whether the elevation is positive
        boolean clip = (i & 4) != 0 && FloatCodec.compare(f, 0.0f) > 0;
        long defaultColor = ShadowColors.defaultColor;
        // The same default shadow color is passed for both color arguments.
        return (FloatCodec.compare(f, 0.0f) > 0 || clip) ? modifier.then(new ShadowGraphicsLayerElement(f, shape, clip, defaultColor, defaultColor)) : modifier;
    }
}
