/*
 * Each invocation returns a new ArrayListAdapter built from StateDefaults.Holder.initial.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateHolderFactory implements Function0 {

    @Override
    public final Object invoke() {
        StateHolderCompanion.Factory companion = StateHolderCompanion.Companion;
        return new ArrayListAdapter<>(StateDefaults.Holder.initial);
    }
}
