/*
 * Coroutine body that starts loading the account information. When run, it launches an
 * AccountInfoLoader on a scope obtained from the view model and returns Unit at once. The load
 * therefore proceeds in that scope rather than inside this effect's own coroutine. The create
 * method builds a copy bound to a new continuation, and invoke chains create with invokeSuspend.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@CoroutineMetadata(
        c = "com.misazo.setting.presentation.tv.accountinfo.TVAccountInfoScreenKt$TVAccountInfoScreen$1$1",
        f = "TVAccountInfoScreen.kt",
        l = {},
        m = "invokeSuspend",
        v = 2
)
final class AccountInfoLoadEffect extends SuspendLambda implements Function2 {
    final TvAccountInfoViewModel viewModel;

    AccountInfoLoadEffect(TvAccountInfoViewModel viewModel, Continuation rb) {
        super(2, rb);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only the view model is captured, so every copy starts the same load.
        return (Continuation<Unit>) (Continuation) new AccountInfoLoadEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AccountInfoLoadEffect) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before any work is launched.
        ResultKt.throwOnFailure(result);
        TvAccountInfoViewModel model = this.viewModel;
        // Loads the account information in the view model's scope
        CoroutineLaunch.launch(ViewModelScopes.of(model), null, null, new AccountInfoLoader(model, null), 3);
        return Unit.INSTANCE;
    }
}
