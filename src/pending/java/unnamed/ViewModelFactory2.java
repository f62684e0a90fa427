package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Koin definition function that receives a Scope and a ParametersHolder. On each call it looks up
 * an EventTracker through koinScope.f and wraps it in a new ProductViewLogger.
 */
public final class ViewModelFactory2 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        ParametersHolder serviceContext = (ParametersHolder) obj2;
        // Calling getClass() throws NullPointerException when either argument is null, so a
        // missing scope or missing parameters fail here, before the lookup.
        koinScope.getClass();
        serviceContext.getClass();
        return new ProductViewLogger((EventTracker) koinScope.f(Reflection.a.b(EventTracker.class), null, null));
    }
}
