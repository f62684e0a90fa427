/*
 * Drops calls that arrive less than 300 ms after the value read from lastClick.k; an accepted call
 * passes the current time to lastClick.p and only then runs the action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledAction implements Function0 {
    public final Function0 action;
    public final crb lastClick;

    public ThrottledAction(Function0 action, crb lastClick) {
        this.action = action;
        this.lastClick = lastClick;
    }

    @Override
    public final Object invoke() {
        long eventTimeMs = System.currentTimeMillis();
        crb diffHelper = this.lastClick;
        long lastSearchTs = diffHelper.k();
        // Example: k gives 1000 and now is 1250, so 250 < 300 and nothing runs; at 1300 the action
        // runs and 1300 goes to p.
        if (eventTimeMs - lastSearchTs < 300) {
            return Unit.a;
        }
        diffHelper.p(eventTimeMs);
        this.action.invoke();
        return Unit.a;
    }

}
