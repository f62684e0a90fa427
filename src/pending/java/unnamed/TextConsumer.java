package unnamed;

public interface TextConsumer extends qb {
  // Does nothing by default.
  default void accept(String value) {
  }
}
