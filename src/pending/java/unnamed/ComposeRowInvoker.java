/*
 * Two-argument function that keeps three strings and, when given a Composer and an int, renders
 * them through rpg.c and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRowInvoker implements Function2 {

    public final String label;
    public final String subLabel;
    public final String hint;

    public ComposeRowInvoker(String label, String subLabel, String hint, int changed) {
        this.label = label;
        this.subLabel = subLabel;
        this.hint = hint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int version = (Integer) p2;

        // The flags passed to rpg.c come from zzm.b(1), whatever int the caller supplies.
        int flags = zzm.b(1);
        rpg.c(label, subLabel, hint, composer, flags);
        return Unit.a;
    }
}
