/*
 * Produces a string signature for a reflected member through five subclasses. The getter and
 * setter variants compute their text once at construction from the member's describe().
 * MethodSignature delegates to MethodDescriptors on every call. ConstructorSignature joins its
 * parameter type names with "<init>(" and ")V". ClassSignature sorts a class's declared methods by
 * name once, then joins their return type names with the same strings.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public abstract class SignatureProvider {
    public abstract String signature();

    public static final class GetterSignature extends SignatureProvider {
        public final JvmSignature.Member getter;
        public final String signature;

        public GetterSignature(JvmSignature.Member getter) {
            this.getter = getter;
            // Stored at construction, so later signature() calls repeat the describe() result
            // instead of recomputing it.
            this.signature = getter.describe();
        }

        @Override
        public final String signature() {
            return this.signature;
        }
    }

    public static final class SetterSignature extends SignatureProvider {
        public final JvmSignature.Member setter;
        public final String signature;

        public SetterSignature(JvmSignature.Member setter) {
            this.setter = setter;
            this.signature = setter.describe();
        }

        @Override
        public final String signature() {
            return this.signature;
        }
    }

    public static final class MethodSignature extends SignatureProvider {
        public final Method method;

        public MethodSignature(Method method) {
            this.method = method;
        }

        @Override
        public final String signature() {
            // Computed afresh on each call; nothing is cached.
            return MethodDescriptors.describe(this.method);
        }
    }

    public static final class ConstructorSignature extends SignatureProvider {
        public final Constructor<?> constructor;

        public ConstructorSignature(Constructor<?> constructor) {
            this.constructor = constructor;
        }

        @Override
        public final String signature() {
            Class<?>[] parameterTypes = this.constructor.getParameterTypes();
            // Each parameter type is turned into text by ParameterTypeName; the strings "",
            // "<init>(" and ")V" are passed with it to ByteUtil.join.
            return ByteUtil.join(parameterTypes, "", "<init>(", ")V", ParameterTypeName.INSTANCE, 24);
        }
    }

    public static final class ClassSignature extends SignatureProvider {
        public final List<Method> methods;

        public ClassSignature(Class<?> targetClass) {
            Method[] declaredMethods = targetClass.getDeclaredMethods();
            MethodNameComparator comparator = new MethodNameComparator<>();
            if (declaredMethods.length != 0) {
                // getDeclaredMethods returns methods in no particular order, so sorting by name
                // makes the joined string repeatable. The copy is sorted, leaving the returned
                // array untouched.
                declaredMethods = Arrays.copyOf(declaredMethods, declaredMethods.length);
                if (declaredMethods.length > 1) {
                    Arrays.sort(declaredMethods, comparator);
                }
            }
            // Arrays.asList gives a fixed-size list backed by the sorted copy; an array with no
            // methods gives an empty list.
            List<Method> sorted = Arrays.asList(declaredMethods);
            this.methods = sorted;
        }

        @Override
        public final String signature() {
            // Each method contributes its return type's name rather than its own name, in
            // name-sorted order.
            return CollectionUtils3.join((Iterable) this.methods, "", "<init>(", ")V", 0, ReturnTypeName.INSTANCE, 24);
        }
    }
}
