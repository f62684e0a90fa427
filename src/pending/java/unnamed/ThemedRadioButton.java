/*
 * Radio button that wraps its context in a theme overlay and reads three styled attributes: a
 * button tint, a ripple color and a flag asking for theme-derived colors. When the view is
 * attached with the flag set and no tint list present, it builds a four-state tint list from the
 * theme's activated, on-surface and surface colors, caches it and applies it. The setter can flip
 * the flag later, and turning it off clears the tint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import com.misazo.player.R;

public final class ThemedRadioButton extends BaseRadioButton {
    // Enabled/checked, enabled/unchecked, disabled/checked, disabled/unchecked.
    public static final int[][] stateSets =
            new int[][]{
                    new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };
    /**
     * Built on first use and then reused as is, so a later theme change is not picked up.
     */
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public ThemedRadioButton(Context context, AttributeSet attributeSet) {
        super(
                ThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attributeSet);
        Context themedContext = getContext();
        int[] noColors = new int[0];
        // Reads through the overlaid context from getContext(), not the raw constructor argument.
        TypedArray resourceAttribute = StyledAttributes.obtain(themedContext, attributeSet, Styleables.RADIO_BUTTON, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton, noColors);

        if (resourceAttribute.hasValue(0)) {
            setButtonTintList(ColorStateLists.fromAttribute(themedContext, resourceAttribute, 0));
        }

        if (resourceAttribute.hasValue(1)) {
            setRippleColor(ColorStateLists.fromAttribute(themedContext, resourceAttribute, 1));
        }

        // false when the attribute is absent; recycle has to follow the last read.
        useMaterialThemeColors = resourceAttribute.getBoolean(2, false);
        resourceAttribute.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            int[] color = new int[4];
            int colorPrimary = ColorBlend.resolveColor(getContext(), ThemeAttrs.resolve(this, R.attr.colorControlActivated));
            int colorSecondary = ColorBlend.resolveColor(getContext(), ThemeAttrs.resolve(this, R.attr.colorOnSurface));
            int colorSurface = ColorBlend.resolveColor(getContext(), ThemeAttrs.resolve(this, R.attr.colorSurface));
            // Order matches stateSets: the activated color at 1.0 for enabled and checked,
            // on-surface at 0.54 for enabled and unchecked, and on-surface at 0.38 for both
            // disabled states, each combined with the surface color.
            color[0] = ColorBlend.layer(colorSurface, 1.0F, colorPrimary);
            color[1] = ColorBlend.layer(colorSurface, 0.54F, colorSecondary);
            color[2] = ColorBlend.layer(colorSurface, 0.38F, colorSecondary);
            color[3] = ColorBlend.layer(colorSurface, 0.38F, colorSecondary);
            materialTintList = new ColorStateList(stateSets, color);
        }
        return materialTintList;
    }

    private void setRippleColor(ColorStateList colorStateList) {
        Drawable background;
        if (colorStateList != null) {
            background = getBackground();
            // Only one wrapper level is removed; a ripple nested deeper or any other background
            // gets no color, and a null list changes nothing.
            if (background instanceof DrawableWrapper) {
                background = ((DrawableWrapper) background).getDrawable();
            }

            if (background instanceof RippleDrawable) {
                ((RippleDrawable) background).setColor(colorStateList);
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint from attribute 0 was already set in the constructor, so it takes priority over
        // the theme colors.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }

    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears any tint list, including one that came from attributes.
            setButtonTintList(null);
        }
    }
}
