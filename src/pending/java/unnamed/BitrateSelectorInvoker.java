/*
 * Adapts a three-argument call by casting its arguments to a BitrateScope, a Compose Composer and
 * an Integer, then returning what the bitrate selector content function returns. Wrong argument
 * types throw ClassCastException.
 */
package unnamed;

import com.misazo.player.presentation.mobile.screen.movieseries.component.bitrate.ComposableSingletons$MBBitrateSelectorScreenKt;
import androidx.compose.runtime.Composer;

public final class BitrateSelectorInvoker implements FailureHandler {
    @Override
    public final Object invoke(Object src, Object listener, Object provider) {
        return ComposableSingletons$MBBitrateSelectorScreenKt.bitrateSelectorContent(
                (BitrateScope) src, (Composer) listener, (Integer) provider);
    }
}
