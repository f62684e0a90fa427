/*
 * Coroutine body, run as a two-argument suspend lambda, that passes the current number of episodes
 * held in a Compose MutableState to a callback. create builds a fresh instance bound to the given
 * completion and carries over the same callback and state. invoke chains create with
 * invokeSuspend. invokeSuspend runs to the end in one call, with no suspension point.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "ProductEpisodeDownloadScreen.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.misazo.product.presentation.mobile.download.episode.ProductEpisodeDownloadScreenKt$ProductEpisodeDownloadScreen$5$1",
        v = 2
)
public final class EpisodeCountEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final Function1<Integer, Unit> onCountChanged;
    public final MutableState episodes$delegate;

    public EpisodeCountEmitter(Continuation completion, Function1 onCountChanged, MutableState episodes) {
        super(2, completion);
        this.onCountChanged = onCountChanged;
        this.episodes$delegate = episodes;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new EpisodeCountEmitter(completion, this.onCountChanged, this.episodes$delegate);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EpisodeCountEmitter) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.b(result);
        // The state must hold a List, otherwise the cast throws ClassCastException; an empty list
        // reports 0.
        this.onCountChanged.invoke(Integer.valueOf(((List) this.episodes$delegate.getValue()).size()));
        return Unit.a;
    }
}
