/*
 * Wraps one of two composable calls in a two-argument function so it can be invoked later with a
 * Composer. Variant 0 renders an item through an ItemContentProvider; variant 1 renders an overlay
 * for a ButtonShape with a Function0. The constructor used fixes the variant, and invoke casts
 * target and payload back to that constructor's types.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction22 implements Function2 {
    /**
     * 1 comes from the ButtonShape constructor and 0 from the ItemContentProvider one; any
     * non-zero value takes the default branch.
     */
    public final int variant;
    public final Object target;
    public final Object payload;
    public final int value;

    public DispatchFunction22(ButtonShape target, Function0 payload, int value) {
        this.variant = 1;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        switch (variant) {
            case 0: {
                ItemContentProvider provider = (ItemContentProvider) target;
                Composer composer1 = (Composer) composer;
                // The item call passes changed flags built from the constant 1, while the overlay
                // call ORs 1 into value.
                provider.renderItem(value, payload, composer1, ComposeHelper.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer;
                PlayerControls2.renderOverlay((ButtonShape) target, (Function0) payload, composer2, ComposeHelper.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The last int parameter is not stored.
     */
    public DispatchFunction22(ItemContentProvider target, int value, Object payload, int ignored) {
        this.variant = 0;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }
}
