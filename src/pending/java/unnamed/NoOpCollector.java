package unnamed;

public final class NoOpCollector implements n16<Object> {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object emit(Object obj, rb3<? super kzi> completion) {
        return kzi.a;
    }
}
