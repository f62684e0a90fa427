/*
 * Supplies a fresh DialogLayoutParams on each get, sized from the current display metrics. Height
 * is capped at 80% of the screen and width at its full width. The dialog is centred, wraps its
 * content and can't be cancelled.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DialogLayoutProvider implements ValueProvider {
    public final DisplayMetricsProvider metricsSupplier;

    public DialogLayoutProvider(DialogModule unused, DisplayMetricsProvider metricsSupplier) {
        this.metricsSupplier = metricsSupplier;
    }

    @Override
    public final Object get() {
        DisplayMetrics metrics = (DisplayMetrics) this.metricsSupplier.get();
        DialogLayoutParams params = new DialogLayoutParams();
        // The cast truncates toward zero: a 2400 px tall screen gives 1920.
        params.maxHeight = (int) (metrics.heightPixels * 0.8);
        params.maxWidth = metrics.widthPixels;
        params.widthRatio = 1.0f;
        params.dimAmount = 0.5f;
        params.gravity = 17;
        params.flags = 327970;
        // -2 is WRAP_CONTENT for both dimensions.
        params.width = params.height = -2;
        Boolean flag = false;
        params.cancelable = flag;
        params.dismissOnTouchOutside = flag;
        params.fullScreen = flag;
        return params;
    }
}
