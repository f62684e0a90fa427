/*
 * Calls an interface's default method on a proxy. It builds a MethodHandles.Lookup for cls through
 * the Lookup constructor taking (Class, int), made accessible and cached in a static field. It
 * then uses unreflectSpecial, binds the proxy and invokes with args.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class DefaultMethodInvoker {

    public static Constructor<MethodHandles.Lookup> lookupConstructor;

    public static Object invokeDefault(Class<?> cls, Object proxy, Method method, Object[] args) throws Throwable {
        Constructor<MethodHandles.Lookup> lookup = lookupConstructor;
        // The cache is not synchronized, so concurrent first calls may each build and store a
        // constructor.
        if (lookup == null) {
            lookup = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
            lookup.setAccessible(true);
            lookupConstructor = lookup;
        }
        return lookup.newInstance(cls, -1).unreflectSpecial(method, cls).bindTo(proxy).invokeWithArguments(args);
    }
}
