/*
 * Emits a composable dialog by calling DialogFrame.show with 150, 289 and a content lambda built
 * around a DialogContent that holds the int, the callback and the string. The function skips that
 * work when the composer reports its inputs unchanged. It also registers a restart block so the
 * runtime can re-run it later with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class ComposableFactory {
    public static final void showDialog(String str, int i, ValueSupplier4<Unit> valueSupplier4, RuntimeComposer runtimeComposer, int i2) {
        valueSupplier4.getClass();
        ComposerImpl composer = runtimeComposer.startGroup(-1853369968);
        // Each parameter contributes a changed or unchanged bit to the caller's flags: 4 or 2 for
        // str, 32 or 16 for i, 256 or 128 for valueSupplier4.
        int changed = (composer.changedReference(str) ? 4 : 2) | i2 | (composer.changedInt(i) ? 32 : 16) | (composer.changedObject(valueSupplier4) ? 256 : 128);
        // With all three unchanged and i2 being 0, changed is 2|16|128 = 146, so changed & 147
        // equals 146 and the dialog is not emitted again unless changedAt still asks for it.
        if (composer.changedAt(changed & 1, (changed & 147) != 146)) {
            ThemeLookup.current(composer).getClass();
            ThemeLookup.current(composer).getClass();
            DialogFrame.show(150.0f, 289.0f, ComposableLambdas.lambda(-1444078357, true, new DialogContent(i, valueSupplier4, str), composer), composer, 384);
        } else {
            composer.beginBlock();
        }
        ScopeUpdateScope scope = composer.endGroup();
        if (scope != null) {
            // The restart captures the original i2 rather than the computed bits, so a re-run
            // recomputes the change flags from scratch.
            scope.updateBlock = new ShowDialogRestart(str, i, valueSupplier4, i2);
        }
    }
}
