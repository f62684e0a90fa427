/*
 * A Compose content lambda that captures a modifier, a tag, connect and disconnect binding times
 * and a ConnectionConfig. On each invocation it passes them, with the Composer it receives, to
 * StateBridge.render. The flags constructor argument is not stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class BindingAction implements Function2 {
    public final Modifier modifier;
    public final String tag;
    public final long connectBindingTimeMillis;
    public final long disconnectBindingTimeMillis;
    public final ConnectionConfig config;

    public BindingAction(Modifier modifier, String tag, long connectMillis, long disconnectMillis, ConnectionConfig config, int flags) {
        this.modifier = modifier;
        this.tag = tag;
        this.connectBindingTimeMillis = connectMillis;
        this.disconnectBindingTimeMillis = disconnectMillis;
        this.config = config;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // The changed mask passed to render comes from ComposeHelper.updateFlags(1), not from the
        // flagsObj argument.
        int changed = ComposeHelper.updateFlags(1);
        ConnectionConfig connectionConfig = this.config;
        StateBridge.render(this.modifier, this.tag, this.connectBindingTimeMillis, this.disconnectBindingTimeMillis, connectionConfig, composer, changed);
        return Unit.INSTANCE;
    }
}
