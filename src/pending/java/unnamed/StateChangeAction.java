/*
 * Function that reads a boolean MutableState and, through BuildersKt.c on ViewModelKt.a of the
 * view model, starts one of two jobs for the stored position.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateChangeAction implements Function0 {
    public final MutableState flag;
    public final int position;
    public final ProductDetailViewModel viewModel;

    public StateChangeAction(ProductDetailViewModel productDetailViewModel, int i, MutableState mutableState) {
        this.viewModel = productDetailViewModel;
        this.position = i;
        this.flag = mutableState;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        boolean z = (Boolean) this.flag.getValue();
        // A true flag starts ActivateJob and a false one starts AddFavoriteJob, both with the same
        // view model and position. The state is read on each invoke, not at construction, and a
        // null value fails when unboxed.
        if (z) {
            BuildersKt.c(ViewModelKt.a(this.viewModel), null, null, new ActivateJob(this.viewModel, this.position, null), 3);
        } else {
            BuildersKt.c(ViewModelKt.a(this.viewModel), null, null, new AddFavoriteJob(this.viewModel, this.position, null), 3);
        }
        return Unit.a;
    }
}
