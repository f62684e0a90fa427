/*
 * Tears down one input surface once a frame request yields its outcome. It clears the request's
 * listener and executor under the request lock, frees the texture and surface, and then updates
 * the owning FrameProcessor.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceCleanupConsumer implements j83 {
    public final FrameProcessor owner;
    public final FrameRequest frameState;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceCleanupConsumer(FrameProcessor owner, FrameRequest frameState, SurfaceTexture texture, Surface surface) {
        this.owner = owner;
        this.frameState = frameState;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        FrameProcessor processor = this.owner;
        FrameRequest request = this.frameState;
        SurfaceTexture surfaceTexture = this.texture;
        Surface surface = this.surface;
        FrameRequest.Outcome outcome = (FrameRequest.Outcome) obj;
        synchronized (request.lock) {
            request.listener = null;
            request.listenerExecutor = null;
        }
        // The frame listener is detached before release so no frame callback reaches a released
        // texture. onSurfaceReleased runs only after inputSurfaceCount has dropped.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        processor.inputSurfaceCount--;
        processor.onSurfaceReleased();
    }
}
