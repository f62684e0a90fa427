package unnamed;

public final class StaticProvidableLocal<T> extends ProvidableLocal<T> {
    public StaticProvidableLocal(NoArgFunction noArgFunction) {
        super(noArgFunction);
    }
}
