/*
 * Predicate over OrientedItem that latches $state once any item is "waiting" and its orientation
 * fits the captured angle. From then on it returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WaitingStateCheck implements Function1 {
    public final float $currentAngle;
    public final BooleanBox $state;

    public WaitingStateCheck(final float value, final BooleanBox param) {
        this.$currentAngle = value;
        this.$state = param;
    }

    @Override
    public final Object invoke(final Object value) {
        final OrientedItem item = (OrientedItem) value;
        final boolean waiting = Equality.areEqual(item.getStatus(), "waiting");
        final boolean orientationMatches;
        // Horizontal items match angles up to 30; any other orientation matches above 30 through
        // 90. At 45, only non-horizontal items match, and a null orientation never matches.
        if (item.getOrientation() != null) {
            final Orientation orientationType = item.getOrientation();
            orientationMatches = orientationType == Orientation.Horizontal ?
                    $currentAngle <= 30.0f :
                    $currentAngle > 30.0f && $currentAngle <= 90.0f;
        } else {
            orientationMatches = false;
        }
        // Once true, $state stays true for all later calls.
        $state.value = $state.value || (waiting && orientationMatches);
        return Boolean.valueOf(!$state.value);
    }

}
