package unnamed;

public final class SharedStyleHolder {
    public static final ModuleBuilder DEFAULT_STYLE;

    static {
        ServiceModuleRegistrar deviceInfoRequestFactory = new ServiceModuleRegistrar();
        ModuleBuilder moduleBuilder = new ModuleBuilder(0);
        deviceInfoRequestFactory.invoke(moduleBuilder);
        DEFAULT_STYLE = moduleBuilder;
    }
}
