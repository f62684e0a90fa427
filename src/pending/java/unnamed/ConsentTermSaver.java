/*
 * A coroutine body that logs the current consent term key and acceptance state and, if both are
 * usable, starts a save job in the view model's scope. The Compose states are read again after
 * logging, so the values checked are the latest ones. The job is launched rather than awaited, so
 * this coroutine finishes at once with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.setting.presentation.mobile.setting.screen.consent.main.MBConsentSettingScreenKt$MBConsentSettingScreen$1$1", f = "MBConsentSettingScreen.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ConsentTermSaver extends SuspendLambda implements Function2 {
    public final MutableState<Boolean> $isAccepted;
    public final MutableState<String> $termKey;
    public final ConsentViewModel $viewModel;

    public ConsentTermSaver(MutableState<String> termKey, MutableState<Boolean> isAccepted, ConsentViewModel consentViewModel, Continuation<? super ConsentTermSaver> continuation) {
        super(2, continuation);
        this.$termKey = termKey;
        this.$isAccepted = isAccepted;
        this.$viewModel = consentViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes a fresh instance with the same captured states and view model for each start,
        // ignoring the scope argument.
        return (Continuation) new ConsentTermSaver(this.$termKey, this.$isAccepted, this.$viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the coroutine by building a new instance bound to the continuation and running
        // its body with Unit.
        return ((ConsentTermSaver) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Logger.Companion logger = Logger.Companion;
        MutableState<String> termKey = this.$termKey;
        String value = termKey != null ? termKey.getValue() : null;
        MutableState<Boolean> isAccepted = this.$isAccepted;
        logger.log("result =======> pass data term key : " + value + ", isAccepted : " + (isAccepted != null ? isAccepted.getValue() : null));
        String value2 = termKey != null ? termKey.getValue() : null;
        Boolean accepted = isAccepted != null ? isAccepted.getValue() : null;
        // Nothing is launched when the key is null or empty or the acceptance value is null; for
        // example, key "" with acceptance true saves nothing.
        if (value2 != null && value2.length() != 0 && accepted != null) {
            boolean z = accepted.booleanValue();
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.$viewModel), null, null, new ConsentSettingContinuation(z, this.$viewModel, value2, null), 3);
        }
        return Unit.INSTANCE;
    }
}
