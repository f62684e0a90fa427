/*
 * Placement block that positions the held Placeable relative to a target offset. It subtracts the
 * placeable's own a_4 and b values from offsetX and offsetY and packs the two differences into an
 * x08. It passes that value, with the current layout direction, to the owner's p function and
 * places the placeable at the position that function returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;

public final class OffsetLayoutLambda implements Function1 {
    public final kuj owner;
    public final int offsetX;
    public final Placeable layoutScope;
    public final int offsetY;
    public final MeasureScope layoutDirectionProvider;

    public OffsetLayoutLambda(kuj owner, int offsetX, Placeable layoutScope, int offsetY, MeasureScope layoutDirectionProvider) {
        this.owner = owner;
        this.offsetX = offsetX;
        this.layoutScope = layoutScope;
        this.offsetY = offsetY;
        this.layoutDirectionProvider = layoutDirectionProvider;
    }

    @Override
    public final Object invoke(Object o) {
        Placeable.a item = (Placeable.a) o;
        Function2 offsetFunction = this.owner.p;
        Placeable layoutScope = this.layoutScope;
        int scopeX = layoutScope.a_4;
        // Example: offsetX 100 with a_4 40 gives dx 60; offsetY 10 with b 30 gives a y delta of
        // -20, and the 0xffffffff mask keeps that negative value from sign-extending into the x
        // half.
        int dx = this.offsetX - scopeX;
        int scopeY = layoutScope.b;
        // Pack both deltas into one long: x in the high 32 bits, y in the low 32 bits
        long packed = (long) dx << 32 | offsetY - scopeY & 0xffffffffL;
        Placeable.a.v(item, layoutScope, ((o08) offsetFunction.invoke(new x08(packed), layoutDirectionProvider.getLayoutDirection())).a);
        return Unit.a;
    }
}
