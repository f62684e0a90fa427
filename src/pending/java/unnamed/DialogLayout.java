/*
 * Hosts a dialog's Compose content in its window. It centres one child inside its padding,
 * measures it against the window's wrap-content height and, when the content overflows, lets the
 * window draw system bars and fill the screen. Window insets, whether applied directly or during
 * inset animations, shrink by the gap between the child and the layout's edges unless
 * ignoreWindowInsets is set. The composed content is created lazily from DefaultContent. The inset
 * and animation paths call getChildAt(0) without a null check, so a child must exist by then.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;

public final class DialogLayout extends ComposeHostView implements InsetsListener {
    public final Lazy content;
    public boolean ignoreWindowInsets;
    public boolean isDismissed;
    public boolean shouldCreateCompositionOnAttach;
    public boolean shouldFillScreen;
    public final Window window;

    public DialogLayout(Context context, Window window) {
        super(context, null, 6, 0);
        this.window = window;
        // Built lazily from DefaultContent and run as a Function2 in composeContent.
        this.content = LazyFactory.create(2, DefaultContent.INSTANCE);
        WeakHashMap weakHashMap = ViewInsetsSupport.animatorMap;
        // Registers this view as its own inset applier, so dispatched insets go through
        // onApplyInsets.
        ViewInsetsSupport.applier.set(this, this);
        // Inset animations get the same reduction as directly applied insets, so the content does
        // not jump while insets animate.
        ViewInsetsSupport.setAnimationCallback(this, new InsetsAnimation.Callback(1) {
            @Override
            public final WindowInsets2 onProgress(WindowInsets2 windowInsets, List<InsetsAnimation> list) {
                WindowInsets2 result;
                DialogLayout dialogLayout = DialogLayout.this;
                if (dialogLayout.ignoreWindowInsets) {
                    result = windowInsets;
                } else {
                    // Margins are the gap between the child's edges and this view's, clamped at
                    // zero, e.g. width 1080 with the child at 40..1040 gives 40 on the left and on
                    // the right.
                    View childAt = dialogLayout.getChildAt(0);
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, dialogLayout.getWidth() - childAt.getRight());
                    int max4 = Math.max(0, dialogLayout.getHeight() - childAt.getBottom());
                    if (max == 0 && max2 == 0 && max3 == 0 && max4 == 0) {
                        result = windowInsets;
                    } else {
                        // Insets are reduced only when some margin is non-zero; otherwise they
                        // pass through untouched.
                        result = windowInsets.impl.inset(max, max2, max3, max4);
                    }
                }
                return result;
            }

            @Override
            public final InsetsAnimation.Bounds onStart(InsetsAnimation animation, InsetsAnimation.Bounds bounds) {
                InsetsAnimation.Bounds result;
                DialogLayout dialogLayout = DialogLayout.this;
                if (dialogLayout.ignoreWindowInsets) {
                    result = bounds;
                } else {
                    View childAt = dialogLayout.getChildAt(0);
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, dialogLayout.getWidth() - childAt.getRight());
                    int max4 = Math.max(0, dialogLayout.getHeight() - childAt.getBottom());
                    if (max == 0 && max2 == 0 && max3 == 0 && max4 == 0) {
                        result = bounds;
                    } else {
                        Insets2 insets = Insets2.of(max, max2, max3, max4);
                        int left = insets.left;
                        int top = insets.top;
                        int right = insets.right;
                        int bottom = insets.bottom;
                        // Both the lower and upper bounds shrink by the same margins.
                        result = new InsetsAnimation.Bounds(WindowInsets2.insetBy(bounds.lower, left, top, right, bottom),
                                WindowInsets2.insetBy(bounds.upper, left, top, right, bottom));
                    }
                }
                return result;
            }
        });
    }

    @Override
    public final void composeContent(Composer composer, int i) {
        ComposerImpl group = composer.startGroup(1735448596);
        // Sets 4 when this instance changed since the last composition, else 2, and keeps the
        // caller's flags.
        int changed = (group.changed(this) ? 4 : 2) | i;
        if (group.shouldRun(changed & 1, (changed & 3) != 2)) {
            ((Function2) this.content.getValue()).invoke(group, 0);
        } else {
            group.skip();
        }
        ScopeUpdateScope scope = group.endGroup();
        if (scope != null) {
            // Stores a ResultHandler2 built from the same flags and this view as the scope's
            // block.
            scope.block = new ResultHandler2(i, 0, this);
        }
    }

    @Override
    public final WindowInsets2 onApplyInsets(View view, WindowInsets2 windowInsets) {
        if (!this.ignoreWindowInsets) {
            View childAt = getChildAt(0);
            int max = Math.max(0, childAt.getLeft());
            int max2 = Math.max(0, childAt.getTop());
            int max3 = Math.max(0, getWidth() - childAt.getRight());
            int max4 = Math.max(0, getHeight() - childAt.getBottom());
            if (!(max == 0 && max2 == 0 && max3 == 0 && max4 == 0)) {
                return windowInsets.impl.inset(max, max2, max3, max4);
            }
        }
        return windowInsets;
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateCompositionOnAttach;
    }

    @Override
    public final void layoutContent(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Centres within the padding, e.g. a width of 1080, a child of 800 and padding of 20 on
        // each side give (1080 - 800 - 40) / 2 = 120, so the child spans 140..940.
        int horizontalOffset = ((((right - left) - measuredWidth) - getPaddingLeft()) - getPaddingRight()) / 2;
        int verticalOffset = ((((bottom - top) - measuredHeight) - getPaddingTop()) - getPaddingBottom()) / 2;
        childAt.layout(horizontalOffset + getPaddingLeft(), verticalOffset + getPaddingTop(), horizontalOffset + getPaddingLeft() + measuredWidth, verticalOffset + getPaddingTop() + measuredHeight);
    }

    @Override
    public final void measureContent(int widthMeasureSpec, int heightMeasureSpec) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.measureContent(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        Window window = this.window;
        int maxHeight;
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and -2 is WRAP_CONTENT, so this applies only to
        // a wrap-content window that is not filling the screen.
        if (mode == Integer.MIN_VALUE && !this.shouldFillScreen && window.getAttributes().height == -2) {
            if (!this.ignoreWindowInsets) {
                // One pixel more than offered lets the child measure taller than the spec, so the
                // overflow check at the end can detect it.
                maxHeight = size2 + 1;
            } else {
                // When insets are ignored, the visible height comes from LegacyWindowMetrics below
                // API 30 and from WindowHelper below API 32; from API 32 on the spec size is used.
                int sdk = Build.VERSION.SDK_INT;
                maxHeight = sdk < 30 ? LegacyWindowMetrics.INSTANCE.getVisibleHeight(window) : sdk < 32 ? WindowHelper.INSTANCE.getVisibleHeight(window) : size2;
            }
        } else {
            maxHeight = size2;
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int widthLeft = size - horizontalPadding;
        int availableWidth = widthLeft < 0 ? 0 : widthLeft;
        int heightLeft = maxHeight - verticalPadding;
        int availableHeight = heightLeft >= 0 ? heightLeft : 0;
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED (0) mode passes the original spec through; any other mode becomes AT_MOST
        // of the space left after padding, clamped at zero.
        childAt.measure(widthMode != 0 ? View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE) : widthMeasureSpec,
                mode != 0 ? View.MeasureSpec.makeMeasureSpec(availableHeight, Integer.MIN_VALUE) : heightMeasureSpec);
        // AT_MOST takes the smaller of the spec and child-plus-padding, EXACTLY (1073741824) keeps
        // the spec size, and UNSPECIFIED takes child-plus-padding; height follows the same rule.
        if (widthMode != Integer.MIN_VALUE) {
            if (widthMode != 1073741824) {
                size = childAt.getMeasuredWidth() + horizontalPadding;
            }
        } else {
            size = Math.min(size, childAt.getMeasuredWidth() + horizontalPadding);
        }
        setMeasuredDimension(size,
                mode != Integer.MIN_VALUE ? mode != 1073741824 ? childAt.getMeasuredHeight() + verticalPadding : size2
                : Math.min(size2, childAt.getMeasuredHeight() + verticalPadding));
        // The content does not fit into a wrap-content window: let the window grow.
        if (!this.ignoreWindowInsets && childAt.getMeasuredHeight() + verticalPadding > size2 && window.getAttributes().height == -2) {
            // Integer.MIN_VALUE here is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
            window.addFlags(Integer.MIN_VALUE);
            if (!this.shouldFillScreen) {
                // MATCH_PARENT (-1) in both directions; skipped when shouldFillScreen is set.
                window.setLayout(-1, -1);
            }
        }
    }
}
