/*
 * Releases one OutputSurface when its event arrives. The value is cast to OutputSurface.Event and
 * otherwise unused; the resource is closed and its entry removed from the owner's surfaces map.
 */
package unnamed;

import android.view.Surface;

import java.io.Closeable;

public final class SurfaceReleaseConsumer implements Consumer {
    public final SurfaceRegistry owner;
    public final OutputSurface resource;

    public SurfaceReleaseConsumer(SurfaceRegistry owner, OutputSurface resource) {
        this.owner = owner;
        this.resource = resource;
    }

    @Override
    public final void accept(Object value) {
        try {
            OutputSurface.Event event = (OutputSurface.Event) value;
            Closeable resource = this.resource;
            resource.close();
            SurfaceRegistry owner = this.owner;
            // Only a surface still in the map is released, after the renderer's context and target
            // pass RendererChecks. A second event for the same resource closes it again but
            // releases nothing.
            Surface surface = (Surface) owner.surfaces.remove(resource);
            if(surface != null) {
                SurfaceRenderer renderer = owner.renderer;
                RendererChecks.verify(renderer.context, true);
                RendererChecks.verifyHandle(renderer.target);
                renderer.releaseSurface(surface, true);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
