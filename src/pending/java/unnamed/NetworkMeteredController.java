/*
 * Constraint controller for work that requires a metered network. hasConstraint selects specs
 * whose required network type is METERED, and isConstrained reports true while the current
 * NetworkState does not meet that requirement.
 */
package unnamed;

import android.os.Build;

public final class NetworkMeteredController extends BaseConstraintController {
    public static final String TAG = WorkLogger.tagWithPrefix("NetworkMeteredCtrlr");
    public final int constraintId;

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
        tracker.getClass();
        this.constraintId = 7;
    }

    @Override
    public final boolean hasConstraint(WorkSpecInfo workSpec) {
        workSpec.getClass();
        return workSpec.constraints.requiredNetworkType == NetworkRequirement.METERED;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState networkState = (NetworkState) value;
        networkState.getClass();
        // Below API 26 only connectivity is checked, so any connected network counts as satisfying
        // the constraint.
        if (Build.VERSION.SDK_INT < 26) {
            WorkLogger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            boolean isConnected = networkState.isConnected;
            return !isConnected;
        }

        // From API 26 on, the network must be connected, validated and metered. A connected,
        // validated but unmetered network still yields true.
        return !networkState.isConnected || !networkState.isValidated || !networkState.isMetered;
    }
}
