/*
 * Casts its argument to Placeable.Input and returns Unit without using it; an argument of another
 * type throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitResultMapper implements Function1 {
    @Override
    public final Object invoke(Object input) {
        Placeable.Input placeableInput = (Placeable.Input) input;
        return Unit.INSTANCE;
    }
}
