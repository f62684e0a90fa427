/*
 * At class load, runs ServiceModuleRegistrar.invoke on a fresh Koin Module(0) and publishes that
 * module as DEFAULT_STYLE.
 */
package unnamed;

import org.koin.core.module.Module;

public final class SharedStyleHolder {
    public static final Module DEFAULT_STYLE;

    static {
        ServiceModuleRegistrar deviceInfoRequestFactory = new ServiceModuleRegistrar();
        Module moduleBuilder = new Module(0);
        deviceInfoRequestFactory.invoke(moduleBuilder);
        DEFAULT_STYLE = moduleBuilder;
    }
}
