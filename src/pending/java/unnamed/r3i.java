/*
 * Keeps the initializer in a and its result in b, with nt3.e marking b as not yet computed.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import kotlin.jvm.functions.Function0;

/**
 * Defers computing a value until its first access.
 */
public final class r3i<T> implements yh8<T>, Serializable {
    public Function0<? extends T> a;
    public Object b;

    @Override
    public final T getValue() {
        // On first access the initializer runs, its result replaces the sentinel, and a is cleared
        // so the function is no longer referenced.
        if (b == nt3.e) {
            Function0<? extends T> initializer = this.a;
            initializer.getClass();
            this.b = initializer.invoke();
            this.a = null;
        }
        return (T) this.b;
    }

    @Override
    public final String toString() {
        // toString does not trigger initialization.
        return (this.b != nt3.e) ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        // Serialization writes an sn7 holding the computed value, which forces initialization.
        return new sn7<>(getValue());
    }

    private final void readObject(ObjectInputStream ignored) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }
}
