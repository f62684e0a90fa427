/*
 * Builds the shared Koin Module once, at class load, by running a ModuleAction built with 1 on a
 * new Module.
 */
package unnamed;

import org.koin.core.module.Module;

public final class AppModule {
    public static final Module MODULE;

    static {
        ModuleAction action = new ModuleAction(1);
        Module module = new Module(0);
        action.invoke(module);
        MODULE = module;
    }
}
