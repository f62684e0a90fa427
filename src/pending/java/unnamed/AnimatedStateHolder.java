/*
 * Holds the UI state for one animated element: two kuc values that both start at 1.0, and six
 * Compose MutableState fields created through x1o.h. Four of them are flags, and the other two
 * hold a gni border value and a tint Color.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.MutableState;

public final class AnimatedStateHolder {
    public final kuc alphaAnimation;
    public final kuc scaleAnimation;
    public final MutableState isFocused$delegate;
    public final MutableState isPressed$delegate;
    public final MutableState isVisible$delegate;
    public final MutableState borderColor$delegate;
    public final MutableState isSelected$delegate;
    public final MutableState tintColor$delegate;

    /**
     * Each of the four flags starts at Boolean.FALSE. The border value starts as gni.b wrapped in
     * a gni, and the tint starts as Color.h wrapped in a Color.
     */
    public AnimatedStateHolder() {
        Boolean bool = Boolean.FALSE;
        this.isFocused$delegate = x1o.h(2, bool);
        this.scaleAnimation = new kuc(1.0f);
        this.isPressed$delegate = x1o.h(2, bool);
        this.alphaAnimation = new kuc(1.0f);
        this.isVisible$delegate = x1o.h(2, bool);
        long initialBorder = gni.b;
        this.borderColor$delegate = x1o.h(2, new gni(initialBorder));
        this.isSelected$delegate = x1o.h(2, bool);
        long initialTint = Color.h;
        this.tintColor$delegate = x1o.h(2, new Color(initialTint));
    }
}
