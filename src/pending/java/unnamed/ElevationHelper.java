/*
 * Gives a view an outline and a Z elevation, then returns a params object that records the view
 * and both floats.
 */
package unnamed;

import android.view.View;
import android.view.ViewOutlineProvider;

public final class ElevationHelper {
    public static ElevationOutline.ElevationParams applyElevation(View view, float f, float f2, int i) {
        // A positive i goes to OutlineUtil.setCornerRadius; zero or a negative value sets the
        // shared outline provider directly.
        if (i > 0) {
            ViewOutlineProvider outlineProvider = ElevationOutline.OUTLINE_PROVIDER;
            OutlineUtil.setCornerRadius(view, i);
        } else {
            view.setOutlineProvider(ElevationOutline.OUTLINE_PROVIDER);
        }
        ElevationOutline.ElevationParams elevationParams = new ElevationOutline.ElevationParams();
        elevationParams.view = view;
        elevationParams.width = f;
        elevationParams.height = f2;
        // Z comes from f, the same value that is stored as width.
        view.setZ(f);
        return elevationParams;
    }
}
