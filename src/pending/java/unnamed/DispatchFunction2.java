/*
 * Function adapter that chooses one of two callbacks by index and applies it to a stored target.
 */
package unnamed;

import com.misazo.player.presentation.tv.match.screen.TVSelectMatchActivity;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction2 implements Function1 {
    public final Object target;
    public final int index;

    public DispatchFunction2(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        Object target = this.target;
        // Index 0 passes a Boolean to TvOtpSelectAccountFragment.navigateBackOnFailure, and any
        // other index passes a ReadingEntry to TVSelectMatchActivity.watchLiveSport; a target of
        // the wrong type fails the cast.
        switch (index) {
            case 0:
                return TvOtpSelectAccountFragment.navigateBackOnFailure((TvOtpSelectAccountFragment) target, (Boolean) obj);
            default:
                return TVSelectMatchActivity.watchLiveSport((TVSelectMatchActivity) target, (ReadingEntry) obj);
        }
    }
}
