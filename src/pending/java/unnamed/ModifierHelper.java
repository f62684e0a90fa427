/*
 * Static helpers: one appends a LayoutElement with the given alpha and clip flag to a modifier,
 * and the other always throws a NullPointerException.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierHelper {
    public static Modifier applyAlpha(
            float alpha,
            boolean clip,
            Modifier base
    ) {
        return base.combine(new LayoutElement(alpha, clip));
    }

    public static void throwIfNull(String msg) {
        throw new NullPointerException(msg);
    }
}
