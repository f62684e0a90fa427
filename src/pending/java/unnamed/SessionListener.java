/*
 * Receives a reset, plus requests and responses that may throw h2d.
 */
package unnamed;

public interface SessionListener {
    void reset();

    void submitRequest(ImageSurfaceSource imageSurfaceSource) throws h2d;

    void submitResponse(SurfaceResponse surfaceResponse) throws h2d;
}
