/*
 * Static helpers for icon buttons on a TextInputLayout: tinting the icon drawable, setting
 * tooltips, mapping integers to ImageView scale types, and setting the button's focus, click and
 * accessibility flags. Both tint helpers merge the layout's drawable state with the button's own
 * drawable state. A stateful tint list is therefore resolved against both, so the icon colour
 * follows the layout's state as well as the button's.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public final class TextInputIconUtils {
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList iconTintList, PorterDuff.Mode iconTintMode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            // mutate gives a drawable whose tint can change without affecting other drawables that
            // share the same constant state.
            icon = icon.mutate();
            // A stateful list is resolved now to one colour, because the drawable only sees the
            // button's state; a stateless list is applied as is.
            if (iconTintList != null && iconTintList.isStateful()) {
                int[] layoutState = textInputLayout.getDrawableState();
                int[] iconState = iconView.getDrawableState();
                int length = layoutState.length;
                // layout state followed by the icon's own state
                int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
                System.arraycopy(iconState, 0, mergedState, length, iconState.length);
                // If the layout state holds focused and the icon state holds pressed, the merged
                // array holds both and the colour for that pair is used, with the list's default
                // colour as fallback.
                icon.setTintList(ColorStateList.valueOf(iconTintList.getColorForState(mergedState, iconTintList.getDefaultColor())));
            } else {
                icon.setTintList(iconTintList);
            }
            // A null mode leaves the drawable's existing tint mode in place.
            if (iconTintMode != null) {
                icon.setTintMode(iconTintMode);
            }
        }
        // The drawable is set back only when mutate returned a different instance.
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    public static void setIconTooltip(CheckableImageButton button, View.OnLongClickListener listener, CharSequence text) {
        CharSequence tooltipText = null;
        // Only a focusable button gets the text; otherwise null is passed, which clears any
        // tooltip.
        if (button.isFocusable()) {
            tooltipText = text;
        }
        // From API 26 the platform tooltip is used; below that, TooltipHandler sets the text only
        // when no long-click listener is given.
        if (Build.VERSION.SDK_INT >= 26) {
            button.setTooltipText(tooltipText);
        } else if (listener == null) {
            TooltipHandler.setTooltipText(button, tooltipText);
        }
    }

    /**
     * Values 0 to 3, 5 and 6 map to named scale types; 4 and any other value give CENTER.
     */
    public static ImageView.ScaleType scaleTypeFor(int value) {
        switch (value) {
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 0:
                return ImageView.ScaleType.FIT_XY;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    public static void configureIconAccessibility(CheckableImageButton button, View.OnLongClickListener listener) {
        boolean hasOnClickListeners = button.hasOnClickListeners();
        boolean hasOnLongClick = listener != null;
        // The button can take focus with either listener, but it is clickable and pressable only
        // when it has click listeners.
        boolean hasFocusable = hasOnClickListeners || hasOnLongClick;
        button.setFocusable(hasFocusable);
        button.setClickable(hasOnClickListeners);
        button.setPressable(hasOnClickListeners);
        // Below API 26, a focusable button without a long-click listener keeps its current
        // long-clickable setting.
        if (Build.VERSION.SDK_INT >= 26 || !hasFocusable || hasOnLongClick) {
            button.setLongClickable(hasOnLongClick);
        }
        // A button that cannot take focus is marked unimportant for accessibility.
        button.setImportantForAccessibility(hasFocusable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public static void applyStatefulTint(TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList iconTintList) {
        Drawable icon = iconView.getDrawable();
        // Nothing happens unless there is a drawable and a stateful tint list; unlike
        // applyIconTint, the tint mode is left alone and the mutated drawable is set back whenever
        // this branch runs.
        if (iconView.getDrawable() != null && iconTintList != null && iconTintList.isStateful()) {
            int[] layoutState = textInputLayout.getDrawableState();
            int[] iconState = iconView.getDrawableState();
            int length = layoutState.length;
            // layout state followed by the icon's own state
            int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
            System.arraycopy(iconState, 0, mergedState, length, iconState.length);
            int newColor = iconTintList.getColorForState(mergedState, iconTintList.getDefaultColor());
            Drawable wrappedIcon = icon.mutate();
            wrappedIcon.setTintList(ColorStateList.valueOf(newColor));
            iconView.setImageDrawable(wrappedIcon);
        }
    }
}
