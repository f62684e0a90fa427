/*
 * Runs one of two deferred calls chosen by a kind code: kind 0 calls e on the target when it is
 * non-null, and every other kind calls C on the target as a DashMediaSource.
 */
package unnamed;

import androidx.media3.exoplayer.dash.DashMediaSource;

public final class ReleaseRunnable
implements Runnable {
    public final int kind;
    public final Object target;

    public ReleaseRunnable(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                ((DashMediaSource)this.target).C();
                break;
            }
            case 0: {
                androidx.camera.core.g object = (androidx.camera.core.g)this.target;
                // With kind 0 a null target does nothing.
                if (object != null) {
                    object.e();
                    break;
                }
            }
        }
    }
}
