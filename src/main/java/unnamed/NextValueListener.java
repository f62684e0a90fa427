package unnamed;

/**
 * Receives successive values.
 */
public interface NextValueListener<T> {

  /**
   * Receives the next value.
   */
  void onNext(Object value);
}
