package unnamed;

public final class ProductActionLambda implements mg6 {
    public final String routeKey;
    public final oci navHandler;

    public ProductActionLambda(int arity, oci navHandler, String routeKey) {
        this.routeKey = routeKey;
        this.navHandler = navHandler;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        gz2 composer = (gz2) p0;
        ((Integer) p1).getClass();
        int changed = hbe.a(1);
        ProductActions.dispatch(this.routeKey, navHandler, composer, changed);
        return kzi.a;
    }
}
