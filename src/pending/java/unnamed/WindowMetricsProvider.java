/*
 * Returns the current window bounds and density as a cpj. It reads them from the context's own
 * WindowManager when the context is a UI context, and from the application context's WindowManager
 * otherwise; rateLimiter is only checked for null.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements gpj {
    public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();

    @Override
    public final cpj a(
             Context activityOrContext,
            ab4 rateLimiter
    ) {
        rateLimiter.getClass();
        WindowManager window;
        if (activityOrContext.isUiContext()) {
            window = activityOrContext.getSystemService(WindowManager.class);
        } else {
            window = activityOrContext.getApplicationContext().getSystemService(WindowManager.class);
        }
        return new cpj(Objects.requireNonNull(window.getCurrentWindowMetrics().getBounds()),
                window.getCurrentWindowMetrics().getDensity());
    }
}
