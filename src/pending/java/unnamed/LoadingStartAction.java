/*
 * Callback that sets a Compose loading state to true, then launches LoadingLaunchBlock in the view
 * model scope of the held DeferredTask and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class LoadingStartAction implements ValueSupplier4 {
    public final MutableState loadingState;

    public final DeferredTask scope;

    public LoadingStartAction(MutableState mutableState, DeferredTask deferredTask) {
        this.loadingState = mutableState;
        this.scope = deferredTask;
    }

    @Override
    public final Object invoke() {
        // The flag is set synchronously, before the coroutine is launched.
        this.loadingState.setValue(Boolean.valueOf(true));
        DeferredTask scope = this.scope;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(scope), null, null, new LoadingLaunchBlock(scope, null), 3);
        return Unit.INSTANCE;
    }
}
