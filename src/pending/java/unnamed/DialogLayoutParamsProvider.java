/*
 * Supplies dialog window parameters sized from the current display metrics. Each call reads the
 * metrics again and builds a new DialogLayoutParams capped at 80% of the height and 70% of the
 * width, with a 0.6 dim amount, full opacity and both cancel settings false.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DialogLayoutParamsProvider implements ValueProvider {
    public final DisplayMetricsProvider metricsProvider;

    public DialogLayoutParamsProvider(DialogModule module, DisplayMetricsProvider metricsProvider) {
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final Object get() {
        DisplayMetrics displayMetrics = (DisplayMetrics) this.metricsProvider.get();
        DialogLayoutParams params = new DialogLayoutParams();
        // The cast truncates toward zero, e.g. a height of 2000 pixels gives 1600.
        params.maxHeight = (int) (displayMetrics.heightPixels * 0.8d);
        // A width of 1000 pixels gives 700.
        params.maxWidth = (int) (displayMetrics.widthPixels * 0.7f);
        params.dimAmount = 0.6f;
        params.alpha = 1.0f;
        params.gravity = 17;
        params.windowFlags = 327970;
        params.height = -2;
        params.width = -2;
        params.cancelable = Boolean.FALSE;
        params.canceledOnTouchOutside = false;
        params.fullScreen = false;
        return params;
    }
}
