/*
 * Looks up a download status for a row's id and writes it into a Compose state holder, with no
 * suspension point of its own. StatusLoadingCoroutine builds it and runs it through
 * BuildersKt.withContext on IoDispatcher, so StatusResolver.resolve runs on that dispatcher.
 * create copies the three captured values into a fresh instance for each run, and invoke chains
 * create with invokeSuspend.
 */
package unnamed;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.ui.compose.component.download.DownloadStatusComponentKt$DownloadStatusComponent$1$1$1$1", f = "DownloadStatusComponent.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ResolveLabelCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final Context $context;
    public final ButtonShape $row;
    public final MutableState<DownloadStatus> $statusState;

    public ResolveLabelCoroutine(Continuation continuation, ButtonShape row, MutableState statusState, Context context) {
        this.$context = context;
        this.$row = row;
        this.$statusState = statusState;
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResolveLabelCoroutine(continuation, this.$row, this.$statusState, this.$context);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResolveLabelCoroutine) (Object) create((CoroutineScopeProvider) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ButtonShape row = this.$row;
        String id;
        if (row != null) {
            id = row.id;
        } else {
            id = null;
        }
        // A null row and a null id both end up as the empty string, so resolve never receives null
        // from here.
        String str = id == null ? "" : id;
        DownloadStatus downloadStatus = StatusResolver.resolve(this.$context, str);
        // This write is the block's only output; StatusLoadingCoroutine relies on it and reads
        // nothing back.
        this.$statusState.setValue(downloadStatus);
        return Unit.INSTANCE;
    }
}
