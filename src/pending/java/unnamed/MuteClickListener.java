/*
 * Click handler that flips the cast session's mute state. It finds the current session through the
 * shared context holder, reads the device client's muted flag when that client is connected, and
 * requests the opposite. With no session, or one that is not connected, the click is ignored.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Objects;

public final class MuteClickListener implements View.OnClickListener {
	public final PlayerHost castHost;

	public MuteClickListener(PlayerHost castHost) {
		Objects.requireNonNull(castHost);
		this.castHost = castHost;
	}

	@Override
	public final void onClick(View v) {
		ImageView imageView = (ImageView) v;
		Context appContext = this.castHost.activity.getApplicationContext();
		CastContextHolder castContextHolder = CastContextHolder.getInstance(appContext);
		Preconditions.checkMainThread();
		CastSessionWrapper castSession = castContextHolder.sessionManager.getCurrentSession();
		if (castSession == null || !castSession.isConnected()) {
			return;
		}
		try {
			Preconditions.checkMainThread();
			CastDeviceClient remoteMediaClient = castSession.deviceClient;
			// Stays false when the device client is absent or disconnected, so such a click
			// requests mute.
			boolean isMuted = false;
			if (remoteMediaClient != null && remoteMediaClient.isConnected()) {
				Preconditions.checkState("Not connected to device", remoteMediaClient.isConnected());
				isMuted = remoteMediaClient.muted;
			}
			castSession.setMute(!isMuted);
		} catch (IOException | IllegalArgumentException e) {
			CastLogger logger = PlayerHost.logger;
			Object[] msgArgs = {e};
			Log.e(logger.tag, logger.format("Unable to call CastSession.setMute(boolean).", msgArgs));
		}
	}
}
