/*
 * Wraps a coroutine scope and a pager state as a no-argument callback; each call starts a block
 * built from that pager state in the scope and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.pager.PagerState;

public final class CollectInScopeAction implements Function0 {

    public final CoroutineScopeProvider scope;
    /**
     * Final, so every launched block receives this same pager state.
     */
    public final PagerState flow;

    public CollectInScopeAction(CoroutineScopeProvider scope, PagerState flow) {
        this.scope = scope;
        this.flow = flow;
    }

    @Override
    public final Object invoke() {
        // Every invocation launches a new coroutine in scope; earlier ones are not cancelled here.
        PagerEffects.HomeBannerRetryDecrement block = new PagerEffects.HomeBannerRetryDecrement(this.flow, null);
        BuildersKt.launch(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
