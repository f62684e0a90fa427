/*
 * A coroutine body that copies a loaded consent list into a shared item list. When the observed
 * state holds a `Result2.Success`, it replaces everything in `items` with that result's response
 * list. `invoke` first makes a fresh instance through `create`, reusing the same `items` and
 * `state`, and then runs `invokeSuspend` on it. The body has no suspension points, so it runs to
 * completion in a single call.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.setting.presentation.mobile.setting.screen.consent.main.MBConsentSettingScreenKt$MBConsentSettingScreen$2$1", f = "MBConsentSettingScreen.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ConsentLoadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    public final ItemSink<ConsentTerm> items;
    public final MutableState state;

    public ConsentLoadContinuation(ItemSink items, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsentLoadContinuation(this.items, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsentLoadContinuation)this.create((CoroutineScopeProvider)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, this rethrows it before any state is read.
        ResultKt.throwOnFailure(obj);
        State state = this.state;
        // Any state other than Success, such as loading or error, leaves `items` exactly as it
        // was.
        if (state.getValue() instanceof Result2.Success) {
            Object value = state.getValue();
            value.getClass();
            List response = (List) ((Result2.Success)value).getResponse();
            // A Success that carries a null response is treated as an empty list, so the items end
            // up cleared.
            if (response == null) {
                response = EmptyList.INSTANCE;
            }

            ItemSink<ConsentTerm> items = this.items;
            // Clearing before adding replaces the contents rather than appending, so repeated
            // successes do not pile up stale entries.
            items.clear();
            items.addAll((Collection)response);
        }

        return Unit.INSTANCE;
    }
}
