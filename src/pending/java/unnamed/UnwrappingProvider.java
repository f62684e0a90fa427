package unnamed;

public final class UnwrappingProvider
extends LambdaBase
implements NoArgFunction {
    public final NoArgFunction<Instance> factory;

    public UnwrappingProvider(NoArgFunction<? extends Instance> factory) {
        super(0);
        this.factory = (NoArgFunction<Instance>) factory;
    }

    @Override
    public final Object invoke() {
        Instance instance = this.factory.invoke();
        if (instance instanceof ScopeWrapper) {
            return ((ScopeWrapper)instance).unwrap();
        }
        return instance;
    }
}
