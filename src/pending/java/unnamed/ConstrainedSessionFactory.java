/*
 * Builds a constrained high-speed capture session. The stream-to-surface map is flattened into a
 * surface list for the device. On success the same map is resolved against the stream graph into
 * the result's surface map.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Map;

public final class ConstrainedSessionFactory implements CaptureSessionFactory {
    public final StreamGraph cameraConfig;

    public ConstrainedSessionFactory(StreamGraph cameraConfig, CameraThreadPools threadPools) {
        // The thread pools are only null-checked; they are not stored.
        threadPools.getClass();
        this.cameraConfig = cameraConfig;
    }

    @Override
    public final CaptureSessionFactory.Result create(CameraDeviceWrapper device, Map<StreamId, ? extends Surface> map, CaptureSessionState sessionState) {
        device.getClass();
        map.getClass();
        sessionState.getClass();
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry<StreamId, ? extends Surface> entry : map.entrySet()) {
            arrayList.add((Surface) entry.getValue());
        }
        // On failure the session state is disconnected and Failure is returned, and no surface map
        // is built.
        if (!device.createConstrainedHighSpeedCaptureSession(arrayList, sessionState)) {
            Log.w("CXCP", "Failed to create ConstrainedHighSpeedCaptureSession from " + device + " for " + sessionState + "!");
            sessionState.disconnect();
            return CaptureSessionFactory.Result.Failure.INSTANCE;
        }
        SurfaceMap surfaces = SessionSurfaces.buildSurfaceMap(map, this.cameraConfig);
        return new CaptureSessionFactory.Result.Success(EmptyMap.INSTANCE, surfaces);
    }
}
