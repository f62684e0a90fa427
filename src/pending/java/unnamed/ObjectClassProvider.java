package unnamed;

/**
 * Shared zero-arity function that always returns Object.class.
 */
public final class ObjectClassProvider extends LambdaBase implements NoArgFunction {
    public static final ObjectClassProvider INSTANCE = new ObjectClassProvider(0);

    @Override
    public final Object invoke() {
        return Object.class;
    }

    public ObjectClassProvider(int arity) {
        super(arity);
    }
}
