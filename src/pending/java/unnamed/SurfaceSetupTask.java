/*
 * Prepares one input surface for a SurfaceProcessor. After checking the renderer's state and GL
 * context, it creates a SurfaceTexture on the renderer's texture id, sizes its buffers to the
 * request, wraps it in a Surface and hands that to the request. The info and release listeners run
 * on the processor's executor, and frame-available callbacks reach the processor on its handler.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

public final class SurfaceSetupTask implements Runnable {
    public final SurfaceProcessor processor;
    public final FrameSurfaceRequest request;

    public SurfaceSetupTask(SurfaceProcessor surfaceProcessor, FrameSurfaceRequest frameSurfaceRequest) {
        this.processor = surfaceProcessor;
        this.request = frameSurfaceRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SurfaceProcessor processor = this.processor;
        // The count rises at the start of every run, before any check or surface creation.
        processor.surfaceCount++;
        GlRenderer renderer = processor.renderer;
        GlChecks.checkState(renderer.state, true);
        GlChecks.checkContext(renderer.context);
        SurfaceTexture surfaceTexture = new SurfaceTexture(renderer.textureId);
        FrameSurfaceRequest request = this.request;
        Size size = request.size;
        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface surface = new Surface(surfaceTexture);
        WorkExecutor executor = processor.executor;
        request.setInfoListener(executor, new ColorFormatListener(processor, request));
        // The release listener receives the SurfaceTexture and Surface created in this run.
        request.supplySurface(surface, executor, new SurfaceReleaseListener(processor, request, surfaceTexture, surface));
        // The frame listener is attached last, after the request already holds the surface.
        surfaceTexture.setOnFrameAvailableListener(processor, processor.handler);
    }
}
