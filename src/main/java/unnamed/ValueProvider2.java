package unnamed;

public interface ValueProvider2 {
  /** Returns the value. */
  Object get();
}
