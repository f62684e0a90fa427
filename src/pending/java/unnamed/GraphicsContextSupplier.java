package unnamed;

public final class GraphicsContextSupplier implements NoArgFunction {

    public final int marker;

    public GraphicsContextSupplier(int marker) {
        this.marker = marker;
    }

    @Override
    public final Object invoke() {
        switch (marker) {
            case 0:
                CompositionLocalErrors.noLocalProvidedFor("LocalGraphicsContext");
                throw null;
            default:
                return DefaultLocalValue.INSTANCE;
        }
    }
}
