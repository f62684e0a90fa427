package unnamed;

import kotlin.Unit;

public final class ModuleRegistry2 {
    public static final ModuleBuilder MODULE_REGISTRY;

    static {
        ModuleBuilder moduleBuilder = new ModuleBuilder(0);
        ObjectFactory objectFactory = new ObjectFactory();
        ServiceKey serviceKey = ScopeNodeRegistry.ROOT_KEY;
        TypeRegistrar typeRegistrar = TypeRegistry.INSTANCE;
        Binding binding = new Binding<>(serviceKey, typeRegistrar.typeOf(LiveTVHomeViewModel.class), null, objectFactory, Scope.Factory);
        moduleBuilder.addFactory(new FactoryDefinition<>(binding));
        ServiceFactory serviceFactory = new ServiceFactory();
        BindingRegistry.register(new Binding<>(serviceKey, typeRegistrar.typeOf(ChannelViewModel.class), null, serviceFactory, Scope.Factory), moduleBuilder);
        Unit unit = Unit.INSTANCE;
        MODULE_REGISTRY = moduleBuilder;
    }
}
