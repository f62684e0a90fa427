/*
 * Continuation frame for PagerState.animateScrollToPage. It keeps the page, the animation spec,
 * the last result and the state label across suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.pager.PagerState;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.pager.PagerState", f = "PagerState.kt", l = {670, 677}, m = "animateScrollToPage", v = 1)
public final class PagerStateAnimateScrollContinuation extends ContinuationImpl {
    public int page;
    public final PagerState pagerState;
    public ScrollAnimationSpec animationSpec;
    public int label;
    public Object result;

    public PagerStateAnimateScrollContinuation(PagerState pagerState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.pagerState = pagerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed, so animateScrollToPage reuses
        // this frame and reads its saved state from it rather than from its other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.pagerState.animateScrollToPage(0, null, this);
    }
}
