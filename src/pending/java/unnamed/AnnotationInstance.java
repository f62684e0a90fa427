/*
 * Presents a runtime annotation through a reflection-based descriptor: its class id, its source
 * class, and its member values wrapped by kind. Equality and hashing use the identity of the
 * wrapped annotation object, so two distinct annotation objects are unequal even when their values
 * match.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationInstance extends ReflectElement implements AnnotationDescriptor {
    public final Annotation annotation;

    public AnnotationInstance(Annotation annotation) {
        super();
        this.annotation = annotation;
    }

    @Override
    public boolean equals(Object other) {
        // Compares by reference, which matches the identityHashCode used in hashCode.
        return other instanceof AnnotationInstance && this.annotation == ((AnnotationInstance) other).annotation;
    }

    @Override
    public ClassId getClassId() {
        return ClassNameResolver.resolve(ClassMapping.javaClass(ClassMapping.annotationClass(this.annotation)));
    }

    @Override
    public ReflectClass getSourceClass() {
        return new ReflectClass(ClassMapping.javaClass(ClassMapping.annotationClass(this.annotation)));
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.annotation);
    }

    @Override
    public ArrayList getArguments() {
        try {
            // Each declared method of the annotation type is one member, and invoking it with no
            // arguments reads that member's value.
            Method[] methods = ClassMapping.javaClass(ClassMapping.annotationClass(this.annotation)).getDeclaredMethods();
            ArrayList arguments = new ArrayList<>(methods.length);

            for (Method method : methods) {
                Object value = method.invoke(this.annotation, (Object[]) null);
                NameIdentifier name = NameIdentifier.identifier(method.getName());
                Class valueClass = value.getClass();
                List knownClasses = ClassNameResolver.knownClasses;
                // Enum is tested first. The array case matches only object arrays, so a primitive
                // array such as int[] falls through to the literal case.
                if (Enum.class.isAssignableFrom(valueClass)) {
                    value = new EnumArgument(name, (Enum) value);
                } else if (value instanceof Annotation) {
                    value = new AnnotationArgument(name, (Annotation) value);
                } else if (value instanceof Object[]) {
                    value = new ArrayArgument(name, (Object[]) value);
                } else if (value instanceof Class) {
                    value = new ClassArgument(name, (Class) value);
                } else {
                    value = new LiteralArgument(name, value);
                }

                arguments.add(value);
            }

            return arguments;
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    @Override
    public String toString() {
        return AnnotationInstance.class.getName() + ": " + this.annotation;
    }

    /**
     * The unchecked cast lets the compiler infer T as RuntimeException at the call site. Checked
     * exceptions therefore escape without a throws clause, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable err) throws T {
        throw (T) err;
    }
}
