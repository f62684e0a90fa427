/*
 * Exposes a shared singleton with window helpers built on the WindowMetrics and fitInsets APIs,
 * which exist only from Android API level 30.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowHelper {
    public static final WindowHelper INSTANCE = new WindowHelper();

    /**
     * Visible content height: window bounds height minus the top and bottom system-bar insets.
     */
    public final int getVisibleHeight(Window window) {
        WindowManager windowManager = window.getWindowManager();
        WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
        Insets barInsets = metrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
        // Only system bars are subtracted. Example: bounds 2400 high with a 96 top and 48 bottom
        // inset give 2400 - 144 = 2256.
        return metrics.getBounds().height() - (barInsets.top + barInsets.bottom);
    }

    /**
     * Both setters change only the given params object, so the caller must still apply those
     * params to a window.
     */
    public final void setFitInsetsSides(WindowManager.LayoutParams layoutParams, int sides) {
        layoutParams.setFitInsetsSides(sides);
    }

    public final void setFitInsetsTypes(WindowManager.LayoutParams layoutParams, int types) {
        layoutParams.setFitInsetsTypes(types);
    }
}
