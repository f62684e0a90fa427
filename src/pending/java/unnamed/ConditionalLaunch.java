/*
 * Launches a backward-paging coroutine in the captured scope only when the pager can scroll
 * backward, and returns whether it did so.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.pager.PagerState;

public final class ConditionalLaunch implements Function0 {

    public final CoroutineScope $scope;
    public final PagerState $this_CallbackFlowBuilder;

    public ConditionalLaunch(CoroutineScope coroutineScope, PagerState pagerState) {
        this.$this_CallbackFlowBuilder = pagerState;
        this.$scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        PagerState pagerState = this.$this_CallbackFlowBuilder;
        boolean canScrollBackward;
        if (pagerState.canScrollBackward()) {
            PagerBackwardPagingCoroutine coroutine = new PagerBackwardPagingCoroutine(pagerState, null);
            // Mask 3 leaves the first two parameters of launch at their defaults.
            BuildersKt.launch$default(this.$scope, null, null, coroutine, 3);
            canScrollBackward = true;
        } else {
            canScrollBackward = false;
        }
        // True means a launch began, not that paging has finished.
        return canScrollBackward;
    }
}
