package unnamed;

public final class RootCheckTask implements NoArgFunction {
    @Override
    public final Object invoke() {
        CompositionLocal2 compositionLocal2 = Locals.current;
        return Results.geometry;
    }
}
