/*
 * Builds a Koin module once, at class load, with factory bindings for the live-TV home view model
 * and the channel view model. Both bindings use the root scope key and no qualifier. They are
 * added in different ways: the first is wrapped in a factory definition added to the module, and
 * the second goes through the binding registry.
 */
package unnamed;

import kotlin.Unit;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Reflection;

public final class ModuleRegistry2 {
    public static final Module MODULE_REGISTRY;

    static {
        Module moduleBuilder = new Module(0);
        ObjectFactory objectFactory = new ObjectFactory();
        ServiceKey serviceKey = ScopeNodeRegistry.ROOT_KEY;
        TypeRegistrar typeRegistrar = Reflection.INSTANCE;
        // Each request for this type creates a new instance through the object factory.
        Binding binding = new Binding<>(serviceKey, typeRegistrar.typeOf(LiveTVHomeViewModel.class), null, objectFactory, Scope.Factory);
        moduleBuilder.addFactory(new FactoryDefinition<>(binding));
        ServiceFactory serviceFactory = new ServiceFactory();
        BindingRegistry.register(new Binding<>(serviceKey, typeRegistrar.typeOf(ChannelViewModel.class), null, serviceFactory, Scope.Factory), moduleBuilder);
        Unit unit = Unit.INSTANCE;
        MODULE_REGISTRY = moduleBuilder;
    }
}
