/*
 * Suspend lambda that DownloadStatusCoroutine runs when there is no initial state and the item has
 * a non-empty id. It completes without suspending, storing in the shared holder the result of
 * loadState for the Context and the item's id.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.ui.compose.component.download.DownloadStatusComponentKt$DownloadStatusComponent$1$1$1$1", f = "DownloadStatusComponent.kt", l = {}, m = "invokeSuspend", v = 2)
public final class LoadStatusFromContext extends SuspendLambda implements Function2 {
    public final Context $context;
    public final BackendContext $item;
    public final MutableState<DownloadState> $state;

    public LoadStatusFromContext(Continuation rb, BackendContext sp, MutableState csb1, Context context) {
        super(2, rb);
        this.$context = context;
        this.$item = sp;
        this.$state = csb1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> rb) {
        return (Continuation<Unit>) (Continuation) new LoadStatusFromContext(rb, this.$item, this.$state, this.$context);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadStatusFromContext) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BackendContext backendContext = this.$item;
        String str = "";
        // If the item is null the assignment is skipped and str stays ""; if id is null, str
        // briefly becomes null and is then reset to "".
        if (backendContext == null || (str = backendContext.id) == null) {
            str = "";
        }
        // The holder is written from the dispatcher passed to qc1.g, and the component reads it
        // back through getStatus.
        this.$state.setValue(ObfuscatedStrings.loadState(this.$context, str));
        return Unit.INSTANCE;
    }
}
