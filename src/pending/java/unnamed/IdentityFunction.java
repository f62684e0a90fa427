package unnamed;

public final class IdentityFunction extends LambdaImpl<Object> implements yf6<Object, Object> {
    @Override
    public final Object invoke(Object o) {
        return o;
    }

    public static final IdentityFunction INSTANCE = new IdentityFunction(1);

    public IdentityFunction(int arity) {
        super(arity);
    }
}
