/*
 * Runnable that logs a screen transition. It strips the screen name and class keys from the given
 * Bundle and builds screen_view event parameters from the rest. It then hands those, with the from
 * and to screens and the timestamp, to the ScreenTracker.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ScreenViewTask implements Runnable {
    public final Bundle params;
    public final ScreenInfo fromScreen;
    public final ScreenInfo toScreen;
    public final long timestamp;
    public final ScreenTracker analytics;

    public ScreenViewTask(ScreenTracker analytics, Bundle params, ScreenInfo fromScreen, ScreenInfo toScreen, long timestamp) {
        this.params = params;
        this.fromScreen = fromScreen;
        this.toScreen = toScreen;
        this.timestamp = timestamp;
        Objects.requireNonNull(analytics);
        this.analytics = analytics;
    }

    @Override
    public final void run() {
        Bundle parameters = this.params;
        // The caller's Bundle is changed in place; these keys are gone before the parameters are
        // built.
        parameters.remove("screen_name");
        parameters.remove("screen_class");
        ScreenTracker analytics = this.analytics;
        EventParamsHelper measurementHelper = analytics.service.eventHelper;
        // The helper must pass the initialization check before buildEventParams is called on it.
        MeasurementContext.checkInitialized(measurementHelper);
        Bundle pvEvents = measurementHelper.buildEventParams("screen_view", parameters, null, false);
        analytics.logScreenTransition(this.fromScreen, this.toScreen, this.timestamp, true, pvEvents);
    }
}
