/*
 * Placement lambda that places the captured Placeable at the negated offset on x and at zero on y;
 * an offset of 12, for example, places it at x -12.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemOffsetCallback implements Function1 {

    public final Placeable owner;
    public final int offset;

    public ItemOffsetCallback(Placeable owner, int offset) {
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable.PlacementScope scope$iv =
            (Placeable.PlacementScope) scope;
        int negatedOffset = -this.offset;
        Placeable.PlacementScope.place(scope$iv, owner, negatedOffset, 0);
        return Unit.INSTANCE;
    }
}
