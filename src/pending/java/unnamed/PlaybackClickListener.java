/*
 * Click listener that toggles playback on the host's session, but only when a session exists and
 * reports a media session.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class PlaybackClickListener implements View.OnClickListener {
    public final PlayerHost playerHost;

    public PlaybackClickListener(PlayerHost playerHost) {
        Objects.requireNonNull(playerHost);
        this.playerHost = playerHost;
    }

    @Override
    public final void onClick(View view) {
        PlayerHost playerHost = this.playerHost;
        playerHost.getClass();
        // checkMainThread is called on every click before playbackSession is read.
        Preconditions.checkMainThread();
        PlaybackSession playbackSession = playerHost.playbackSession;
        if (playbackSession != null && playbackSession.hasMediaSession()) {
            playbackSession.togglePlayback();
        }
    }
}
