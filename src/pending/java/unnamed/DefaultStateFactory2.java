package unnamed;

/**
 * Each call returns a new StateHolder, so results are never shared.
 */
public final class DefaultStateFactory2 extends LambdaBase implements NoArgFunction {
    @Override
    public final Object invoke() {
        return new StateHolder();
    }

    public DefaultStateFactory2(int arity) {
        super(arity);
    }
}
