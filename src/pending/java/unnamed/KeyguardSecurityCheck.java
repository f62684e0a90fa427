/*
 * Security check that reads whether the device has a secure lock screen and passes that boolean to
 * the base class's reporting. It marks itself neither critical nor repeatable.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

public final class KeyguardSecurityCheck extends SecurityCheckBase {

    public final ContextHolder keyguardHolder;

    public KeyguardSecurityCheck(ContextHolder keyguardHolder, BitFlagStore flagStore, ThreatReactionHandler reactionHandler) {
        super(flagStore, reactionHandler);
        this.keyguardHolder = keyguardHolder;
    }

    @Override
    public void runCheck(Context context){
        // keyguardHolder.value must hold a KeyguardManager, and the context argument is not
        // consulted. isDeviceSecure needs API level 23 or higher.
        boolean secure=((KeyguardManager) keyguardHolder.value).isDeviceSecure();
        this.reportResult(secure);

    }

    @Override
    public boolean isCritical(){
        return false;
    }

    @Override
    public boolean isRepeatable(){
        return false;
    }
}
