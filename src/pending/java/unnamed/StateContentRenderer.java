/*
 * Compose content lambda that picks what to draw for a player item from its border state value:
 * three state kinds draw through m1g.b, one delegates to fu2.a, and any other kind ends with q6.d
 * and returns null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StateContentRenderer implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PlayerItem playerItem2 = (PlayerItem) obj;
        Composer composer2 = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // With the item's low change bits unset, the composer is asked whether the item changed,
        // and the result is recorded as 4 if so or 2 if not.
        if ((intValue & 14) == 0) {
            intValue |= composer2.J(playerItem2) ? 4 : 2;
        }
        // When nothing relevant changed and the composer allows skipping, B() is called and Unit
        // returned without drawing.
        if ((intValue & 91) == 18 && composer2.i()) {
            composer2.B();
            return Unit.a;
        }
        nf0.a aVar = (nf0.a) playerItem2.getBorder().r.getValue();
        if (aVar instanceof nf0.a.c) {
            composer2.t(1739512213);
            composer2.I();
            m1g.b(playerItem2, null, null, null, null, null, 0.0f, null, false, composer2, intValue & 14);
        } else if (aVar instanceof nf0.a.ViewCallbackInfo) {
            composer2.t(1739605461);
            composer2.I();
            m1g.b(playerItem2, null, null, null, null, null, 0.0f, null, false, composer2, intValue & 14);
        } else if (aVar instanceof nf0.a.b) {
            composer2.t(1739696601);
            // Forwards the item's change bits with 64 added.
            fu2.a.invoke(playerItem2, aVar, composer2, (intValue & 14) | 64);
            composer2.I();
        } else if (aVar instanceof nf0.a.Other) {
            composer2.t(1739782316);
            composer2.I();
            m1g.b(playerItem2, null, null, null, null, null, 0.0f, null, false, composer2, intValue & 14);
        } else {
            composer2.t(-82435959);
            composer2.I();
            // An unrecognized state calls q6.d and returns null instead of Unit.
            q6.d();
            return null;
        }
        return Unit.a;
    }
}
