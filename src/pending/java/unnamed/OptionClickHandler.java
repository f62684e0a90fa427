/*
 * Callback that, given a Listener2, calls onDetach with the stored Callbacks and returns Unit.
 * EpisodeRowRenderer caches one of these per row.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionClickHandler implements Function1 {
    public final Callbacks callbacks;

    public OptionClickHandler(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Listener2) obj).onDetach(this.callbacks);
        return Unit.INSTANCE;
    }
}
