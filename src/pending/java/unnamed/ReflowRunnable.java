/*
 * Redistributes option views between a visible group and an overflow group on the s4d owner so
 * they fit the container's inner width. It first moves every visible child except the last to the
 * front of overflow and hides the more-option button. It then sums widths with s4d.c. If the sum
 * is too wide, it shows the button and moves children from the front of overflow back into the
 * visible group until the rest fits; otherwise it may start the show animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ReflowRunnable implements Runnable {
    public final s4d owner;

    public ReflowRunnable(s4d owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        s4d owner = this.owner;
        ValueAnimator showAnimator = owner.s;
        View moreOptionButton = owner.l;
        View containerView = owner.a;
        ViewGroup visibleGroup = owner.h;
        ViewGroup overflowGroup = owner.g;
        if (overflowGroup != null && visibleGroup != null) {
            // The width available for content, excluding horizontal padding.
            int containerWidth = containerView.getWidth() - containerView.getPaddingLeft() - containerView.getPaddingRight();

            // Move every child of visibleGroup except the last one to the front of overflowGroup
            while (visibleGroup.getChildCount() > 1) {
                // Index count-2 is the child just before the last. The last child stays put, and
                // each removed child is added at index 0, so overflow keeps their original order.
                View child = visibleGroup.getChildAt(visibleGroup.getChildCount() - 2);
                visibleGroup.removeViewAt(visibleGroup.getChildCount() - 2);
                overflowGroup.addView(child, 0);
            }

            if (moreOptionButton != null) {
                // 8 is View.GONE. The button is hidden before measuring, so its width counts only
                // when it turns out to be needed.
                moreOptionButton.setVisibility(8);
            }

            int requiredWidth = s4d.c(owner.j);
            // The last overflow child is left out of the sum. If overflow is empty, this is -1 and
            // both loops do nothing.
            int overflowCount = overflowGroup.getChildCount() - 1;
            for (int index = 0; index < overflowCount; index++) {
                requiredWidth += s4d.c(overflowGroup.getChildAt(index));
            }

            // Example: with container 300, owner.j 100 and two summed overflow children of 120
            // each, the total is 340, so the button is shown.
            if (requiredWidth > containerWidth) {
                if (moreOptionButton != null) {
                    moreOptionButton.setVisibility(0);
                    requiredWidth += s4d.c(moreOptionButton);
                }

                // Take children from the front of overflowGroup until the rest fits
                ArrayList movedViews = new ArrayList();
                for (int index = 0; index < overflowCount; index++) {
                    View child = overflowGroup.getChildAt(index);
                    // Continuing the example with a 40-wide button, the total is 380. Removing the
                    // first child leaves 260, which fits 300, so only that child moves.
                    requiredWidth -= s4d.c(child);
                    movedViews.add(child);
                    if (requiredWidth <= containerWidth) {
                        break;
                    }
                }

                if (!movedViews.isEmpty()) {
                    overflowGroup.removeViews(0, movedViews.size());
                    for (int index = 0; index < movedViews.size(); index++) {
                        // Inserting before the last child keeps it at the end and keeps the moved
                        // views in their overflow order.
                        int insertAt = visibleGroup.getChildCount() - 1;
                        visibleGroup.addView((View) movedViews.get(index), insertAt);
                    }
                }
                // Returning here means the show animator is not started when overflow was needed.
                return;
            }

            View view = owner.i;
            // 0 is View.VISIBLE. owner.r is cancelled first, and an animator that has already
            // started is left alone.
            if (view != null && view.getVisibility() == 0 && !showAnimator.isStarted()) {
                owner.r.cancel();
                showAnimator.start();
            }
        }
    }
}
