/*
 * Receives a Result2 and chooses follow-up work for a list of item ids: on Result2.Success it
 * passes a RemoveSucceededContinuation, otherwise a MarkAsRemoveSyncContinuation, each built with
 * the view model and item ids, to BuildersKt.c with ViewModelKt.a(viewModel). In both cases it
 * then passes Boolean.TRUE to isLoading.k and returns Unit.a.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$removeDownloadedContentsOnRemote$1$1", f = "DownloadViewModel.kt", l = {}, m = "invokeSuspend", v = 2)
public final class RemoveDownloadedContentsContinuation extends SuspendLambda implements Function2 {
    // Holds the value given to create; invokeSuspend reads it back as the Result2.
    public Object result;
    public final DownloadViewModel viewModel;
    public final List<String> itemIds;

    public RemoveDownloadedContentsContinuation(Continuation completion, DownloadViewModel downloadViewModel, List list) {
        super(2, completion);
        this.viewModel = downloadViewModel;
        this.itemIds = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        RemoveDownloadedContentsContinuation removeDownloadedContentsContinuation = new RemoveDownloadedContentsContinuation(completion, viewModel, itemIds);
        // The Result2 travels in this field, because invokeSuspend is resumed with Unit.a and not
        // with the argument.
        removeDownloadedContentsContinuation.result = value;
        return (Continuation<Unit>) (Continuation) removeDownloadedContentsContinuation;
    }

    @Override
    public final Object invoke(Object argument, Object completion) {
        // The argument must be a Result2, or the cast throws ClassCastException before any work is
        // done.
        return ((RemoveDownloadedContentsContinuation) (Object) create((Result2) argument, (Continuation) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Result2 result2 = (Result2) this.result;
        ResultKt.b(result);
        // Any Result2 that is not a Success goes to the MarkAsRemoveSyncContinuation branch.
        boolean succeeded = result2 instanceof Result2.Success;
        DownloadViewModel downloadViewModel = this.viewModel;
        if (succeeded) {
            byte[] encoded = {-65, 94, 102, -78, -41, 123, -127, -24, 67, -8, -18, -68, -69};
            DownloadViewModel.TEA_Mini_Dec_01(encoded, new byte[]{-36, 49, 8, -58, -78, 21, -11, -95, 39, -76, -121, -49, -49});
            new String(encoded, StandardCharsets.UTF_8).intern();
            // Calling getClass() throws NullPointerException if itemIds is null, so a null list
            // stops the body before any launch.
            this.itemIds.getClass();
            BuildersKt.c(ViewModelKt.a(downloadViewModel), null, null, new RemoveSucceededContinuation(null, downloadViewModel, this.itemIds), 3);
        } else {
            BuildersKt.c(ViewModelKt.a(downloadViewModel), null, null, new MarkAsRemoveSyncContinuation(null, downloadViewModel, this.itemIds), 3);
        }
        // Reached in both branches once the BuildersKt.c call returns.
        downloadViewModel.isLoading.k(Boolean.TRUE);
        return Unit.a;
    }
}
