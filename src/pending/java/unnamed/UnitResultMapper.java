package unnamed;

/**
 * Always returns Unit. The input only has to pass the cast to Placeable.Input.
 */
public final class UnitResultMapper implements Function1 {
    @Override
    public final Object invoke(Object input) {
        Placeable.Input placeableInput = (Placeable.Input) input;
        return Unit.INSTANCE;
    }
}
