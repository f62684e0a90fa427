/*
 * Static facade that picks a version-specific view helper once at class load. It forwards
 * transition alpha, bounds and transition visibility calls to that helper.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public final class ViewUtils {

  public static final Property<View, Float> TRANSLATION_ALPHA =
      new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public final Float get(View view) {
          // impl is read at call time, so the property works even though it is created before the
          // static block assigns impl.
          return impl.getTransitionAlpha(view);
        }

        @Override
        public final void set(View view, Float value) {
          impl.setTransitionAlpha(view, value.floatValue());
        }
      };

  public static ViewUtilsBase impl;
  static {
    // Devices at API 29 or higher get ViewUtilsApi29; older ones get the base helper.
    if (Build.VERSION.SDK_INT >= 29) {
      impl = new ViewUtilsApi29();
    } else {
      impl = new ViewUtilsBase();
    }
    // The clip bounds property is created but not kept.
    new Property<View, Rect>(Rect.class, "clipBounds") {

      @Override
      public final Rect get(View view) {
        return view.getClipBounds();
      }

      @Override
      public final void set(View view, Rect rect) {
        view.setClipBounds(rect);
      }
    };
  }

  public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    impl.setLeftTopRightBottom(view, left, top, right, bottom);
  }

  public static void setTransitionVisibility(View view, int visibility) {
    impl.setTransitionVisibility(view, visibility);
  }
}
