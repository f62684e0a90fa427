/*
 * Layer block that, on each call, reads the current animated value and passes it to both k and u
 * on the lw6 scope, passes the stored long to x0, and calls l(false). The state is read inside
 * invoke, so every run sees the latest value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;

public final class GraphicsLayerBlock implements Function1 {
    public final long layerValue;
    public final State animatedValue;

    public GraphicsLayerBlock(long layerValue, State animatedValue) {
        this.layerValue = layerValue;
        this.animatedValue = animatedValue;
    }

    @Override
    public final Object invoke(Object obj) {
        lw6 scope = (lw6) obj;
        State animatedValue = this.animatedValue;
        scope.k(((Number) animatedValue.getValue()).floatValue());
        scope.u(((Number) animatedValue.getValue()).floatValue());
        scope.x0(this.layerValue);
        scope.l(false);
        return Unit.a;
    }
}
