package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerBlock implements Function1 {
    public final long layerValue;
    public final acg animatedValue;

    public GraphicsLayerBlock(long layerValue, acg animatedValue) {
        this.layerValue = layerValue;
        this.animatedValue = animatedValue;
    }

    @Override
    public final Object invoke(Object obj) {
        lw6 scope = (lw6) obj;
        acg animatedValue = this.animatedValue;
        scope.k(((Number) animatedValue.getValue()).floatValue());
        scope.u(((Number) animatedValue.getValue()).floatValue());
        scope.x0(this.layerValue);
        scope.l(false);
        return Unit.a;
    }
}
