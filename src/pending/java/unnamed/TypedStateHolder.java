package unnamed;

/**
 * Combines a ValueStream of T with Disposable2 into one type and adds no members.
 */
public interface TypedStateHolder<T> extends ValueStream<T>, Disposable2 {}
