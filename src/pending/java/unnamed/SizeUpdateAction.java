/*
 * Function applied to a ComposeNode. It scales the captured size through ScaleMath.scale using
 * scaleProvider, unboxes the result as a float, and updates the node's draw scope with a
 * SizeChange carrying that value and the same provider.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeUpdateAction implements Function1 {
    public final float size;
    public final ScaleSource scaleProvider;

    public SizeUpdateAction(float size, ScaleSource scaleProvider) {
        this.size = size;
        this.scaleProvider = scaleProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        final ComposeNode node = (ComposeNode) obj;
        SetDrawScope.update(node, new SizeChange(((Number) ScaleMath.scale(this.size, this.scaleProvider)).floatValue(), this.scaleProvider));
        return Unit.INSTANCE;
    }
}
