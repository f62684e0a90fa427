/*
 * Two-argument lambda that captures every argument for SettingsToggleContent.content and replays
 * them when called with a Composer and an int. The flags and position travel with it, so each call
 * rebuilds the same toggle content with the same settings, and only the composer changes between
 * calls.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class SettingsToggleInvoker extends Lambda implements Function2 {
    public final ToggleScope scope;
    public final int position;
    public final int flags;

    public final boolean enabled;
    public final Modifier settingsItem;
    public final ToggleCallback onChange;
    public final String key;

    public final ContentLambda state;

    public SettingsToggleInvoker(boolean enabled, Modifier settingsItem,
                          ToggleCallback onChange, ToggleScope scope, String key,
                          ContentLambda state, int flags, int position) {
        // Arity 2 matches the two-argument invoke below.
        super(2);
        this.enabled = enabled;
        this.settingsItem = settingsItem;
        this.onChange = onChange;
        this.scope = scope;
        this.key = key;
        this.state = state;
        this.flags = flags;
        this.position = position;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Number) right).intValue();
        // The lowest bit of flags is forced on before ComposeHelper.updateChangedFlags transforms
        // them; position is passed through unchanged as the last argument.
        int i = ComposeHelper.updateChangedFlags(flags | 1);
        int i2 = position;
        SettingsToggleContent.content(enabled, settingsItem, onChange, scope, key, state, composer, i, i2);
        return Unit.INSTANCE;
    }
}
