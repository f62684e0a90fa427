package unnamed;

public final class TrueSupplier implements NoArgFunction {
    @Override
    public final Object invoke() {
        float spacing = LayoutDefaults.spacing;
        return Boolean.TRUE;
    }
}
