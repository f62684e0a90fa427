/*
 * Adapts a three-argument callback to the composable that draws the live label. The arguments are
 * cast to a scope, the composer and the integer change flags, and the label call's result is
 * returned unchanged.
 */
package unnamed;

import com.misazo.player.presentation.mobile.component.control.live.ComposableSingletons$LivePlayerControlViewKt;
import androidx.compose.runtime.Composer;

public final class LivePlayerControlLambda implements FailureHandler {

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        cg2 scope = (cg2) p0;
        Composer composer = (Composer) p1;
        Integer changed = (Integer) p2;
        return ComposableSingletons$LivePlayerControlViewKt.liveLabel(scope, composer, changed);
    }
}
