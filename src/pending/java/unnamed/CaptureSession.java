package unnamed;

import android.view.Surface;

/**
 * Extends AutoCloseable, so sessions can be used in try-with-resources.
 */
public interface CaptureSession<TSession extends CaptureSessions.Session> extends AutoCloseable {

    public void start();

    public void setOutputSurface(int id, Surface surface);

    public void setPaused(boolean paused);

    public Object addTarget(q83 continuation);

    public OutputReference getOutput();
}
