/*
 * One callback class whose int kind picks one of three behaviors at invoke time: running another
 * supplier, reporting a mode's ordinal, or retrying a failed load on the TV genre list screen. The
 * target object must match the kind, because each branch casts it to a different type and a
 * mismatch throws ClassCastException.
 */
package unnamed;

import com.misazo.product.presentation.tv.genre.list.TVProductGenreListActivity;
import kotlin.Unit;

public final class DispatchAction implements ValueSupplier4 {
    /**
     * 0 and 1 select their own branches; any other value runs the retry branch.
     */
    public final int kind;
    public final Object target;

    public DispatchAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ValueSupplier4) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                int ordinal = ((ModeSource) this.target).getMode().ordinal();
                // Only ordinals 0 to 4 are accepted; a sixth mode constant would reach
                // noWhenBranchMatched and yield null instead of a number.
                if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4) {
                    CoroutineUtils.noWhenBranchMatched();
                    return null;
                }
                return ordinal;

            default:
                TVProductGenreListActivity tVProductGenreListActivity = (TVProductGenreListActivity) this.target;
                tVProductGenreListActivity.setShowError(false);
                // 8 is View.GONE, so the error view is removed from layout before reloading.
                tVProductGenreListActivity.getBinding().errorView.setVisibility(8);
                String str = (String) tVProductGenreListActivity.source.getValue();
                // The source value picks the loader; a source other than the two known strings
                // only hides the error and starts nothing.
                if (ErrorReporter.areEqual(str, "genre-home")) {
                    GenresNavListViewModel genresNavListViewModel = (GenresNavListViewModel) tVProductGenreListActivity.viewModel.getValue();
                    String str2 = (String) tVProductGenreListActivity.itemId.getValue();
                    // Missing ids become empty strings rather than null before reaching the load
                    // task.
                    if (str2 == null) {
                        str2 = "";
                    }
                    String str3 = (String) tVProductGenreListActivity.genreId.getValue();
                    if (str3 == null) {
                        str3 = "";
                    }
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(genresNavListViewModel), null, null, new GenreHomeLoadTask(genresNavListViewModel, str2, str3, null), 3);
                } else {
                    if (ErrorReporter.areEqual(str, "origin-home")) {
                        GenresNavListViewModel genresNavListViewModel2 = (GenresNavListViewModel) tVProductGenreListActivity.viewModel.getValue();
                        String str4 = (String) tVProductGenreListActivity.itemId.getValue();
                        if (str4 == null) {
                            str4 = "";
                        }
                        String str5 = (String) tVProductGenreListActivity.originId.getValue();
                        if (str5 == null) {
                            str5 = "";
                        }
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(genresNavListViewModel2), null, null, new OriginHomeLoadTask(genresNavListViewModel2, str4, str5, null), 3);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
