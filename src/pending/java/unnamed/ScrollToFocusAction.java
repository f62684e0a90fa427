/*
 * Function1 with three behaviours selected by kind, applied to a stored target. Kind 0 moves focus
 * into a view: when the view holds no focus, it asks v16.b to focus it, taking into account the
 * direction and the bounds of whatever is focused now, and calls the requester's a() only if that
 * fails. Kind 1 is an identity test against the target. Any other kind hands the target and a
 * Float argument to PlaybackPlayerControlViewKt.m.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.misazo.player.presentation.mobile.component.control.playback.PlaybackPlayerControlViewKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollToFocusAction implements Function1 {
    public final int kind;
    public final Object target;

    public ScrollToFocusAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                p16 node = (p16) obj2;
                i16 requester = (i16) obj;
                View view = l16.a(node);
                // Nothing happens when the view or one of its children already has focus, so focus
                // is not requested twice.
                if (!view.isFocused() && !view.hasFocus()) {
                    c26 focusOwner = u54.g(node).getFocusOwner();
                    View hostView = v54.a(node);
                    // The direction is derived from the requester's b() value and may be null.
                    Integer direction = v16.c(requester.b());
                    int[] previousFocus = new int[2];
                    hostView.getLocationOnScreen(previousFocus);
                    int[] toFocus = new int[2];
                    view.getLocationOnScreen(toFocus);
                    rvd focusedBounds = focusOwner.u();
                    // Stays null when focusOwner.u() reports no focused bounds, and v16.b then
                    // gets no previous rectangle.
                    Rect alreadyFocus = null;
                    // Example: a focused left edge of 50 in a host at screen x 0, with this view
                    // at screen x 20, becomes 50 + 0 - 20 = 30.
                    if (focusedBounds != null) {
                        // focused bounds moved from the host view's coordinates into this view's coordinates
                        alreadyFocus = new Rect((int) focusedBounds.a + previousFocus[0] - toFocus[0],
                                (int) focusedBounds.b + previousFocus[1] - toFocus[1],
                                (int) focusedBounds.c + previousFocus[0] - toFocus[0],
                                (int) focusedBounds.d + previousFocus[1] - toFocus[1]);
                    }
                    // requester.a() is the fallback, called only when v16.b returns false.
                    if (!v16.b(view, direction, alreadyFocus)) {
                        requester.a();
                    }
                }
                return Unit.a;
            case 1:
                // Uses reference identity, so an equal but different gab object does not match.
                return Boolean.valueOf(((oob) obj).b == ((gab) obj2));
            default:
                return PlaybackPlayerControlViewKt.m((Function1) obj2, (Float) obj);
        }
    }
}
