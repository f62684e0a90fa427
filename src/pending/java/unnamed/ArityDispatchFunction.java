/*
 * A two-argument function whose behavior is fixed by the arity value given at construction. Arity
 * 0 acts as a composable body that emits a placeholder image or skips. Any other value returns the
 * a field of its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ArityDispatchFunction implements Function2 {
    public final int arity;

    public ArityDispatchFunction(int i) {
        this.arity = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.arity) {
            case 0:
                RuntimeComposer nextComposer = (RuntimeComposer) p1;
                int flags = (Integer) p2;
                // changedAt gets the low bit of flags and whether the two low bits differ from 2;
                // when it returns true the placeholder image is emitted, otherwise beginBlock runs
                // instead.
                if (nextComposer.changedAt(flags & 1, (flags & 3) != 2)) {
                    ComposeWidgetsKt.PlaceholderImage(Density2.d(Modifier.Companion.a, 1), 0L, nextComposer, 6, 2);
                } else {
                    nextComposer.beginBlock();
                }
                return Unit.a;
            default:
                return ((v49) p2).a;
        }
    }
}
