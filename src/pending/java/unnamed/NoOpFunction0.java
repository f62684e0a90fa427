package unnamed;

public final class NoOpFunction0 implements NoArgFunction {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
