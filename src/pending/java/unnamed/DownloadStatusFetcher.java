/*
 * Coroutine body, run on the IO dispatcher by DownloadStatusCollector, that returns the
 * DownloadStatus for a profile record. It has no suspension points: it finishes in one call with
 * either a fixed status or the one computed from the context and location text.
 */
package unnamed;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.ui.compose.component.download.bottomsheet.DownloadDetailBottomSheetKt$DownloadDetailBottomSheet$1$1$status$1", f = "DownloadDetailBottomSheet.kt", l = {}, m = "invokeSuspend", v = 2)
public final class DownloadStatusFetcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final ProfileRecord item;
    public final Context context;
    public final String text;

    public DownloadStatusFetcher(ProfileRecord item, Context context, String text, Continuation<? super DownloadStatusFetcher> completion) {
        this.item = item;
        this.context = context;
        this.text = text;
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Context context = this.context;
        String text = this.text;
        // The value argument is ignored; the new instance reuses the same record, context and
        // text.
        return (Continuation<Unit>) (Continuation) new DownloadStatusFetcher(this.item, context, text, (Continuation<? super DownloadStatusFetcher>) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DownloadStatusFetcher) (Object) create((CoroutineScopeProvider) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A record with a non-null handler is reported as ACTIVE without calling StatusResolver.
        if (this.item.handler != null) {
            return DownloadStatus.ACTIVE;
        }
        // Otherwise the status comes from StatusResolver, given the context and the location
        // string picked by the caller.
        return StatusResolver.resolve(this.context, this.text);
    }
}
