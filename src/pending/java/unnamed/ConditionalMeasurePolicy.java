/*
 * Measures a layout to fill the largest size its constraints allow. It hands the children and this
 * policy to a placement block that positions them.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class ConditionalMeasurePolicy implements MeasurePolicy {
    public final Function0<Boolean> enabledProvider;

    public ConditionalMeasurePolicy(Function0<Boolean> enabledProvider) {
        super();
        this.enabledProvider = enabledProvider;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List<? extends Measurable> measurables, long constraints) {
        // The layout size comes only from the maximum constraints, never from the children's
        // measurements.
        int width = ConstraintValues.maxWidth(constraints);
        int height = ConstraintValues.maxHeight(constraints);
        PlaceChildren placement = new PlaceChildren(1, measurables, this);
        return scope.layout(width, height, EmptyMap.INSTANCE, placement);
    }
}
