/*
 * Composable function that calls ara.c with the composer and ChangedFlags.a(1), ignores its second
 * argument, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeApplier implements Function2 {
    public ThemeApplier() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RuntimeComposer runtimeComposer = (RuntimeComposer) p1;
        ara.c(runtimeComposer, ChangedFlags.a(1));
        return Unit.a;
    }
}
