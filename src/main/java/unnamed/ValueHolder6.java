package unnamed;

/**
 * Holds a value of type {@code Z}.
 *
 * @param <Z> The type of the held value.
 */
public interface ValueHolder6<Z> {

  Z get();

  int getPriority();

  void reset();

  Class<Z> getValueClass();
}
