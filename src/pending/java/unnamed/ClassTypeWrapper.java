/*
 * Wraps a ClassReference as a TypeHolder whose type, equality, hash and string form all come from
 * that reference and its class type.
 */
package unnamed;

public final class ClassTypeWrapper implements TypeHolder {
    public final ClassReference classRef;
    /**
     * Holds the same reference as classRef; the constructor sets both fields.
     */
    public final ClassReference reference;

    @Override
    public final boolean equals(Object other) {
        ClassTypeWrapper castValue = null;
        if (other instanceof ClassTypeWrapper) {
            castValue = (ClassTypeWrapper) other;
        }
        // Equality compares classRef only; when the argument is not a wrapper, classRef.equals
        // receives null.
        return this.classRef.equals((castValue != null) ? castValue.classRef : null);
    }

    @Override
    public final TypeDescriptor getType() {
        return (TypeDescriptor) this.classRef.getClassType();
    }

    @Override
    public final int hashCode() {
        return this.classRef.hashCode();
    }

    @Override
    public final String toString() {
        TypeDescriptor type = this.classRef.getClassType();
        return "Class{" + type + '}';
    }

    public ClassTypeWrapper(ClassReference classRef) {
        this.classRef = classRef;
        this.reference = classRef;
    }
}
