package unnamed;

import com.misazo.activity.mobile.ui.activity.setting.account.MBDevicesActivity;
import com.misazo.player.presentation.mobile.screen.movieseries.MBPlayerActivity;

public final class CallbackDispatcher implements yf6 {
    public final int kind;
    public final Object target;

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
                yf6 callback = (yf6) target;
                ((my7) obj).a.b("offset", callback);
                return kzi.a;
        }
    }
}
