/*
 * Single-method callback that takes a b46.a value and may throw any exception.
 */
package unnamed;

public interface ThrowingConsumer<T> {
  void accept(b46.a value) throws Exception;
}
