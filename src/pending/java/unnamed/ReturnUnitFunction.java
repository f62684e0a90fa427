package unnamed;

public final class ReturnUnitFunction implements NoArgFunction {
    @Override
    public final Object invoke() {
        // Always returns the same Unit.a value and has no other effect.
        return Unit.a;
    }
}
