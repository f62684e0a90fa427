/*
 * Effect callback that stores the captured value into the owner's MutableState holder and returns
 * a ValueBinding for the same owner and value; the effect scope argument is only cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ValueBinder implements Function1 {
    public final ValueOwner owner;
    public final Object value;

    public ValueBinder(ValueOwner owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0) {
        ComposeEffectScope $this$DisposableEffect = (ComposeEffectScope) p0;
        MutableState<Object> holder = this.owner.holder;
        holder.set(this.value);
        return new ValueBinding(this.owner, this.value);
    }
}
