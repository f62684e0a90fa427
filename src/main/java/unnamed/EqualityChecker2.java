package unnamed;

public interface EqualityChecker2<T> {
    boolean areEquivalent(T obj, T obj2);
}
