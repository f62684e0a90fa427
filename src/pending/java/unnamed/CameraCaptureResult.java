/*
 * Camera capture result exposing the originating request, a timestamp and typed metadata lookup by
 * CaptureResult key.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public interface CameraCaptureResult extends MetadataStore, CaptureMetadata {
    Object getRequest();

    long getTimestamp();

    <T> T getValue(CaptureResult.Key<T> key);
}
