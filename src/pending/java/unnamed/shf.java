package unnamed;

public interface shf<T> extends vfb<T> {
    uhf<T> a();
}
