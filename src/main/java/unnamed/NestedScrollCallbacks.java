package unnamed;

import android.view.View;

public interface NestedScrollCallbacks {
    boolean o(View nestedScrollView, View target, int axes, int type);
    void i(View nestedScrollView, View target, int axes, int type);
    void j(View target, int type);
    void n(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
    void k(View target, int dx, int dy, int[] consumed, int type);
}
