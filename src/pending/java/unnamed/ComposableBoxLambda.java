/*
 * Three-argument composable lambda that, when composer.o allows it, passes the stored content and
 * enabled flag to DividerDefaults.a with a Modifier built by density.e; otherwise it calls
 * composer.B().
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ComposableBoxLambda implements FailureHandler {
    public final AnimatedFloat2 content;
    public final boolean enabled;

    public ComposableBoxLambda(AnimatedFloat2 animatedFloat2, boolean z) {
        this.content = animatedFloat2;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int i;
        Density density = (Density) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Bits 1 and 2 of the changed mask are filled in only when the caller left them 0: 4 if
        // composer.J(density) is true, 2 if it is false.
        if ((intValue & 6) == 0) {
            i = (composer.J(density) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        // Example: changed 16 with J false gives i 18, so i & 19 equals 18 and the second argument
        // is false.
        if (composer.o(i & 1, (i & 19) != 18)) {
            DividerDefaults dividerDefaults = DividerDefaults.INSTANCE;
            Modifier aligned = density.e(Modifier.ModifierCompanion.a, Alignment.AlignmentCompanion.b);
            dividerDefaults.a(this.content, this.enabled, aligned, 0L, 0L, 0.0f, composer, 1572864);
            return Unit.a;
        }
        composer.B();
        return Unit.a;
    }
}
