/*
 * One Function1 class serves three callbacks, chosen by kind, each with its own target. Kind 0
 * inspects controllers and stores in a shared ObjectRef the first one with a pending action,
 * returning true for every controller. Kind 1 forwards a route to the HomeFragment navigation
 * handler. Any other kind forwards a subtitle string to the TV audio and subtitle activity.
 */
package unnamed;

import com.misazo.player.presentation.tv.screen.movieseries.component.audio.TVPlayerAudioSubtitleSelectActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class RoutingFunction implements Function1 {
    public final int kind;
    public final Object target;

    public RoutingFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ObjectRef objectRef = (ObjectRef) this.target;
                NestedStateController it = (NestedStateController) obj;
                Object obj2 = objectRef.element;
                // only the first pending controller is kept
                if (obj2 == null && it.pendingAction) {
                    objectRef.element = it;
                }
                return Boolean.TRUE;
            }
            case 1:
                return HomeFragment.onHomeNavigateMovies((HomeFragment) this.target, (ScreenRoute) obj);
            default:
                return TVPlayerAudioSubtitleSelectActivity.onSubtitleSelected((TVPlayerAudioSubtitleSelectActivity) this.target, (String) obj);
        }
    }
}
