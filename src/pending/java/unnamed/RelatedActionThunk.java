/*
 * Zero-argument function that dispatches on kind to one of three actions on target: running a
 * home-screen hamburger action, refreshing a transition animator's total duration, or reading a
 * product id from a TV related activity's intent.
 */
package unnamed;

import com.misazo.product.presentation.tv.related.TVRelatedActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RelatedActionThunk implements Function0 {

    public final int kind;

    public final Object target;

    public RelatedActionThunk(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return HomeScreenComposables.invokeHamburgerAction((Function0) obj);
            case 1:
                TransitionAnimator transitionAnimator = (TransitionAnimator) obj;
                TransitionHandle transition = transitionAnimator.transition;
                // With no transition the total duration is reset to 0 instead of keeping an old
                // value.
                transitionAnimator.totalDuration = transition != null ? ((Number) transition.totalDuration.getValue()).longValue() : 0;
                return Unit.INSTANCE;
            default:
                TVRelatedActivity tVRelatedActivity = (TVRelatedActivity) obj;
                int ignored = TVRelatedActivity.mediaRouteButton;
                // A missing PRODUCT_ID_ARG extra yields 0.
                return Integer.valueOf(tVRelatedActivity.getIntent().getIntExtra("PRODUCT_ID_ARG", 0));
        }
    }
}
