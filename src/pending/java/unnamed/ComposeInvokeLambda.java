/*
 * Composable lambda that emits a spacer of size 32 built on the default modifier when the composer
 * says the block must run, and otherwise calls beginBlock on the composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeInvokeLambda implements Invokable3 {
    public ComposeInvokeLambda() {
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope scope = (LayoutScope) scopeArg;
        RuntimeComposer composer = (RuntimeComposer) composerArg;
        int i = (Integer) changedArg;
        scope.getClass();
        // The first argument is bit 0 of the changed flags, and the second is whether bits 0 and 4
        // are not exactly 16: flags 16 give (0, false), and flags 17 give (1, true).
        if (composer.changedAt(i & 1, (i & 17) != 16)) {
            CollectionUtils.readMessage(composer).getClass();
            SpacerLayout.spacer(composer, Density2.size(Modifier.Companion.defaultModifier, 32.0F));
        } else {
            composer.beginBlock();
        }
        return Unit.INSTANCE;
    }
}
