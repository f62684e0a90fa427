/*
 * Renders the settings screen with the modifier, callbacks and view model captured at
 * construction. invoke casts its first argument to the composer and ignores the second. It passes
 * every stored value to SettingsScreen along with a changed-flags value, and always returns kzi.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    public final Modifier modifier;
    public final Function1 onDismiss;
    public final Function0 onSelect;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final Function0 onShare;
    public final Function0 onPlay;
    public final Function0 onFavorite;
    public final Function0 onMore;
    public final SettingsViewModel uiState;

    public ScreenContentLambda(Modifier modifier, Function1 onDismiss, Function0 onSelect, Function0 onRetry, Function0 onClose, Function0 onShare, Function0 onPlay, Function0 onFavorite, Function0 onMore, SettingsViewModel uiState, int flags) {
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onShare = onShare;
        this.onPlay = onPlay;
        this.onFavorite = onFavorite;
        this.onMore = onMore;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer runtimeComposer = (Composer) o;
        // The flags are rebuilt from hbe.a(1) on every call instead of being read from the second
        // argument or kept from construction.
        final int changedFlags = hbe.a(1);
        SettingsScreenKt.SettingsScreen(modifier, onDismiss, onSelect, onRetry, onClose, onShare, onPlay, onFavorite, onMore, uiState, runtimeComposer, changedFlags);
        return Unit.a;
    }
}
