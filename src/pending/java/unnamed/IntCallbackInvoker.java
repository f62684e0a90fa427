package unnamed;

public final class IntCallbackInvoker implements jb6 {
    public final xb6 callback;

    public final ProductDetailState target;

    public IntCallbackInvoker(xb6 callback, ProductDetailState productDetailState) {
        this.callback = callback;
        this.target = productDetailState;
    }

    /**
     * Any argument that is not an Integer throws ClassCastException. A null argument is passed on
     * to the callback as null.
     */
    @Override
    public final Object invoke(Object obj) {
        Integer value = (Integer) obj;
        this.callback.invoke(this.target, value);
        return j2i.a;
    }
}
