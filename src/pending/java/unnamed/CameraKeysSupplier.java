/*
 * Computes one of two values chosen by kind: for 0, the set of session keys a camera reports, and
 * for any other kind, the current Boolean held in a Compose MutableState.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class CameraKeysSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public CameraKeysSupplier(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                PhysicalCameraIdsRequest physicalCameraIdsRequest = (PhysicalCameraIdsRequest) obj;
                String cameraId = physicalCameraIdsRequest.cameraId;
                int sdkInt = Build.VERSION.SDK_INT;
                Set keys = EmptySet.INSTANCE;
                // Session keys exist from API level 28; older devices get the empty set.
                if (sdkInt < 28) {
                    return keys;
                }
                try {
                    String string = "Camera-" + cameraId + "#availableSessionKeys";
                    try {
                        // The lookup runs inside a named trace section that the finally block
                        // closes even when the call throws.
                        Trace.beginSection(string);
                        List list = CameraCompat.getAvailableSessionKeys(physicalCameraIdsRequest.characteristics);
                        // A null list from CameraCompat becomes an empty set rather than an error.
                        if (list == null) {
                            list = EmptyList.INSTANCE;
                        }
                        return CollectionUtils3.toSet(list);
                    } finally {
                        Trace.endSection();
                    }
                } catch (AssertionError e) {
                    Log.w("", "Failed to getAvailableSessionKeys from Camera-" + cameraId, e);
                    return keys;
                }
            default:
                Boolean bool = (Boolean) ((MutableState) obj).getValue();
                bool.booleanValue();
                return bool;
        }
    }
}
