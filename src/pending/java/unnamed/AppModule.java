package unnamed;

public final class AppModule {
    public static final ModuleBuilder MODULE;

    static {
        ModuleAction action = new ModuleAction(1);
        ModuleBuilder module = new ModuleBuilder(0);
        action.invoke(module);
        MODULE = module;
    }
}
