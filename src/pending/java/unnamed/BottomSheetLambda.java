/*
 * A composable function object. It captures a modifier, an item list, an enabled flag, and
 * selection and dismiss callbacks. Each invoke renders BottomSheetComposables.BottomSheet with
 * those values and the Composer it receives.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class BottomSheetLambda implements Function2 {
    public final Modifier contextHolder;
    public final List itemList;
    public final boolean enabledFlag;
    public final Function1 onItemSelected;
    public final Function0 onDismiss;

    /**
     * The changed argument is not stored, so invoke cannot reuse it.
     */
    public BottomSheetLambda(Modifier holder, List items, boolean enabled, Function1 onSelect, Function0 onClose, int changed) {
        this.contextHolder = holder;
        this.itemList = items;
        this.enabledFlag = enabled;
        this.onItemSelected = onSelect;
        this.onDismiss = onClose;
    }

    @Override
    public final Object invoke(Object composer, Object changedRaw) {
        Composer composerLocal = (Composer) composer;
        ((Integer) changedRaw).getClass();
        // Fixed flags of 7 go through updateChangedFlags instead of the incoming Integer; getClass
        // only null-checks that Integer.
        int depFlag = ComposeHelper.updateChangedFlags(7);
        BottomSheetComposables.BottomSheet(this.contextHolder, this.itemList, this.enabledFlag, this.onItemSelected, this.onDismiss, composerLocal, depFlag);
        return Unit.INSTANCE;
    }
}
