/*
 * Koin factory callback that takes the resolving Scope and its ParametersHolder, looks up the
 * SettingsSource bound in that scope and returns it cast to SearchService through Instances.cast.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;

public final class ComponentResolver implements Function2 {

    @Override
    public final Object invoke(Object obj, Object o) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        ParametersHolder serviceContext = (ParametersHolder) o;
        
        // The getClass calls throw NullPointerException if either argument is null, so a missing
        // scope or parameter set fails before any lookup.
        koinScope.getClass();
        serviceContext.getClass();
        
        return (SearchService) Instances.cast((SettingsSource) koinScope.resolve(Reflection.instance.keyOf(SettingsSource.class), null, null), SearchService.class);
    }
}
