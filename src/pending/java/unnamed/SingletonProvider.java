/*
 * Provider returning Instance.current through a holder-class singleton; a null current is reported
 * through ModifierHelper.throwIfNull, and null is returned only if that call comes back.
 */
package unnamed;

public final class SingletonProvider implements TypedObserver {
    /**
     * The nested holder class creates the instance on first access, relying on the JVM's lazy
     * class initialization.
     */
    public static final class InstanceHolder {
        public static final SingletonProvider instance = new SingletonProvider();
    }

    @Override // unnamed.TypedObserver
    public final Object get() {
        Instance instance = Instance.current;
        if (instance != null) {
            return instance;
        }
        ModifierHelper.throwIfNull("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }
}
