/*
 * Callback set for nested scrolling: a start query that returns whether to take part, then
 * acceptance, pre-scroll and post-scroll deltas, and stop, each given an int type.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallbacks {
    boolean onStartNestedScroll(View nestedScrollView, View target, int axes, int type);
    void onNestedScrollAccepted(View nestedScrollView, View target, int axes, int type);
    void onStopNestedScroll(View target, int type);
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
}
