/*
 * One-argument function whose behaviour is picked by kind, with target cast to the type that kind
 * needs.
 */
package unnamed;

import com.misazo.activity.presentation.mobile.main.MBMonomaxMainActivity;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 forwards the route to the main activity's home navigation.
                return MBMonomaxMainActivity.navigateHome((MBMonomaxMainActivity) this.target, (ScreenRoute) obj);
            default:
                // Any other kind returns true when the back stack holds no saved state for the
                // destination's entry id.
                NavBackStack navBackStack = (NavBackStack) this.target;
                Destination destination = (Destination) obj;
                destination.getClass();
                return Boolean.valueOf(!navBackStack.savedStates.containsKey(destination.entry.id));
        }
    }
}
