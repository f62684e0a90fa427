/*
 * Player-state callback that runs the supplied onError action only when the received state is a
 * PlayerState.Error. Every other state is passed over, and Unit is always returned.
 */
package unnamed;

import com.misazo.player.domain.model.PlayerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayerErrorHandler implements Function1 {
    public final Function0 onError;

    public PlayerErrorHandler(Function0 onError) {
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object o) {
        PlayerState state = (PlayerState) o;
        if (state instanceof PlayerState.Error) {
            this.onError.invoke();
        }
        return Unit.INSTANCE;
    }
}
