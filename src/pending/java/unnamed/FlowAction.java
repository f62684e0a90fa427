/*
 * Compose lambda that renders FlowScreen.content with the stored model, navigator and action,
 * using changed bits derived from 1, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class FlowAction implements Function2 {
    public final FlowScreenModel owner;
    public final FlowNavigator flow;
    public final Function1 action;

    public FlowAction(FlowScreenModel owner, FlowNavigator flow, Function1 action, int flags) {
        this.owner = owner;
        this.flow = flow;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        final Composer composer = (Composer) first;
        int changed = ChangedBitsUtil.updateChangedFlags(1);
        FlowScreen.content(owner, flow, action, composer, changed);
        return Unit.INSTANCE;
    }
}
