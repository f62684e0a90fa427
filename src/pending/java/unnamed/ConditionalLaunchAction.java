/*
 * Callback that launches one of two coroutines in the PagingViewModel's viewModelScope and returns
 * Unit. When the boolean MutableState is true it launches DeleteAllHistoryCoroutine2. Otherwise it
 * launches DeleteHistoryListSuspend with the stored ItemSink.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalLaunchAction implements Function0 {
    public final ItemSink action;
    public final PagingViewModel scope;
    public final MutableState flag;

    public ConditionalLaunchAction(PagingViewModel pagingViewModel, ItemSink itemSink, MutableState mutableState) {
        this.scope = pagingViewModel;
        this.action = itemSink;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        // The flag is read on each invocation, so later state changes pick the branch.
        boolean enabled = (Boolean) this.flag.getValue();
        PagingViewModel pagingViewModel = this.scope;

        if (enabled) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(pagingViewModel), null, null, new DeleteAllHistoryCoroutine2(pagingViewModel, null), 3);
        }
        else {
            ItemSink itemSink = this.action;
            // getClass acts as a null check, throwing before a null sink is captured by the
            // coroutine.
            itemSink.getClass();

            BuildersKt.launch(ViewModelKt.getViewModelScope(pagingViewModel), null, null, new DeleteHistoryListSuspend(pagingViewModel, itemSink, null), 3);
        }

        return Unit.INSTANCE;
    }
}
