package unnamed;

public final class ComposableInvoker implements zb6 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        cg2 scope = (cg2) p1;
        fw2 composer = (fw2) p2;
        int modifier = (Integer) p3;
        return jp2.a(scope, composer, modifier);
    }
}
