/*
 * Returns zfi.a from every get call; InstanceHolder keeps one shared Provider.
 */
package unnamed;

public final class Provider implements nl5 {

    @Override
    public final Object get() {
        return zfi.a;
    }

    public static final class InstanceHolder {
        public static final Provider INSTANCE = new Provider();
    }
}
