/*
 * Repeats a ProductTabsKt.TabIndicator call with its captured state and index whenever it is
 * invoked with a composer, sending the captured flags with bit 0 set through
 * ComposeHelper.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction2 implements Function2 {
    public final int changedFlags;
    public final int index;
    public final ContentType state;

    public RecomposeAction2(ContentType state, int index, int changedFlags) {
        this.state = state;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Arguments must be a Composer and an Integer, otherwise the casts throw
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = ComposeHelper.updateChangedFlags(this.changedFlags | 1);
        ProductTabsKt.TabIndicator(this.state, this.index, composer, flags);
        return Unit.INSTANCE;
    }
}
