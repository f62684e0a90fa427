/*
 * Supplier that returns PlayerSettingSelectionViewKt.createInitialValue() when kind is 0 and
 * EmptyValue.DEFAULT for every other kind, computing the value again on each invoke.
 */
package unnamed;

import com.misazo.player.presentation.mobile.component.control.component.setting.PlayerSettingSelectionViewKt;

public final class ProviderFunction implements ValueSupplier4 {
    public final int kind;

    public ProviderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PlayerSettingSelectionViewKt.createInitialValue();
            default:
                return EmptyValue.DEFAULT;
        }
    }
}
