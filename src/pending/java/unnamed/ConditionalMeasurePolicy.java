package unnamed;

import java.util.List;

public final class ConditionalMeasurePolicy implements MeasurePolicy {
    public final NoArgFunction<Boolean> enabledProvider;

    public ConditionalMeasurePolicy(NoArgFunction<Boolean> enabledProvider) {
        super();
        this.enabledProvider = enabledProvider;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List<? extends Measurable> measurables, long constraints) {
        int width = ConstraintValues.maxWidth(constraints);
        int height = ConstraintValues.maxHeight(constraints);
        PlaceChildren placement = new PlaceChildren(1, measurables, this);
        return scope.layout(width, height, EmptyMap.INSTANCE, placement);
    }
}
