package unnamed;

/** Checks a relationship between two values. */
public interface PairChecker<T extends Comparable<? super T>> extends nc2<T> {
  boolean check(T lower, T upper);
}
