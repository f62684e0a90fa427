/*
 * Suspend lambda that handles the Resource returned when downloaded contents are removed remotely.
 * On success it hands ClearDownloadsAction for the captured ids to qc1.d; any other outcome hands
 * over RemoveFailedAction instead. Both use the view model's fgj.b scope, and afterwards
 * removeResult gets true. create copies the view model and ids into a new instance whose L$0 holds
 * the Resource.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.lifecycle.LiveData;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.misazo.data.download.presentation.DownloadViewModel$removeDownloadedContentsOnRemote$1$1",
    f = "DownloadViewModel.kt",
    l = {},
    m = "invokeSuspend",
    v = 2
)
public final class RemoveDownloadedContentsOnRemoteLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    // Set by create and read by invokeSuspend; it holds the Resource being handled.
    public Object L$0;
    public final /* synthetic */ DownloadViewModel this$0;
    public final /* synthetic */ List<String> $ids;

    // The continuation comes first here, and create passes the arguments in this order.
    public RemoveDownloadedContentsOnRemoteLambda(Continuation continuation, DownloadViewModel viewModel, List list) {
        this.this$0 = viewModel;
        this.$ids = list;
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RemoveDownloadedContentsOnRemoteLambda removeDownloadedContentsOnRemoteLambda = new RemoveDownloadedContentsOnRemoteLambda(continuation, this.this$0, this.$ids);
        removeDownloadedContentsOnRemoteLambda.L$0 = obj;
        return (Continuation<Unit>) (Continuation) removeDownloadedContentsOnRemoteLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveDownloadedContentsOnRemoteLambda) (Object) create((Resource) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Resource resource = (Resource) this.L$0;
        ResultKt.b(obj);
        boolean z = resource instanceof Resource.Success;
        DownloadViewModel downloadViewModel = this.this$0;
        LiveData removeResult = downloadViewModel.removeResult;
        List<String> ids = this.$ids;
        // Any Resource that is not Success, Error included, takes the else branch.
        if (z) {
            // Decodes an obfuscated string; the result is not used.
            byte[] encoded = new byte[]{72, -69, 72, 64, -6, -75, -73, -40, 46, -60, 68, -29, 11};
            DownloadViewModel.xorInPlace(encoded, new byte[]{20, 4, 17, 77, -120, 11, -82, -86, 51, -72, 23, -87, 127});
            new String(encoded, StandardCharsets.UTF_8).intern();
            // Null check on the id list.
            ids.getClass();
            // The ids reach ClearDownloadsAction only after the check above.
            qc1.d(fgj.b(downloadViewModel), null, null, new ClearDownloadsAction(null, downloadViewModel, ids), 3);
        } else {
            qc1.d(fgj.b(downloadViewModel), null, null, new RemoveFailedAction(null, downloadViewModel, ids), 3);
        }
        // TRUE is posted after success and failure alike, so the value alone does not show which
        // action was launched.
        removeResult.k(Boolean.TRUE);
        return Unit.a;
    }
}
