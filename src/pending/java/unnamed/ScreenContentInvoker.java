/*
 * Wraps one DownloadStatusComponent call as a two-argument callback, capturing every argument so
 * the component can be composed again from the composer passed in.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ScreenContentInvoker implements Function2Callback {
    public final Modifier horizontalPadding;
    public final BackendContext reportCtx;
    public final DownloadState sections;
    public final boolean enabled;
    public final ValueSupplier4 onFirstAction;
    public final ValueSupplier4 onSecondAction;
    public final int changed;
    public final int defaults;

    public ScreenContentInvoker(Modifier horizontalPadding, BackendContext reportCtx, DownloadState sections, boolean enabled, ValueSupplier4 onFirstAction, ValueSupplier4 onSecondAction, int changed, int defaults) {
        this.horizontalPadding = horizontalPadding;
        this.reportCtx = reportCtx;
        this.sections = sections;
        this.enabled = enabled;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
        // The lowest bit is forced on before normalizing. The captured defaults are passed through
        // unchanged.
        int updatedChanged = ChangedFlags.normalize(this.changed | 1);
        // The second callback argument is ignored, and the result is always Unit.
        DownloadStatusComponentKt.DownloadStatusComponent(this.horizontalPadding, this.reportCtx, this.sections, this.enabled, this.onFirstAction, this.onSecondAction, runtimeComposer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
