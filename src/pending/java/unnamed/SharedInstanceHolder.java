/*
 * Builds one Module at class initialization, runs ModuleSetup(0) on it, and publishes it.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final Module sharedInstance;

    static {
        ModuleSetup setup = new ModuleSetup(0);
        Module module = new Module(0);
        setup.invoke(module);
        sharedInstance = module;
    }
}
