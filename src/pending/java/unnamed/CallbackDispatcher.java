/*
 * Routes one-argument callbacks by the kind fixed at construction. Kind 0 forwards a String to the
 * devices activity held as target, and kind 1 forwards an ApiResult to the player activity. Any
 * other kind treats target as a function and stores it under the "offset" key on the argument's a
 * field.
 */
package unnamed;

import com.misazo.activity.mobile.ui.activity.setting.account.MBDevicesActivity;
import com.misazo.player.presentation.mobile.screen.movieseries.MBPlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * target is cast according to kind on every call, so each kind must be paired with a target of
     * the matching type or invoke throws ClassCastException.
     */
    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                return MBDevicesActivity.onDeviceResult((MBDevicesActivity) target, (String) obj);
            case 1:
                return MBPlayerActivity.onApiResult((MBPlayerActivity) target, (ApiResult) obj);
            default:
                Function1 callback = (Function1) target;
                ((my7) obj).a.b("offset", callback);
                return Unit.a;
        }
    }
}
