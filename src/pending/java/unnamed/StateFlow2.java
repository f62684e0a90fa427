/*
 * A readable and writable state holder that also defines value equality.
 */
package unnamed;

public interface StateFlow2<T> extends ReadOnlyStateFlow<T>, MutableStateFlow2<T> {
    boolean isEqual(T t, T t2);

    @Override
    T getValue();

    void setValue(T t);
}
