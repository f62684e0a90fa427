/*
 * No-argument action that, when invoked, selects the stored index on the product detail view model
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DelegateAction implements ValueSupplier4 {
    public final ProductDetailViewModel viewModel;
    public final int index;

    public DelegateAction(ProductDetailViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.viewModel.select(this.index);
        return Unit.INSTANCE;
    }
}
