/*
 * Lazily supplies the set of capture request keys a camera reports, reading them from the
 * request's characteristics inside a trace section named after the camera id.
 */
package unnamed;

import android.os.Trace;
import android.util.Log;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class CameraKeysProvider implements Function0 {
    public final PhysicalCameraIdsRequest request;

    public CameraKeysProvider(PhysicalCameraIdsRequest physicalCameraIdsRequest) {
        this.request = physicalCameraIdsRequest;
    }

    @Override
    public final Object invoke() {
        PhysicalCameraIdsRequest request = this.request;
        String cameraId = request.cameraId;
        String tag = "CXCP";
        try {
            // The trace section name is the prefixed camera id with "#availableCaptureRequestKeys"
            // appended, so traces show which camera was queried.
            String spn = CameraIdentifier.withPrefix(cameraId) + "#availableCaptureRequestKeys";
            try {
                Trace.beginSection(spn);
                List availableCaptureRequestKeys = request.characteristics.getAvailableCaptureRequestKeys();
                // A null key list is treated as an empty list, so the caller gets a set in that
                // case too.
                return IterableOps.toSet((Iterable) (availableCaptureRequestKeys != null ? availableCaptureRequestKeys : EmptyListValue.INSTANCE));
            } finally {
                Trace.endSection();
            }
        } catch (AssertionError e) {
            Log.w(tag, "Failed to getAvailableCaptureRequestKeys from " + CameraIdentifier.withPrefix(cameraId), e);
            return EmptySetValue.INSTANCE;
        }
    }
}
