/*
 * Deferred action whose work is chosen by kind: 0 returns the holder's current controller value, 1
 * creates a web app interface for the activity, and any other value sends Unit on the owner's
 * event channel.
 */
package unnamed;

import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyAction implements Function0 {
    public final int kind;
    public final Object target;

    public LazyAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        // target is cast to the type that kind implies, so a mismatched pair throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                result = ((ControllerHolder) target).controller.current();
                break;
            case 1:
                result = MBCommonWebViewActivity.createWebappInterFace((MBCommonWebViewActivity) target);
                break;
            default:
                EventChannel events = ((EventOwner) target).events;
                Unit unit = Unit.INSTANCE;
                events.send(unit);
                result = unit;
        }
        return result;
    }
}
