/*
 * Draws a fixed string as a composable that takes a scope parameter. The string goes to dbi.b with
 * color Color.l, style xlb.f and a modifier built by uoc.l. When r.o rejects the $changed bits, it
 * calls r.B and draws nothing new.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function3;

public final class FooterTextComposable implements Function3 {
    public final String text;

    public FooterTextComposable(final String text) {
        this.text = text;
    }

    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        lr8 scope = (lr8) p0;
        Composer r = (Composer) p1;
        int $changed = (Integer) p2;
        // scope and the result of se2.e(r) are only checked for null; neither value feeds into the
        // drawing.
        scope.getClass();
        if (r.o($changed & 1, ($changed & 0x11) != 0x10)) {
            long color = Color.l;
            TextStyle textStyle = xlb.f;
            se2.e(r).getClass();
            var modifierAfterPadding = uoc.l(Modifier.a.a, 0.0f, 0.0f, 0.0f, 4.0f, 7);
            dbi.b(
                    text,
                    modifierAfterPadding,
                    color,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    textStyle,
                    r,
                    0,
                    0,
                    131064
            );
        } else {
            r.B();
        }
        return Unit.a;
    }
}
