/*
 * A Compose lambda that skips when the composer allows it. Otherwise it passes mdf.e(…, 1.0f),
 * padded through mac.n with 16 as the second value, to wh4.a together with 1.0 and
 * AppTheme.dividerColor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DividerComposable implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ej8 scope = (ej8) obj;
        Composer composer = (Composer) obj2;
        final int changed = (Integer) obj3;
        scope.getClass();
        // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
        // changed = 16 hands (0, false) to composer.o.
        if (!composer.o(changed & 1, (changed & 17) != 16)) {
            composer.B();
        } else {
            Modifier fillWidth = mdf.e(Modifier.a.a, 1.0f);
            // Only the result's null check matters here, since the value itself is not used. The
            // same holds for the call two lines further down.
            ComposerContextProvider.current(composer).getClass();
            Modifier padded = mac.n(fillWidth, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            ComposerContextProvider.current(composer).getClass();
            wh4.a(padded, 1.0f, AppTheme.dividerColor, composer, 0, 0);
        }
        return Unit.a;
    }
}
