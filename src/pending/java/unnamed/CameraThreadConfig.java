/*
 * Immutable pair of the Executor that runs camera work and the Handler used for scheduling. Both
 * must be non-null at construction, and equals, hashCode and toString are value-based on the two
 * fields.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig
{
    public final Executor cameraExecutor;
    public final Handler schedulerHandler;
    
    public CameraThreadConfig(final Executor executor, final Handler handler) {
        if (executor == null) {
            // If throwIfNull returns, throw null raises a NullPointerException, so the constructor
            // never completes with a null executor. The same applies to the handler below.
            ModifierHelper.throwIfNull("Null cameraExecutor");
            throw null;
        }
        this.cameraExecutor = executor;
        if (handler != null) {
            this.schedulerHandler = handler;
            return;
        }
        ModifierHelper.throwIfNull("Null schedulerHandler");
        throw null;
    }
    
    public final Executor getCameraExecutor() {
        return this.cameraExecutor;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CameraThreadConfig) {
            final CameraThreadConfig cameraThreadConfig = (CameraThreadConfig)o;
            // Two configs are equal only when both the executor and the handler are equal by their
            // own equals.
            if (this.cameraExecutor.equals(cameraThreadConfig.getCameraExecutor()) && this.schedulerHandler.equals(cameraThreadConfig.schedulerHandler)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // 0xF4243 equals 1000003, the same multiplier. The hash is (h1 ^ 1000003) * 1000003 ^ h2
        // with int overflow wrapping, and it uses the same two fields as equals.
        return (this.cameraExecutor.hashCode() ^ 0xF4243) * 1000003 ^ this.schedulerHandler.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CameraThreadConfig{cameraExecutor=");
        sb.append(this.cameraExecutor);
        sb.append(", schedulerHandler=");
        sb.append(this.schedulerHandler);
        sb.append("}");
        return sb.toString();
    }
}
