/*
 * Handles a submitted query string by starting two independent coroutines: QuerySubmitCoroutine in
 * the DeferredTask's viewModelScope, and HomeScreenRefreshCoroutine in the stored scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class QueryInvokeAction implements Function1 {
    public final DeferredTask viewModel;
    public final CoroutineScope scope;
    public final HomeScreenViewModel homeViewModel;

    public QueryInvokeAction(DeferredTask deferredTask, CoroutineScope coroutineScope, HomeScreenViewModel homeScreenViewModel) {
        this.viewModel = deferredTask;
        this.scope = coroutineScope;
        this.homeViewModel = homeScreenViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails this cast. Each launch runs in its own scope, so neither
        // coroutine waits for the other.
        String query = (String) obj;
        DeferredTask viewModel = this.viewModel;
        CoroutineScope viewModelScope = ViewModelKt.viewModelScope(viewModel);
        CoroutineLauncher.launch(viewModelScope, null, null, new QuerySubmitCoroutine(viewModel, query, null), 3);
        HomeScreenRefreshCoroutine homeScreenRefreshCoroutine = new HomeScreenRefreshCoroutine(this.homeViewModel, null);
        CoroutineLauncher.launch(this.scope, null, null, homeScreenRefreshCoroutine, 3);
        return Unit.INSTANCE;
    }
}
