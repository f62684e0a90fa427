/*
 * One callback class with two roles, chosen by callbackType. Type 0 looks up a value by integer
 * index in an IndexedSource target. Any other type treats the target as the consent settings
 * activity and calls its onReady when the boolean argument is true.
 */
package unnamed;

import com.misazo.setting.presentation.tv.consent.setting.TVWebViewConsentSettingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsentSettingCallback implements Function1 {
    public final int callbackType;
    public final Object target;

    public ConsentSettingCallback(int callbackType, Object target) {
        this.callbackType = callbackType;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.callbackType) {
            case 0:
                return ((IndexedSource) this.target).valueAt((Integer) obj);
            default:
                TVWebViewConsentSettingActivity tVWebViewConsentSettingActivity = (TVWebViewConsentSettingActivity) this.target;
                boolean booleanValue = (Boolean) obj;
                int requestCode = TVWebViewConsentSettingActivity.requestCode;
                if (booleanValue) {
                    tVWebViewConsentSettingActivity.onReady();
                }
                // Returns Unit whether or not onReady ran.
                return Unit.INSTANCE;
        }
    }
}
