/*
 * Consumes a scroll delta by moving the controller's integer startValue within 0 to maxValue,
 * carrying the fractional part in progress between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollDeltaConsumer implements Function1 {
    public final ProgressController controller;

    public ScrollDeltaConsumer(ProgressController progressController) {
        this.controller = progressController;
    }

    @Override
    public final Object invoke(Object delta) {
        float floatValue = (Float) delta;
        ProgressController controller = this.controller;
        IntState value = controller.startValue;
        // Example with start 10, progress 0.3, maxValue 100 and delta 2.5: target 12.8, consumed
        // 2.8, startValue becomes 13, progress -0.2, and 2.5 is returned; if clamping cut target,
        // only the consumed amount is returned.
        float target = value.getIntValue() + floatValue + controller.progress;
        float clamped = Ranges.coerceIn(target, 0.0F, controller.maxValue.getIntValue());
        boolean withinRange = target == clamped;
        float consumed = clamped - value.getIntValue();
        int round = Math.round(consumed);
        value.setIntValue(value.getIntValue() + round);
        // keep the fractional remainder for the next delta
        controller.progress = consumed - round;
        return !withinRange ? consumed : floatValue;
    }
}
