package unnamed;

import com.misazo.player.presentation.mobile.component.MonomaxPlayerKt;
import com.misazo.player.presentation.mobile.component.PlayerViewModel;
import androidx.compose.runtime.MutableState;

/**
 * One lambda class with two behaviors chosen by which: 0 dismisses the country-code sheet held in
 * a MutableState, and any other value passes the captured PlayerViewModel to the player event
 * handler.
 */
public final class PlayerLambda implements ValueSupplier4 {
    public final int which;
    public final Object captured;

    public PlayerLambda(int i, Object obj) {
        this.which = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return MBForgetPasswordStep1ScreenKt.dismissCountryCodeSheet((MutableState) this.captured);
            default:
                return MonomaxPlayerKt.handlePlayerEvent((PlayerViewModel) this.captured);
        }
    }
}
