/*
 * Bundles three unrelated one-argument actions into one Kotlin function, picked by the kind set at
 * construction: 0 selects a format on a bitrate selection activity and 1 adds an upcoming reminder
 * through a view model. Any other kind stores the target under the paddingValues key of the
 * argument's store and returns Unit.
 */
package unnamed;

import com.misazo.player.presentation.mobile.screen.movieseries.component.bitrate.MBBitrateSelectActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function1 {
    public final int kind;
    public final Object target;

    public ActionFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The target and the argument must have the types this kind casts them to, or the call
        // fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return MBBitrateSelectActivity.selectFormatAndFinish((MBBitrateSelectActivity) this.target, (String) obj);
            case 1:
                return MainScreenRouteKt.addUpcomingReminder((UpcomingViewModel) this.target, (Integer) obj);
            default:
                StoreHolder storeHolder = (StoreHolder) obj;
                storeHolder.getClass();
                storeHolder.store.put("paddingValues", (ChipShape) this.target);
                return Unit.INSTANCE;
        }
    }
}
