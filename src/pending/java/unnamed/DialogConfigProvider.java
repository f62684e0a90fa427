/*
 * Builds a new dialog configuration on each get call, sizing it from the display metrics fetched
 * at that moment and setting every other window option to a fixed value.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DialogConfigProvider
implements InstanceProvider {
    public final DisplayMetricsProvider metricsSupplier;

    public DialogConfigProvider(DialogModule owner, DisplayMetricsProvider metricsSupplier) {
        this.metricsSupplier = metricsSupplier;
    }

    @Override
    public final Object get() {
        // Metrics are fetched on every call, never cached in this provider.
        DisplayMetrics displayMetrics = (DisplayMetrics)this.metricsSupplier.get();
        DialogConfig config = new DialogConfig();
        // 80% of the screen height, 70% of the screen width
        config.height = (int)((double)displayMetrics.heightPixels * 0.8);
        // Height is scaled in double and width in float, and both casts truncate toward zero; for
        // example heightPixels 2400 gives a height of 1920.
        config.width = (int)((float)displayMetrics.widthPixels * 0.7f);
        config.dimAmount = 0.6f;
        config.alpha = 1.0f;
        config.gravity = 17;
        config.flags = 327970;
        config.layoutHeight = -2;
        config.layoutWidth = -2;
        // One Boolean.FALSE is shared by the three flags, so the dialog starts non-cancelable, not
        // canceled by outside touches, and not full screen.
        Boolean valueOf = Boolean.FALSE;
        config.cancelable = valueOf;
        config.canceledOnTouchOutside = valueOf;
        config.fullScreen = valueOf;
        return config;
    }
}
