/*
 * Single-argument function that casts its argument to ListenerRecord and assigns the held
 * FocusRequester to it. PackageListItemContent attaches it to the first package card.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackNavigationAction implements Function1 {
    public final FocusRequester focusRequester;

    public BackNavigationAction(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object value) {
        ListenerRecord modal = (ListenerRecord) value;
        // Dereferencing the argument first makes a null argument fail here, before assign is
        // called.
        modal.getClass();
        modal.assign(this.focusRequester);
        return Unit.INSTANCE;
    }
}
