package unnamed;

public final class LazyFactoryProvider extends yf8 implements hb6 {
    public final InitParams params;

    public LazyFactoryProvider(InitParams initParams) {
        super(0);
        this.params = initParams;
    }

    @Override // unnamed.hb6
    public final Object invoke() {
        return new ProvidedValue(this.params.factory.create());
    }
}
