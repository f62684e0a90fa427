/*
 * A Function0 that picks its result by the fn code given at construction: 0 returns a new
 * selection state from createSelectionState, and any other code returns a zero Dp.
 */
package unnamed;

import com.misazo.player.presentation.mobile.component.control.component.setting.PlayerSettingSelectionViewKt;
import kotlin.jvm.functions.Function0;

public final class SettingDefaultsSupplier implements Function0 {
    public final int fn;

    public SettingDefaultsSupplier( int fn) {
        this.fn = fn;
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a new object, so callers never share one instance between calls.
        return switch (fn) {
            case 0 -> PlayerSettingSelectionViewKt.createSelectionState();
            default -> new androidx.compose.ui.unit.Dp(0f);
        };

    }
}
