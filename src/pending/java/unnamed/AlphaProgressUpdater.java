/*
 * Function that, when invoked on a PropertyTarget, reads the current progress and shrinks the
 * target's horizontal scale as progress grows. It then sets a transform origin whose first
 * coordinate is 0 when inverted and 1 otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlphaProgressUpdater implements Function1 {
    public final boolean inverted;
    public final FloatSupplier progressProvider;
    public final float scale;

    public AlphaProgressUpdater(FloatSupplier progressProvider, float scale, boolean inverted) {
        this.progressProvider = progressProvider;
        this.scale = scale;
        this.inverted = inverted;
    }

    @Override
    public final Object invoke(Object obj) {
        PropertyTarget propertyTarget = (PropertyTarget) obj;
        float progress = this.progressProvider.invoke();
        // Progress at or below 0 keeps scale 1; otherwise the scale is 1 / (progress / scale + 1),
        // e.g. progress 2 with scale 2 gives 0.5.
        propertyTarget.setScaleX(progress > 0.0f ? 1.0f / ((progress / this.scale) + 1.0f) : 1.0f);
        propertyTarget.setTransformOrigin(TransformOrigins.of(this.inverted ? 0.0f : 1.0f, 0.0f));
        return Unit.INSTANCE;
    }
}
