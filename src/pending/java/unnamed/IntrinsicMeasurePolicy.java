/*
 * Layout modifier whose four intrinsic size queries are all answered by its single measure()
 * method. Each default wraps the intrinsic measurable in an IntrinsicSizeMeasurable tagged with
 * min or max and with width or height. It then builds a measure scope from the state machine and
 * its layout direction, and runs measure() under constraints built from the known dimension.
 * Finally it reads one count from the returned state as the answer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;

public interface IntrinsicMeasurePolicy extends Modifier.LayoutModifier {
    ClippingState measure(MeasureScope measureScope, Measurable measurable, long constraints);

    default int minIntrinsicHeight(StateMachine stateMachine, IntrinsicMeasurable intrinsicMeasurable, int width) {
        IntrinsicSizeMeasurable intrinsicSizeMeasurable = new IntrinsicSizeMeasurable(intrinsicMeasurable, IntrinsicSize.Min, SizeDimension.Height);
        // Height queries pass the width as the second argument to Logger3.createConstraints with
        // mask 13, and return activeCount() of the result.
        return measure(new MeasureScopeWrapper(stateMachine, stateMachine.getLayoutDirection()), intrinsicSizeMeasurable, Logger3.createConstraints(0, width, 0, 0, 13)).activeCount();
    }

    default int maxIntrinsicWidth(StateMachine stateMachine, IntrinsicMeasurable intrinsicMeasurable, int height) {
        IntrinsicSizeMeasurable intrinsicSizeMeasurable = new IntrinsicSizeMeasurable(intrinsicMeasurable, IntrinsicSize.Max, SizeDimension.Width);
        // Width queries pass the height as the fourth argument with mask 7, and return
        // pendingCount() of the result.
        return measure(new MeasureScopeWrapper(stateMachine, stateMachine.getLayoutDirection()), intrinsicSizeMeasurable, Logger3.createConstraints(0, 0, 0, height, 7)).pendingCount();
    }

    default int minIntrinsicWidth(StateMachine stateMachine, IntrinsicMeasurable intrinsicMeasurable, int height) {
        IntrinsicSizeMeasurable intrinsicSizeMeasurable = new IntrinsicSizeMeasurable(intrinsicMeasurable, IntrinsicSize.Min, SizeDimension.Width);
        // The constraints and the way the result is read are the same as in maxIntrinsicWidth;
        // only the IntrinsicSize.Min tag differs, so any min/max difference has to come from the
        // measurable.
        return measure(new MeasureScopeWrapper(stateMachine, stateMachine.getLayoutDirection()), intrinsicSizeMeasurable, Logger3.createConstraints(0, 0, 0, height, 7)).pendingCount();
    }

    default int maxIntrinsicHeight(StateMachine stateMachine, IntrinsicMeasurable intrinsicMeasurable, int width) {
        IntrinsicSizeMeasurable intrinsicSizeMeasurable = new IntrinsicSizeMeasurable(intrinsicMeasurable, IntrinsicSize.Max, SizeDimension.Height);
        // This matches minIntrinsicHeight apart from the IntrinsicSize.Max tag.
        return measure(new MeasureScopeWrapper(stateMachine, stateMachine.getLayoutDirection()), intrinsicSizeMeasurable, Logger3.createConstraints(0, width, 0, 0, 13)).activeCount();
    }
}
