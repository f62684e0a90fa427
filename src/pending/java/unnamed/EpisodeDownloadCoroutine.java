/*
 * One-shot suspend block for the episode download screen. Each run first reports an empty string
 * through onResult, then starts EpisodeDownloadLoadCoroutine in the view model's own scope with
 * the captured context. create copies the callback, view model and context into a fresh instance,
 * and invoke runs create then invokeSuspend, so every launch gets its own continuation. The body
 * has no suspension points and completes in one invokeSuspend call.
 */
package unnamed;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.product.presentation.mobile.download.episode.ProductEpisodeDownloadScreenKt$ProductEpisodeDownloadScreen$2$1", f = "ProductEpisodeDownloadScreen.kt", l = {}, m = "invokeSuspend", v = 2)
public final class EpisodeDownloadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScopeProvider, Continuation<? super Unit>, Object> {
    public final Context $context;
    public final Function1<String, Unit> $onResult;
    public final EpisodeDownloadViewModel $viewModel;

    public EpisodeDownloadCoroutine(Function1<? super String, Unit> onResult, EpisodeDownloadViewModel viewModel, Context context, Continuation<? super EpisodeDownloadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$onResult = (Function1<String, Unit>) onResult;
        this.$viewModel = viewModel;
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        EpisodeDownloadViewModel viewModel = this.$viewModel;
        Context context = this.$context;
        // A new instance is made because a SuspendLambda carries per-run continuation state.
        return (Continuation<Unit>) (Continuation) new EpisodeDownloadCoroutine(this.$onResult, viewModel, context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScopeProvider scope, Continuation<? super Unit> continuation) {
        return ((EpisodeDownloadCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block was resumed with a failed result, before any callback runs.
        ResultKt.throwOnFailure(obj);
        // onResult receives the empty string before the load is launched.
        this.$onResult.invoke("");
        Context context = this.$context;
        EpisodeDownloadViewModel viewModel = this.$viewModel;
        // The load runs in the view model's scope rather than the scope that ran this block, and
        // this method returns without waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new EpisodeDownloadLoadCoroutine(viewModel, context, null), 3);
        return Unit.INSTANCE;
    }
}
