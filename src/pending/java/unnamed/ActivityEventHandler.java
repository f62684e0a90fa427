/*
 * Adapts the activity's renderContent to a two-argument function that takes a Composer and an
 * Integer. Each invoke passes the stored tag and flags along with freshly computed changed flags,
 * then returns Unit.
 */
package unnamed;

import com.misazo.sport.presentation.mobile.MBSportMainActivity;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityEventHandler implements Function2 {
    public final MBSportMainActivity activity;
    public final String tag;
    public final int flags;

    public ActivityEventHandler(MBSportMainActivity activity, String tag, int mask, int flags) {
        this.activity = activity;
        this.tag = tag;
        this.flags = flags;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object first, Object second) {
        // A first argument that is not a Composer throws ClassCastException. The Integer's value
        // is never read, but getClass on it throws NullPointerException if it is null.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        int stability = MBSportMainActivity.stability;
        // The changed flags come from update(1), not from the second argument.
        int changedFlags = ChangedFlags.update(1);
        this.activity.renderContent(this.tag, changedFlags, composer, this.flags);
        return Unit.INSTANCE;
    }
}
