/*
 * Zero-argument callback that passes the stored index and source.c to a two-argument callback only
 * when the stored state is null or a Result2.Failure, returning Unit.a in both cases.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionCallback implements Function0 {
    public final Result2 state;
    public final Function2 callback;
    public final int index;
    public final SectionItem source;

    public ActionCallback(Result2 state, Function2 callback, int index, SectionItem source) {
        this.state = state;
        this.callback = callback;
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Any Result2 other than a Failure skips the callback.
        boolean shouldNotify = this.state == null || (this.state instanceof Result2.Failure);
        if (shouldNotify) {
            this.callback.invoke(Integer.valueOf(this.index), this.source.c);
            return Unit.a;
        }
        return Unit.a;
    }
}
