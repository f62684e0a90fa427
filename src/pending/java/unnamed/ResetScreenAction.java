/*
 * When invoked, sets the first captured state to the REGISTER_QR flow value and the second to the
 * MENU screen kind, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ResetScreenAction
implements ValueSupplier4 {
    public final MutableState $menu;
    public final MutableState $screen;

    public ResetScreenAction(MutableState screen, MutableState menu) {
        this.$screen = screen;
        this.$menu = menu;
    }

    @Override
    public final Object invoke() {
        RegisterFlow registerFlow = RegisterFlow.REGISTER_QR;
        this.$screen.setValue(registerFlow);
        ScreenKind screenKind = ScreenKind.MENU;
        this.$menu.setValue(screenKind);
        return Unit.INSTANCE;
    }
}
