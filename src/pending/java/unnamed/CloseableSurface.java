/*
 * Surface target that exposes an Android Surface and can be closed through AutoCloseable.
 */
package unnamed;

import android.view.Surface;

public interface CloseableSurface extends SurfaceTarget, AutoCloseable {
    public Surface getSurface();
}
