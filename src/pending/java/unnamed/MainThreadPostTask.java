/*
 * Timer task that, each time it fires, posts a SessionCallbackRunnable for the stored playback
 * session through a handler on the main looper. The callback therefore runs on the main thread
 * rather than the timer thread.
 */
package unnamed;

import android.os.Looper;

import java.util.TimerTask;

public final class MainThreadPostTask extends TimerTask {
    public final PlaybackSession callback;
    public final SessionOwner owner;

    public MainThreadPostTask(SessionOwner sessionOwner, PlaybackSession playbackSession) {
        this.owner = sessionOwner;
        this.callback = playbackSession;
    }

    @Override
    public final void run() {
        new MainHandler(Looper.getMainLooper()).post(new SessionCallbackRunnable(this, this.callback));
    }
}
