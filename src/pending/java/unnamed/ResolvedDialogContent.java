/*
 * Compose lambda that renders DialogContent from the fragment view model's uiState and reads that
 * state again on each invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResolvedDialogContent implements Function2 {
    public final TvSportHomeFragment $this_resolveDialogContent;

    public ResolvedDialogContent(TvSportHomeFragment $this_resolveDialogContent) {
        this.$this_resolveDialogContent = $this_resolveDialogContent;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        // composer.o gets false only when the low two bits of changed are exactly 2: changed 2
        // gives false and composer.B runs, while 0, 1 or 3 give true.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            // v16.a is applied to uiState and its value is cast to DialogUiState; a value of any
            // other type throws ClassCastException.
            DialogContentKt.DialogContent(null, (DialogUiState) v16.a(this.$this_resolveDialogContent.getViewModel().uiState, composer, 0, 7).getValue(), null, composer, 64, 29);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
