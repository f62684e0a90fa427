/*
 * A Compose lambda that ignores its integer argument apart from casting it, and renders the
 * loading indicator with updated changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FwSetupAction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        TvFastTrackOptionScreenKt.LoadingIndicator(composer, ComposeHelper.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
