/*
 * Builds a SportVODListViewModel for an injection factory, resolving its AnalyticsService and
 * Event2Tracker from the Scope passed as the first argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;

public final class ServiceBindingFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelStoreProvider = (Scope) obj;
        ParametersHolder serviceContext = (ParametersHolder) obj2;

        // Calling getClass on each argument throws NullPointerException if either is null, before
        // any lookup happens.
        viewModelStoreProvider.getClass();
        serviceContext.getClass();
        return new SportVODListViewModel((AnalyticsService) viewModelStoreProvider.get(Reflection.factory.getKotlinClass(AnalyticsService.class), null, null), (Event2Tracker) viewModelStoreProvider.get(Reflection.factory.getKotlinClass(Event2Tracker.class), null, null));
    }
}
