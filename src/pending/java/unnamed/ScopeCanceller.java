/*
 * Disposal handle that, when disposed, launches a RemoveEmptySeriesDownloadsAction for the held
 * view model in that view model's own coroutine scope.
 */
package unnamed;

public final class ScopeCanceller implements DisposableHandle3 {
    public final DownloadsViewModel viewModel;

    public ScopeCanceller(DownloadsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void dispose() {
        DownloadsViewModel viewModel = this.viewModel;
        CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new RemoveEmptySeriesDownloadsAction(viewModel, null), 3);
    }
}
