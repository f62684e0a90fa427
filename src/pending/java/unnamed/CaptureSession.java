/*
 * Declares a closable capture session that can be started, given output surfaces by integer id,
 * paused or resumed, and that exposes an output reference.
 */
package unnamed;

import android.view.Surface;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Extends AutoCloseable, so sessions can be used in try-with-resources.
 */
public interface CaptureSession<TSession extends CaptureSessions.Session> extends AutoCloseable {

    public void start();

    public void setOutputSurface(int id, Surface surface);

    public void setPaused(boolean paused);

    public Object addTarget(ContinuationImpl continuation);

    public OutputReference getOutput();
}
