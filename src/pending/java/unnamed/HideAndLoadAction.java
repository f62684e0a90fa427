/*
 * Callback that marks the favorites activity inactive, hides its content view, and launches a
 * coroutine that loads favorites in the view model's scope.
 */
package unnamed;

import kotlin.Unit;

public final class HideAndLoadAction implements ValueSupplier4 {
    public final FavoritesActivity activity;

    public HideAndLoadAction(FavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        FavoritesActivity activity = this.activity;
        activity.setActive(false);
        // 8 is View.GONE, so the hidden content view takes no layout space.
        activity.getBinding().contentView.setVisibility(8);
        FavoritesViewModel viewModel = activity.getViewModel();
        viewModel.getClass();
        CoroutineLauncher.launch(fgj.b(viewModel), null, null, new LoadFavoritesBlock(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
