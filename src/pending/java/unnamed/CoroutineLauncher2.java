/*
 * Zero-argument callback that, each time it is invoked, launches a coroutine in the stored scope
 * running HomeBannerRetryIncrement on the stored pager state, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.pager.PagerState;

public final class CoroutineLauncher2 implements Function0 {
    public final PagerState pagerState;
    public final CoroutineScopeProvider scope;

    public CoroutineLauncher2(CoroutineScopeProvider coroutineScopeProvider, PagerState pagerState) {
        this.scope = coroutineScopeProvider;
        this.pagerState = pagerState;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        CoroutineScopeProvider coroutineScopeProvider = this.scope;
        PagerState pagerState = this.pagerState;
        // A fresh HomeBannerRetryIncrement is built on every call, so repeated invocations start
        // separate coroutines.
        BuildersKt.launch(coroutineScopeProvider, null, null, new HomeBannerRetryIncrement(pagerState, null), 3);
        return Unit.INSTANCE;
    }
}
