/*
 * Measures one child with the incoming constraints, then reports a layout exactly the child's
 * measured width and height, with no alignment lines and a placement lambda that receives the
 * measured child.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class CellLayoutFunction
implements Function3 {
    @Override
    public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        LayoutScope scope = (LayoutScope)scopeArg;
        MeasuredElement placeable = ((MeasurableNode)measurableArg).measure(((LayoutConstraints)constraintsArg).packed);
        int width = placeable.width;
        int height = placeable.height;
        LayoutLambda layoutLambda = new LayoutLambda(1);
        PlaceLambda placeLambda = new PlaceLambda(1, placeable);
        return scope.layoutWith(width, height, EmptyLines.EMPTY, layoutLambda, placeLambda);
    }
}
