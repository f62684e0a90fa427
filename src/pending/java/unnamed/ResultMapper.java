/*
 * One-argument function chosen by kind. Kind 0 takes a placement scope, places nothing and returns
 * Unit. Any other value copies the four RawBounds fields a to d into a new LayoutResult in that
 * order.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {
    public final int kind;

    public ResultMapper(int v) {
        this.kind = v;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) p0;
                return Unit.a;
            }
            default: {
                RawBounds bounds = (RawBounds) p0;
                return new LayoutResult(bounds.a, bounds.b, bounds.c, bounds.d);
            }
        }
    }
}
