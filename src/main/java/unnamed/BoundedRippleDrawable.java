/*
 * A RippleDrawable with a black ripple color whose mask is a white ColorDrawable only when
 * bounded; a null mask leaves the ripple unbounded. For unbounded ripples, projecting makes
 * isProjected return true only while getDirtyBounds runs.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class BoundedRippleDrawable extends RippleDrawable {
  public final boolean bounded;
  public androidx.compose.ui.graphics.Color rippleCallback;
  public boolean projecting;

  public BoundedRippleDrawable(boolean bounded) {
    super(ColorStateList.valueOf(Color.BLACK), null, bounded ? new ColorDrawable(Color.WHITE) : null);
    this.bounded = bounded;
  }

  @Override public boolean isProjected() {
    return projecting;
  }

  // An unbounded ripple reports itself as projected only while its dirty bounds are computed
  @Override public Rect getDirtyBounds() {
    if (!bounded) {
      projecting = true;
    }
    Rect bounds = super.getDirtyBounds();
    // Cleared on every path, so isProjected reports false outside getDirtyBounds.
    projecting = false;
    return bounds;
  }
}
