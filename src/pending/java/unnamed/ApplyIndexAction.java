/*
 * Compose callback that, when invoked with a Composer, renders the stored index through
 * IndexedComposables.show and returns Unit, ignoring the incoming changed argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApplyIndexAction implements Function2 {
    public final int index;

    /**
     * The second constructor argument is not stored.
     */
    public ApplyIndexAction(int index, int i) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = ChangedFlags.update(1);
        IndexedComposables.show(this.index, composer, flags);
        return Unit.INSTANCE;
    }
}
