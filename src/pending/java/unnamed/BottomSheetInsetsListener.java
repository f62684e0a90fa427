/*
 * Adjusts a bottom sheet's view when window insets arrive. onApplyWindowInsets reads two inset
 * sets from insets.impl and copies the top system bar inset into the behavior. It then rebuilds
 * the view's bottom, left and right padding and its margins, with each step gated by a boolean
 * field of sheetBehavior. The behavior is shared state: this listener writes into it first and
 * then, when bottom padding or expandOnInsets applies, calls its S(). The incoming insets object
 * is returned unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener implements InsetsUtils.OnApplyInsetsListener {
    public final BottomSheetBehavior<?> sheetBehavior;
    public final boolean expandOnInsets;

    public BottomSheetInsetsListener(BottomSheetBehavior<?> sheetBehavior, boolean expandOnInsets) {
        this.sheetBehavior = sheetBehavior;
        this.expandOnInsets = expandOnInsets;
    }

    @Override
    public final WindowInsets2 onApplyWindowInsets(
            View view, WindowInsets2 insets, InsetsUtils.RelativePadding initialPadding) {
        Insets2 systemBars = insets.impl.getInsets(519);
        Insets2 gestureInsets = insets.impl.getInsets(32);

        BottomSheetBehavior<?> sheetBehavior = this.sheetBehavior;
        // Read once and used twice: it gates the bottom padding rebuild and, together with
        // expandOnInsets, whether S() is called at the end.
        boolean dimensionDependentPaddingBottom = sheetBehavior.p;

        sheetBehavior.x = systemBars.top;

        // Padding sides here are physical, so in RTL the left side takes the initial end padding
        // and the right side the initial start padding; e.g. RTL with start 8, end 4 and a left
        // bar inset of 20 gives left padding 4 + 20 = 24.
        boolean rightToLeft = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int bottomPadding = view.getPaddingBottom();
        int startPadding = view.getPaddingLeft();
        int endPadding = view.getPaddingRight();
        if (dimensionDependentPaddingBottom) {
            sheetBehavior.w = insets.getSystemWindowInsetBottom();
            // The inset is added to the initial bottom padding, not the current one, so repeated
            // dispatches don't stack: an inset of 48 over an initial 16 gives 64 each time.
            bottomPadding = sheetBehavior.w + initialPadding.bottom;
        }
        if (sheetBehavior.q) {
            int leftInset = rightToLeft ? initialPadding.end : initialPadding.start;
            startPadding = leftInset + systemBars.left;
        }
        if (sheetBehavior.r) {
            int rightInset = rightToLeft ? initialPadding.start : initialPadding.end;
            endPadding = rightInset + systemBars.right;
        }

        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Tracks margin changes, whatever its name says; setLayoutParams runs only when at least
        // one gated margin differs from the bar inset.
        boolean paddingChanged = false;
        if (sheetBehavior.t && marginLayoutParams.leftMargin != systemBars.left) {
            marginLayoutParams.leftMargin = systemBars.left;
            paddingChanged = true;
        }
        if (sheetBehavior.u && marginLayoutParams.rightMargin != systemBars.right) {
            marginLayoutParams.rightMargin = systemBars.right;
            paddingChanged = true;
        }
        if (sheetBehavior.v && marginLayoutParams.topMargin != systemBars.top) {
            marginLayoutParams.topMargin = systemBars.top;
            paddingChanged = true;
        }
        if (paddingChanged) {
            view.setLayoutParams(marginLayoutParams);
        }

        view.setPadding(startPadding, view.getPaddingTop(), endPadding, bottomPadding);

        if (expandOnInsets) {
            sheetBehavior.n = gestureInsets.bottom;
        }

        if (dimensionDependentPaddingBottom || expandOnInsets) {
            sheetBehavior.S();
        }

        return insets;
    }
}
