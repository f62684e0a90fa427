/*
 * Acts as a Koin factory that fetches the SettingsSource registered in the scope and passes it to
 * ServiceCreator to build a HomeService. Both arguments are null-checked through getClass.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;

public final class ServiceResolver implements Function2 {
    @Override
    public final Object invoke(Object scope, Object state) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
        ParametersHolder serviceContext = (ParametersHolder) state;
        koinScope.getClass();
        serviceContext.getClass();
        SettingsSource settingsSource = (SettingsSource) koinScope.get(Reflection.INSTANCE.classOf(SettingsSource.class), null, null);
        return (HomeService) ServiceCreator.create(settingsSource, HomeService.class);
    }
}
