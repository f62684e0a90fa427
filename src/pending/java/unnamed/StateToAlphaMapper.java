/*
 * Maps a DisplayMode to a boxed float alpha. Ordinal 0 takes the alpha from the player state
 * snapshot, ordinal 2 takes it from the settings snapshot, and ordinal 1 always yields 1.0. Other
 * ordinals call TinkKeyManager.unsupported and return null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateToAlphaMapper extends Lambda implements Function1 {

    public final PlayerStateHolder playerState;

    public final SettingsHolder settings;

    public final DefaultValues defaults;

    public StateToAlphaMapper(PlayerStateHolder playerState, SettingsHolder settings, DefaultValues defaults) {
        super(1);
        this.playerState = playerState;
        this.settings = settings;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object mode) {
        int ordinal = ((DisplayMode) mode).ordinal();
        // 1.0 is the result for ordinal 1, and also for ordinal 0 when the player snapshot has no
        // value.
        float alpha = 1.0F;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    TinkKeyManager.unsupported();
                    return null;
                }
                AlphaValue value = this.settings.snapshot().value;
                // Without a settings value, ordinal 2 falls back to defaults.defaultAlpha rather
                // than to 1.0.
                alpha = value != null ? value.alpha : this.defaults.defaultAlpha;
            }
        } else {
            AlphaValue value = this.playerState.snapshot().value;
            if (value != null) {
                alpha = value.alpha;
            }
        }

        return alpha;
    }

}
