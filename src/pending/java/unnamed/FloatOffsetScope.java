/*
 * Graphics-layer block that shifts the layer horizontally by the observed float state minus a
 * fixed offset, keeping both scales at 1. For example, a state of 120 with an offset of 40
 * translates the layer by 80.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FloatOffsetScope extends Lambda implements Function1 {
    public final ValueState<Float> state;
    public final int offset;

    public FloatOffsetScope(int offset, LayerConfig layerConfig, float f, ValueState valueState) {
        super(1);
        this.offset = offset;
        this.state = valueState;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerScope graphicsLayer = (LayerScope) obj;
        graphicsLayer.setTranslationX(this.state.getValue().floatValue() - this.offset);
        graphicsLayer.setScaleX(1.0f);
        graphicsLayer.setScaleY(1.0f);
        return Unit.INSTANCE;
    }
}
