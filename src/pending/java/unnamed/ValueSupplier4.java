package unnamed;

public interface ValueSupplier4<R> extends ResultFunction<R> {
    R invoke();
}
