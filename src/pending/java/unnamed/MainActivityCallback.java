/*
 * Adapts one stored target to two callback interfaces. onEvent treats the target as the main
 * activity and forwards a MenuEvent to onGameResult. invoke treats it as a PlaybackHolder and
 * hands its parameters to a PlaybackListener. Each instance therefore needs a target whose type
 * matches the interface it is called through.
 */
package unnamed;

import com.misazo.activity.presentation.mobile.main.MBMonomaxMainActivity;

public final class MainActivityCallback implements ResultListener, ListenerGroup.Callback {
    public final Object target;

    public MainActivityCallback(Object target) {
        this.target = target;
    }

    @Override // ResultListener
    public void onEvent(Object obj) {
        MBMonomaxMainActivity.onGameResult((MBMonomaxMainActivity) this.target, (MenuEvent) obj);
    }

    @Override // ListenerGroup.Callback
    public void invoke(Object obj) {
        PlaybackHolder playbackHolder = (PlaybackHolder) this.target;
        ((PlayerEvents.PlaybackListener) obj).onPlaybackParametersChanged(playbackHolder.parameters);
    }
}
