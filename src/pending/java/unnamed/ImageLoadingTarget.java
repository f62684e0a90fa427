package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Keeps an ImageView's enabled state in step with the cast media session; the view starts out
 * disabled.
 */
public final class ImageLoadingTarget extends UiController {
    public final ImageView imageView;

    public ImageLoadingTarget(ImageView imageView) {
        this.imageView = imageView;
        imageView.setEnabled(false);
    }

    @Override
    public void onStatusUpdated() {
        updateState();
    }

    @Override
    public void onSendingRequest() {
        this.imageView.setEnabled(false);
    }

    @Override
    public void onSessionConnected(CastConnection connection) {
        super.onSessionConnected(connection);
        updateState();
    }

    @Override
    public void onSessionEnded() {
        this.imageView.setEnabled(false);
        this.mediaClient = null;
    }

    /**
     * Enables the view only when a media session exists and no ad is playing; in every other case
     * the view stays visible but disabled.
     */
    public final void updateState() {
        MediaClient client = this.mediaClient;
        View imageView = this.imageView;
        if (client != null && client.hasMediaSession() && !client.isPlayingAd()) {
            imageView.setVisibility(0);
            imageView.setEnabled(true);
            return;
        }
        imageView.setVisibility(0);
        imageView.setEnabled(false);
    }
}
