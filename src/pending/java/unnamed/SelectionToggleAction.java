/*
 * A Boolean callback that builds a SessionKey from the config's name and code, then adds it to the
 * selection on true or removes it on false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionToggleAction implements Function1 {
    public final ToggleConfig config;
    public final ItemSink selection;

    public SelectionToggleAction(ToggleConfig toggleConfig, ItemSink itemSink) {
        this.config = toggleConfig;
        this.selection = itemSink;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument throws here, before the selection is touched.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ToggleConfig toggleConfig = this.config;
        SessionKey sessionKey = new SessionKey(toggleConfig.name, toggleConfig.code, null, null, null, 28);
        if (booleanValue) {
            this.selection.add(sessionKey);
        } else {
            this.selection.remove(sessionKey);
        }
        return Unit.INSTANCE;
    }
}
