/*
 * On a click, runs a guard check and then tears down the host's current playback session if one
 * exists and is active. The clicked view is only cast to an image view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.Objects;

public final class ImageViewClickHandler implements View.OnClickListener {
    public final PlayerHost playerHost;

    public ImageViewClickHandler(PlayerHost playerHost) {
        Objects.requireNonNull(playerHost);
        this.playerHost = playerHost;
    }

    @Override
    public final void onClick(View view) {
        ImageView imageView = (ImageView) view;
        PlayerHost playerHost = this.playerHost;
        Objects.requireNonNull(playerHost);
        // Runs before the session is read, so a guard that throws leaves the session untouched.
        ClickGuard.check();
        PlaybackSession playbackSession = playerHost.player;
        // A missing or inactive session turns the click into a no-op.
        if (playbackSession != null && playbackSession.isActive()) {
            playbackSession.destroy();
        }
    }
}
