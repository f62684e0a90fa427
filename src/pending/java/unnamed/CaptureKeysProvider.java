/*
 * Computes the set of capture-result keys a camera reports and wraps the query in a trace section
 * named after the formatted camera id. A null key list becomes an empty set. An AssertionError is
 * logged with the camera id and also yields an empty set.
 */
package unnamed;

import android.os.Trace;
import android.util.Log;

import java.util.List;

public final class CaptureKeysProvider implements ValueSupplier4 {
    public final CameraProperties source;

    public CaptureKeysProvider(CameraProperties source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        CameraProperties properties = this.source;
        String cameraId = properties.cameraId;
        try {
            String name = CameraIdFormatter.format(cameraId) + "#availableCaptureResultKeys";
            try {
                Trace.beginSection(name);
                List keys = properties.characteristics.getAvailableCaptureResultKeys();
                return CollectionUtils.toSet((Iterable) (keys == null ? EmptyList.INSTANCE : keys));
            } finally {
                // Ending the section in finally keeps begin and end paired even when the query
                // throws.
                Trace.endSection();
            }
        } catch (AssertionError e) {
            Log.w("", "Failed to getAvailableCaptureResultKeys from " + CameraIdFormatter.format(cameraId), e);
            return EmptySet.INSTANCE;
        }
    }
}
