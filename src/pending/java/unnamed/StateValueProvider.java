package unnamed;

public final class StateValueProvider implements NoArgFunction<Object> {
    public final StateHolder source;

    public StateValueProvider(
            StateHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return this.source.state.getValue();
    }
}
