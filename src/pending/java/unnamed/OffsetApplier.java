/*
 * Function1 that writes two Dp entries into an mq7 holder's value table through its b method, zero
 * first and then the stored offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetApplier implements Function1 {
    public final float offset;

    public OffsetApplier(float f) {
        this.offset = f;
    }

    @Override
    public final Object invoke(Object obj) {
        mq7 holder = (mq7) obj;
        holder.getClass();
        tbi values = holder.a;
        values.b("", new androidx.compose.ui.unit.Dp(0.0f));
        values.b("", new androidx.compose.ui.unit.Dp(this.offset));
        return Unit.a;
    }
}
