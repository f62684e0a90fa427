/*
 * Acts as a supplier whose kind, fixed at construction, picks the work. Kind 0 reads a camera's
 * available session keys. Any other kind passes the stored source to
 * TVPlayerActivity.initLazyValue. Each branch casts the source to the type it needs, so the source
 * must match the kind.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import com.misazo.player.presentation.tv.screen.movieseries.TVPlayerActivity;

import java.util.List;
import java.util.Set;

public final class SessionKeysSupplier implements ValueSupplier4 {
    public final int kind;
    public final Object source;

    public SessionKeysSupplier(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                {
                    CameraMetadata metadata = (CameraMetadata) obj;
                    String cameraId = metadata.cameraId;
                    int sdkVersion = Build.VERSION.SDK_INT;
                    // Starts as the empty set. It is returned unchanged below SDK level 28, or
                    // when the lookup fails with an AssertionError.
                    Set keys = EmptySetHolder.INSTANCE;
                    if (sdkVersion >= 28) {
                        try {
                            String sectionName = "Camera-" + cameraId + "#availableSessionKeys";
                            Set sessionKeys;
                            try {
                                Trace.beginSection(sectionName);
                                List list = CameraCompat.getAvailableSessionKeys(metadata.characteristics);
                                // A null list from CameraCompat becomes an empty list before
                                // conversion, so the result is never built from null.
                                sessionKeys = IterableUtils.toSet((Iterable) (list == null ? EmptyListHolder.INSTANCE : list));
                            } finally {
                                // Ending the section in finally keeps the trace begin and end
                                // balanced even when the lookup throws.
                                Trace.endSection();
                            }
                            keys = sessionKeys;
                        } catch (AssertionError e) {
                            Log.w("", "Failed to getAvailableSessionKeys from Camera-" + cameraId, e);
                        }
                    }
                    return keys;
                }
            default:
                return TVPlayerActivity.initLazyValue((TVPlayerActivity) obj);
        }
    }
}
