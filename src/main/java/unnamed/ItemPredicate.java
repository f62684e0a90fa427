/*
 * Declares a single yes-or-no test applied to a typed value.
 */
package unnamed;

public interface ItemPredicate<T> {
  boolean apply(T value);
}
