/*
 * Allocates instances by statically invoking the stored method with the requested class and
 * Object.class. This happens only when Instantiability.check returns null for that class.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodAllocator extends UnsafeAllocator {
    public final Method method;

    public MethodAllocator(Method method) {
        this.method = method;
    }

    @Override
    public final <T> T newInstance(Class<T> cls) throws Exception {
        String message = Instantiability.check(cls);
        if (message == null) {
            Object[] args = new Object[2];
            args[0] = cls;
            args[1] = Object.class;
            return (T) this.method.invoke(null, args);
        }
        // A non-null message rejects the type; if fail returns, the caller receives null.
        AllocationErrors.fail("UnsafeAllocator is used for non-instantiable type: " + message);
        return null;
    }
}
