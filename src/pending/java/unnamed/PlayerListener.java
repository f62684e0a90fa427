/*
 * Relays frame-queue events to a video renderer: an available frame wakes the renderer's listener,
 * the first rendered frame is posted to the event handler with its elapsed time, and dropped
 * frames are counted. The first-frame and dropped-frame events take effect only while an output
 * surface is set.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

public final class PlayerListener implements FrameQueue.Listener {
    public final VideoRenderer renderer;

    public PlayerListener(VideoRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onFrameAvailable() {
        androidx.media3.exoplayer.k.a listener = this.renderer.wakeupListener;
        if (listener != null) {
            listener.b();
        }
    }

    @Override
    public final void onFirstFrameRendered() {
        VideoRenderer renderer = this.renderer;
        Surface surface = renderer.outputSurface;
        if (surface != null) {
            VideoRendererEventListener.EventDispatcher eventDispatcher = renderer.eventDispatcher;
            Handler handler = eventDispatcher.handler;
            if (handler != null) {
                handler.post(new FirstFrameRenderedRunnable(eventDispatcher, surface, SystemClock.elapsedRealtime()));
            }
            // The flag is set even when no handler is available to post the event.
            renderer.renderedFirstFrame = true;
        }
    }

    @Override
    public final void onFrameDropped() {
        VideoRenderer renderer = this.renderer;
        if (renderer.outputSurface != null) {
            renderer.updateDroppedBufferCounters(0, 1);
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }
}
