package unnamed;

import kotlin.jvm.functions.Function2;

public final class ServiceResolver implements Function2 {
    @Override
    public final Object invoke(Object scope, Object state) {
        KoinScope koinScope = (KoinScope) scope;
        ServiceContext serviceContext = (ServiceContext) state;
        koinScope.getClass();
        serviceContext.getClass();
        SettingsSource settingsSource = (SettingsSource) koinScope.get(TypeRegistry.INSTANCE.classOf(SettingsSource.class), null, null);
        return (HomeService) ServiceCreator.create(settingsSource, HomeService.class);
    }
}
