/*
 * Acts as a no-argument callback that first sets the held Compose state to null, then clears the
 * download view model's download result, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndCloseAction implements Function0 {
    public final /* synthetic */ DownloadViewModel scope;
    public final /* synthetic */ MutableState stateHolder;

    public /* synthetic */ ResetAndCloseAction(DownloadViewModel downloadViewModel, MutableState mutableState) {
        this.scope = downloadViewModel;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        this.stateHolder.setValue(null);
        this.scope.clearDownloadDataResult();
        return Unit.INSTANCE;
    }
}
