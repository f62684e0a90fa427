/*
 * A Compose content lambda that forwards to DownloadsContent. Each invoke casts its first argument
 * to a Composer and passes it on, together with the eleven values captured at construction. The
 * second argument is unboxed but its value is not used, and the changed flags always come from the
 * constant 1 through ComposeHelper.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeFunctionInvoker implements Function2 {
    public final String tag;
    public final boolean enabled;
    public final ProfileRecord record;
    public final DownloadOptions options;
    public final DownloadViewModel viewModel;
    public final Function1 onItemClick;
    public final Function2 onSecondary;
    public final Function2 onTertiary;
    public final Function1 onItemLongClick;
    public final Function1 onDismiss;
    public final Function0 onRetry;

    /**
     * The trailing flags argument is accepted but not stored, so it has no effect on later
     * invocations.
     */
    public ComposeFunctionInvoker(String tag, boolean enabled, ProfileRecord record, DownloadOptions options, DownloadViewModel viewModel, Function1 onItemClick, Function2 onSecondary, Function2 onTertiary, Function1 onItemLongClick, Function1 onDismiss, Function0 onRetry, int flags) {
        this.tag = tag;
        this.enabled = enabled;
        this.record = record;
        this.options = options;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onItemLongClick = onItemLongClick;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts throw ClassCastException on other types, and unboxing a null second argument
        // throws NullPointerException, before anything is rendered.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        DownloadComposablesKt.DownloadsContent(tag, enabled, record, options, viewModel, onItemClick, onSecondary, onTertiary, onItemLongClick, onDismiss, onRetry, composer, ComposeHelper.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
