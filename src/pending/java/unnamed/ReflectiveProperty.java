/*
 * Reads a target object through reflection. getType calls the target's getType method and wraps
 * the Class in ReflectClassType, and getMember calls its getAccessor method. Both methods share
 * one static cache of those two Method handles, filled by whichever is called first. Each throws
 * NoSuchMethodError when its handle is null or the call returns null.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ReflectiveProperty extends ReflectMember implements RecordComponent {
    public final Object target;

    public ReflectiveProperty(Object target) {
        super();
        this.target = target;
    }

    @Override
    public final JavaTypeModel getType() {
        try {
            // Looks up and caches the reflective getType/getAccessor methods on first use
            RecordComponentReflection.Cache cache = RecordComponentReflection.cache;
            Class<?> type = null;
            // The cache is static, so methods found on the first target's class are used for later
            // instances too.
            if (cache == null) {
                Class<?> targetClass = target.getClass();
                try {
                    cache = new RecordComponentReflection.Cache(targetClass.getMethod("getType"), targetClass.getMethod("getAccessor"));
                } catch (NoSuchMethodException e) {
                    // If either method is missing, both handles are cached as null, so this lookup
                    // is not retried by these methods.
                    cache = new RecordComponentReflection.Cache(null, null);
                }
                RecordComponentReflection.cache = cache;
            }
            Method typeMethod = cache.typeMethod;
            if (typeMethod != null) {
                type = (Class<?>) typeMethod.invoke(target);
            }
            if (type == null) {
                throw new NoSuchMethodError("Can't find `getType` method");
            }
            return new ReflectClassType(type);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final Member getMember() {
        try {
            RecordComponentReflection.Cache cache = RecordComponentReflection.cache;
            Method method = null;
            if (cache == null) {
                Class<?> targetClass = target.getClass();
                try {
                    cache = new RecordComponentReflection.Cache(targetClass.getMethod("getType"), targetClass.getMethod("getAccessor"));
                } catch (NoSuchMethodException e) {
                    cache = new RecordComponentReflection.Cache(null, null);
                }
                RecordComponentReflection.cache = cache;
            }
            Method accessorMethod = cache.accessorMethod;
            if (accessorMethod != null) {
                method = (Method) accessorMethod.invoke(target);
            }
            if (method == null) {
                throw new NoSuchMethodError("Can't find `getAccessor` method");
            }
            return method;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(t); the method never
        // returns normally.
        throw (T) thrown;
    }
}
