/*
 * Compose restart callback that re-renders the download launch content with the arguments captured
 * at construction. Each invoke casts its first argument to RuntimeComposer and hands the stored
 * modifier, title, message, enabled flag, both actions and defaultFlags to
 * DownloadLaunchContent.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class DownloadLaunchAction implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String message;
    public final boolean enabled;
    public final ValueSupplier4 onPrimaryAction;
    public final ValueSupplier4 onSecondaryAction;
    public final int defaultFlags;

    public DownloadLaunchAction(Modifier modifier, String title, String message, boolean enabled, ValueSupplier4 onPrimaryAction, ValueSupplier4 onSecondaryAction, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.enabled = enabled;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object runtimeComposer, Object integer) {
        RuntimeComposer composer = (RuntimeComposer) runtimeComposer;
        ((Integer) integer).getClass();
        // The changed mask given to render comes from ChangedFlags.update(1), whatever the second
        // argument holds.
        int changed = ChangedFlags.update(1);
        DownloadLaunchContent.render(this.modifier, this.title, this.message, this.enabled, this.onPrimaryAction, this.onSecondaryAction, composer, changed, this.defaultFlags);
        // Returns Unit.INSTANCE, as Function2 callers expect from a Kotlin function returning
        // Unit.
        return Unit.INSTANCE;
    }
}
