/*
 * Window-insets listener that fits the action-mode bar inside the system window insets before they
 * reach the view. When the bar is shown, it asks the host's sub-decor how much of the inset it
 * fits itself through computeFitSystemWindows. The leftover becomes the bar's side margins and the
 * values pushed into the bar, and the top inset may be consumed. The possibly rewritten insets are
 * then applied to the view through AttributeApplier.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.reflect.Method;

public final class ActionModeInsetsListener implements WindowInsetsListener {
    public final ActionModeHost actionMode;

    public ActionModeInsetsListener(
           ActionModeHost actionMode
    ) {
        this.actionMode = actionMode;
    }

    @Override
    public final WindowInsets2 onApplyWindowInsets(final View v, final WindowInsets2 insets) {
        // The original top inset is kept so the end of the method can tell whether topMargin was
        // changed and the insets need rewriting.
        final int insetMargin = insets.getSystemWindowInsetTop();
        int topMargin = insets.getSystemWindowInsetTop();

        final View actionModeBar = this.actionMode.actionModeView;
        boolean paddingChanged = false;
        // Only a bar with margin layout params is adjusted; otherwise the insets go on to
        // AttributeApplier with the top inset untouched.
        if (actionModeBar != null && actionModeBar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) this.actionMode.actionModeView.getLayoutParams();
            boolean mlpChanged = false;
            if (this.actionMode.actionModeView.isShown()) {
                // Both rects are created together on first use and kept on the host, so every
                // later dispatch overwrites the same two objects.
                if (this.actionMode.tempRect1 == null) {
                    this.actionMode.tempRect1 = new Rect();
                    this.actionMode.tempRect2 = new Rect();
                }

                final Rect contentInsets = this.actionMode.tempRect1;
                final Rect localInsets = this.actionMode.tempRect2;
                contentInsets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                final Insets2 contentPadding = insets.impl.getInsets(2);
                final ViewGroup parent = this.actionMode.subDecor;
                // API 29 and later call the helper directly; older releases reach the hidden View
                // method through reflection.
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewLayoutHelper.Api29Impl.computeFitSystemWindows(contentInsets, localInsets, parent);
                } else {
                    // Look up the hidden View method once and call it through reflection.
                    if (!ViewLayoutHelper.methodLookedUp) {
                        // The flag is set before the lookup, so a missing method is searched for
                        // only once and never retried; method then stays null and the fitting step
                        // is skipped.
                        ViewLayoutHelper.methodLookedUp = true;
                        try {
                            if (!(ViewLayoutHelper.computeFitSystemWindowsMethod = View.class
                                    .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class))
                                    .isAccessible()) {
                                ViewLayoutHelper.computeFitSystemWindowsMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = ViewLayoutHelper.computeFitSystemWindowsMethod;
                    if (method != null) {
                        try {
                            // The sub-decor reads contentInsets and writes into localInsets the
                            // part of the inset it fits itself; a failed call is only logged.
                            method.invoke(parent, contentInsets, localInsets);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }

                // Each side keeps the part of contentPadding the sub-decor does not already fit,
                // never below zero. For example, left padding 40 with a local left inset of 10
                // gives 30, and a local inset of 50 gives 0.
                final int a = Math.max(0, contentPadding.left - localInsets.left);
                final int d = Math.max(0, contentPadding.top - localInsets.top);
                final int e = Math.max(0, contentPadding.right - localInsets.right);
                final int bottom = Math.max(0, contentPadding.bottom - localInsets.bottom);
                final Insets2 newContentPadding = Insets2.of(a, d, e, bottom);
                final int right = newContentPadding.right;
                // The layout params are marked for reassignment only when a side margin really
                // changes, so setLayoutParams, which requests a new layout, is not called on every
                // dispatch.
                if (mlp.leftMargin != newContentPadding.left || mlp.rightMargin != right) {
                    mlpChanged = true;
                    mlp.leftMargin = newContentPadding.left;
                    mlp.rightMargin = right;
                }
                final ActionBarContextView h = this.actionMode.actionModeView;
                // The bar gets the left and right system insets reduced by the new side margins,
                // and the full top inset.
                h.u = contentInsets.left - newContentPadding.left;
                h.v = contentInsets.top;
                h.w = contentInsets.right - right;
                h.i();
                // Outside overlay mode a bar shown under a top inset takes that inset, so
                // topMargin drops to 0 and views below no longer see it.
                if (!this.actionMode.overlayActionMode && contentInsets.top > 0) {
                    topMargin = 0;
                }
            }

            if (mlpChanged) {
                this.actionMode.actionModeView.setLayoutParams(mlp);
            }
        }

        if (insetMargin != topMargin) {
            paddingChanged = true;
        }

        WindowInsets2 res = insets;
        // Only the top value is replaced; left, right and bottom are carried over from the
        // incoming insets.
        if (paddingChanged) {
            res = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), topMargin,
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }

        // Whatever AttributeApplier returns for the view is the listener's result.
        return AttributeApplier.applyInsets(v, res);
    }
}
