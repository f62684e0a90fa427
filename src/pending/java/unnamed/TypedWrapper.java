/*
 * A generic subclass of `ValueHolder` that hands its value straight to the superclass and adds no
 * state or behavior of its own.
 */
package unnamed;

public final class TypedWrapper<T> extends ValueHolder<T> {

    public TypedWrapper(Object value) {
        super(value);
    }
}
