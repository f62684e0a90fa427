/*
 * Surface output that already holds its Surface, so the future it creates completes immediately
 * with that same surface.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceFutureOutput extends SurfaceOutputBase {
  public final Surface surface;

  public SurfaceFutureOutput(Surface surface, Size size, int i) {
    super(i, size);
    this.surface = surface;
  }

  @Override
  public final ListenableFuture<Surface> createSurfaceFuture() {
    return FutureHelper.immediate(this.surface);
  }
}
