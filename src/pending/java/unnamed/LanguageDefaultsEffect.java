/*
 * Moves the initial focus onto one of the two language columns, as a coroutine effect that runs
 * once, chosen by whether the title offers any audio languages. The screen builds it from the
 * audio list and two focus callbacks. create copies those fields into a fresh instance for each
 * launch, invoke chains create with invokeSuspend, and invokeSuspend does one synchronous step
 * with no suspension point.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Focuses the audio list when it has entries, otherwise the subtitle list.
@DebugMetadata(c = "com.misazo.product.presentation.tv.detail.component.language.TVDetailLanguageScreenKt$TVDetailLanguageScreen$3$1$3$1", f = "TVDetailLanguageScreen.kt", l = {}, m = "invokeSuspend", v = 2)
public final class LanguageDefaultsEffect extends SuspendLambda implements Function2 {
    public final List<String> audioLanguages;
    public final Callbacks audioFocus;
    public final Callbacks subtitleFocus;

    public LanguageDefaultsEffect(List<String> list, Callbacks callbacks, Callbacks callbacks2, Continuation<? super LanguageDefaultsEffect> continuation) {
        super(2, (Continuation) continuation);
        this.audioLanguages = list;
        this.audioFocus = callbacks;
        this.subtitleFocus = callbacks2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Callbacks callbacks = this.audioFocus;
        Callbacks callbacks2 = this.subtitleFocus;
        // Each run needs its own instance, so the captured list and both callbacks are carried
        // over unchanged.
        return (Continuation<Unit>) (Continuation) new LanguageDefaultsEffect(this.audioLanguages, callbacks, callbacks2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LanguageDefaultsEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // An empty audio list, such as a stream that reports no audios, sends focus to the
        // subtitle column instead. That column always has at least its leading off entry.
        if (!this.audioLanguages.isEmpty()) {
            Callbacks.request(this.audioFocus);
        } else {
            Callbacks.request(this.subtitleFocus);
        }
        return Unit.INSTANCE;
    }
}
