package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComponentResolver implements Function2 {

    @Override
    public final Object invoke(Object obj, Object o) {
        KoinScope koinScope = (KoinScope) obj;
        ServiceContext serviceContext = (ServiceContext) o;
        
        // These calls throw NullPointerException on null arguments before anything is resolved.
        koinScope.getClass();
        serviceContext.getClass();
        
        // Resolves a SettingsSource and returns it cast to SearchService.
        return (SearchService) Instances.cast((SettingsSource) koinScope.resolve(TypeRegistry.instance.keyOf(SettingsSource.class), null, null), SearchService.class);
    }
}
