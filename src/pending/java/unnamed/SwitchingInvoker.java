/*
 * One Function1 class for two callbacks, chosen by type. 0 relays a string to
 * ForgetPasswordScreenKt with the target used as a Function1; any other value passes a MatchDetail
 * to observeMatchDetail with the target used as a SportHomeFragment.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchingInvoker implements Function1 {
    public final int type;
    public final Object target;

    public SwitchingInvoker(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return ForgetPasswordScreenKt.relayTextChangeSecond((Function1) this.target, (String) obj);
            // Any type other than 0 lands here, so the target must then be a SportHomeFragment or
            // the cast throws.
            default:
                return SportHomeFragment.observeMatchDetail((SportHomeFragment) this.target, (MatchDetail) obj);
        }
    }
}
