package unnamed;

import kotlin.jvm.functions.Function0;

public final class RootCheckTask implements Function0 {
    @Override
    public final Object invoke() {
        CompositionLocal2 compositionLocal2 = Locals.current;
        return Results.geometry;
    }
}
