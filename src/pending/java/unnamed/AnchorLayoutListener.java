/*
 * Reacts to layout changes of a view by deciding whether the owning AnchorLayout must switch to a
 * compact arrangement. It measures the container's inner size, the anchor's content size, the
 * combined header and footer width and the secondary view's height including margins, then
 * compares them. When the compact decision flips, the new value is stored on the owner and a
 * CollapseAction is posted; while expanded, a change in the view's width posts an ExpandAction.
 * Both actions go through View.post, so they run after this callback instead of inside the layout
 * pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AnchorLayoutListener implements View.OnLayoutChangeListener {
    public final AnchorLayout owner;

    public AnchorLayoutListener(AnchorLayout owner) {
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        int horizontalPadding;
        int verticalPadding;
        AnchorLayout $this$onLayoutChange = this.owner;
        View container = $this$onLayoutChange.container;
        // Inner size of the container is its size minus padding on both sides, e.g. width 400 with
        // padding 10 and 10 gives 380.
        int availableWidth = container.getWidth() - container.getPaddingLeft() - container
                .getPaddingRight();
        int availableHeight = container.getHeight() - container.getPaddingBottom() - container
                .getPaddingTop();
        View anchor = $this$onLayoutChange.anchor;
        int anchorWidth = AnchorLayout.measureWidth(anchor);
        if (anchor != null) {
            horizontalPadding = anchor.getPaddingLeft() + anchor.getPaddingRight();
        } else {
            horizontalPadding = 0;
        }
        // Anchor width minus its horizontal padding; with no anchor the padding term is 0.
        int anchorContentWidth = anchorWidth - horizontalPadding;
        int anchorHeight;
        if (anchor == null) {
            anchorHeight = 0;
        } else {
            anchorHeight = anchor.getHeight();
            ViewGroup.LayoutParams layoutParams = anchor.getLayoutParams();
            // Vertical margins count toward the anchor height only when its layout params carry
            // margins.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)
                        layoutParams;
                anchorHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            }
        }
        if (anchor != null) {
            verticalPadding = anchor.getPaddingTop() + anchor.getPaddingBottom();
        } else {
            verticalPadding = 0;
        }
        int anchorContentHeight = anchorHeight - verticalPadding;
        int headerWidth = AnchorLayout.measureWidth($this$onLayoutChange.header);
        // Width needed is the larger of the anchor content and header plus footer side by side,
        // e.g. anchor 300 against 100 + 250 gives 350.
        int contentWidth = Math.max(anchorContentWidth,
                AnchorLayout.measureWidth($this$onLayoutChange.footer) + headerWidth);
        View secondary = $this$onLayoutChange.secondary;
        int secondaryHeight;
        if (secondary == null) {
            secondaryHeight = 0;
        } else {
            secondaryHeight = secondary.getHeight();
            ViewGroup.LayoutParams layoutParams = secondary.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)
                        layoutParams;
                secondaryHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            }
        }
        // Compact unless the content fits strictly inside: e.g. available height 500 against 2 ×
        // 100 secondary + 320 anchor = 520 gives compact, and a tie also gives compact.
        boolean needsCompact = (availableWidth <= contentWidth
                || availableHeight <= 2 * secondaryHeight + anchorContentHeight);
        // Storing the new value first means later layout passes with the same outcome post
        // nothing.
        if ($this$onLayoutChange.collapsed != needsCompact) {
            $this$onLayoutChange.collapsed = needsCompact;
            v.post(new CollapseAction(0, $this$onLayoutChange));
        }
        // Only a width change counts here; a height-only change never posts an ExpandAction.
        boolean layoutChanged = (right - left) != (oldRight - oldLeft);
        if (!$this$onLayoutChange.collapsed && layoutChanged) {
            v.post(new ExpandAction(0, $this$onLayoutChange));
        }
    }
}
