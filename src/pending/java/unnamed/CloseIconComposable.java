/*
 * Composable body that draws a close icon. When the composer's o check passes, it loads the close
 * drawable as a Painter, resolves a size from a dimension resource, and passes the painter, a
 * color and a modifier built by mdf.l from that size to yc7.b. Otherwise it calls B on the
 * composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Color;

public final class CloseIconComposable implements Function2 {
    @Override // unnamed.xb6
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is the lowest bit of intValue; the second is false only when the low
        // two bits equal 2, so intValue 2 or 6 passes false while 3 passes true.
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            Painter painter = sec.a(com.misazo.player.R.drawable.baseline_close_24, composer, 0);
            long color = Color.d;
            float size = u0d.b(composer, com.misazo.player.R.dimen.dimen_32);
            yc7.b(painter, null, mdf.l(Modifier.a.a, size), color, composer, 3128, 0);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
