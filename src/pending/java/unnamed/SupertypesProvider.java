package unnamed;

public final class SupertypesProvider extends LambdaImpl implements ValueSupplier4 {
    public SupertypesProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        throw null;
    }
}
