/*
 * A three-argument callback whose behaviour is fixed by kind: 0 releases the PendingTask target
 * and ignores the arguments, and any other kind emits a spacer laid out from the LayoutSpec
 * target, using the Composer and Integer passed as the second and third arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DispatchFunction implements TernaryFunction {
    public final int kind;
    public final Object target;

    public DispatchFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ((PendingTask) this.target).release();
                return Unit.INSTANCE;
            default:
                LayoutSpec spec = (LayoutSpec) this.target;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // shouldExecute gets bit 0 and whether bits 0 and 4 differ from bit 4 alone: 16
                // gives false, while 17 or 0 gives true; when it declines, the group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Spacers.spacer(ModifierOps.applyLayout(Modifier.Companion.root, spec), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
