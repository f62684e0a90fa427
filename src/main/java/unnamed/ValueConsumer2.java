/*
 * Declares a single-method callback that receives one value of type T.
 */
package unnamed;

public interface ValueConsumer2<T> {
    void accept(T item);
}
