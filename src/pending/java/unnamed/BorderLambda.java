/*
 * Adapter that renders a border composable again with the stored width, height and shape when the
 * composer calls it back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BorderLambda implements Function2 {

    public final float width;
    public final float height;
    public final ComposableLambda shape;

    public BorderLambda(float width, float height, ComposableLambda shape, int changed) {
        this.width = width;
        this.height = height;
        this.shape = shape;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        RuntimeComposer composer = (RuntimeComposer) obj;
        ((Integer) obj2).getClass();
        int changed = ChangedFlags.update(385);
        BorderKt.render(this.width, this.height, this.shape, composer, changed);
        return Unit.INSTANCE;
    }
}
