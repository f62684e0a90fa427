/*
 * Hides the progress UI by clearing the visibility flag and setting the progress view to GONE (8).
 * It then hands a RowsReloadBlock for the rows view model to kc1.c with zii.a(vm).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideProgressAction implements Function0 {
    public final ngg viewModel;

    public HideProgressAction(
            ngg viewModel
    ) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.setVisibilityFlag(false);
        this.viewModel.getBinding().progressView.setVisibility(8);
        RowsViewModel vm = this.viewModel.getViewModel();
        kc1.c(zii.a(vm), null, null, new RowsReloadBlock(vm, null), 3);
        return Unit.a;
    }
}
