/*
 * Builds the base wrapper around the platform MeasurementManager that the ad services API returns
 * for the given context.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

/**
 * The wrapper for {@link android.adservices.measurement.MeasurementManager}.
 */
public final class MeasurementManagerWrapper extends MeasurementManagerBase {

    public MeasurementManagerWrapper(Context context) {

        super(MeasurementManager.get(context));
    }

}
