/*
 * Callback that receives a StateFlow, requires it to be non-null through getClass, calls
 * StateFlow.f with 5, null, ti.c and 6, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public final class ScopeInitializer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        StateFlow startKoin = (StateFlow) obj;
        startKoin.getClass();
        StateFlow.f(startKoin, 5, null, ti.c, 6);
        return Unit.a;
    }
}
