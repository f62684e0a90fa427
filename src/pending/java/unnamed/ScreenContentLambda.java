/*
 * Renders the settings screen with the modifier, callbacks and view model captured at
 * construction. invoke casts its first argument to the composer and ignores the second. It passes
 * every stored value to SettingsScreen along with a changed-flags value, and always returns kzi.a.
 */
package unnamed;

public final class ScreenContentLambda implements mg6 {

    public final nib modifier;
    public final yf6 onDismiss;
    public final wf6 onSelect;
    public final wf6 onRetry;
    public final wf6 onClose;
    public final wf6 onShare;
    public final wf6 onPlay;
    public final wf6 onFavorite;
    public final wf6 onMore;
    public final SettingsViewModel uiState;

    public ScreenContentLambda(nib modifier, yf6 onDismiss, wf6 onSelect, wf6 onRetry, wf6 onClose, wf6 onShare, wf6 onPlay, wf6 onFavorite, wf6 onMore, SettingsViewModel uiState, int flags) {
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
        gz2 runtimeComposer = (gz2) o;
        // The flags are rebuilt from hbe.a(1) on every call instead of being read from the second
        // argument or kept from construction.
        final int changedFlags = hbe.a(1);
        SettingsScreenKt.SettingsScreen(modifier, onDismiss, onSelect, onRetry, onClose, onShare, onPlay, onFavorite, onMore, uiState, runtimeComposer, changedFlags);
        return kzi.a;
    }
}
