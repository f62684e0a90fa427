package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Shared zero-arity function that always returns Object.class.
 */
public final class ObjectClassProvider extends LambdaBase implements Function0 {
    public static final ObjectClassProvider INSTANCE = new ObjectClassProvider(0);

    @Override
    public final Object invoke() {
        return Object.class;
    }

    public ObjectClassProvider(int arity) {
        super(arity);
    }
}
