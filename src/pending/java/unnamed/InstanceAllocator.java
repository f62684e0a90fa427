/*
 * Abstract factory that creates instances of a class through newInstance. One shared ALLOCATOR is
 * chosen when the class loads. The static initializer tries reflective routes in a fixed order:
 * Unsafe.allocateInstance, then ObjectStreamClass's constructor-id based newInstance, then
 * ObjectInputStream.newInstance. If all of these fail it uses ReflectionAllocator. Any exception
 * in one step moves on to the next.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InstanceAllocator {
    public static final InstanceAllocator ALLOCATOR;

    public abstract <T> T newInstance(Class<T> cls) throws Exception;

    // Picks the first instantiation strategy available on this runtime
    static {
        InstanceAllocator instanceAllocator;
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field declaredField = unsafeClass.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            // theUnsafe is a static field, so get(null) reads the single Unsafe instance.
            Object instance = declaredField.get(null);
            Method method = unsafeClass.getMethod("allocateInstance", new Class[]{Class.class});
            instanceAllocator = new UnsafeAllocator(method, instance);
        } catch (Exception e) {
            try {
                Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});
                declaredMethod.setAccessible(true);
                // The constructor id is looked up for Object.class and handed to the allocator
                // along with the two-argument newInstance method.
                int intValue = (Integer) declaredMethod.invoke(null, new Object[]{Object.class});
                Method declaredMethod2 = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Integer.TYPE});
                declaredMethod2.setAccessible(true);
                instanceAllocator = new ConstructorIdAllocator(intValue, declaredMethod2);
            } catch (Exception e2) {
                try {
                    Method declaredMethod3 = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
                    declaredMethod3.setAccessible(true);
                    instanceAllocator = new ObjectInputAllocator(declaredMethod3);
                } catch (Exception e3) {
                    // Every branch assigns a newly constructed allocator, so ALLOCATOR is never
                    // null once the class has loaded.
                    instanceAllocator = new ReflectionAllocator();
                }
            }
        }
        ALLOCATOR = instanceAllocator;
    }
}
