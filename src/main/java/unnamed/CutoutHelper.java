/*
 * Writes cutout mode 3, Android's ALWAYS mode, into the given window layout parameters in place.
 */
package unnamed;

import android.view.WindowManager;

public final class CutoutHelper {

    public static final CutoutHelper INSTANCE = new CutoutHelper();

    public final void enableShortEdgeCutout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
