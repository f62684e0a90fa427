/*
 * Consumer that releases a Surface and then its SurfaceTexture when it accepts any value. The
 * accepted value itself is ignored, so the release happens whatever result arrives.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser implements ResultConsumer {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaser(final Surface surface, final SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public final void accept(final Object state) {
        surface.release();
        surfaceTexture.release();
    }
}
