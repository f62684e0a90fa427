/*
 * Places the stored target when invoked: the invoking argument is cast to the Placeable.a scope
 * and handed to Placeable.a.r together with the target and the two stored ints, and Unit is
 * returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

public final class ChannelInvoker implements Function1 {
    public final Placeable target;
    public final int first;
    public final int second;

    /**
     * The constructor takes the two ints before the target, which is the reverse of the field
     * order.
     */
    public ChannelInvoker(int first, int second, Placeable target) {
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.a.r((Placeable.a) obj, this.target, this.first, this.second);
        return Unit.a;
    }
}
