/*
 * Supplies one of three values by kind: camera session characteristics keys for kind 0, the player
 * activity's orientation helper for kind 1, and the worker helper for any other kind. The camera
 * branch starts from an empty set and queries the keys only on newer API levels, inside a named
 * trace section. It falls back to the empty set when the query throws an AssertionError.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import androidx.work.Worker;

import com.misazo.player.presentation.tv.screen.movieseries.TVPlayerActivity;

import java.util.List;
import java.util.Set;

public final class SwitchedSupplier implements ValueSupplier4 {
    public final int kind;
    public final Object target;

    public SwitchedSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    CameraMetadataHolder metadata = (CameraMetadataHolder) target;
                    String cameraId = metadata.cameraId;
                    int sdk = Build.VERSION.SDK_INT;
                    Set keys = EmptySetHolder.INSTANCE;
                    // Session characteristics keys are only available from API 35 on
                    if (sdk >= 35) {
                        try {
                            String section = "Camera-" + cameraId + "#getAvailableSessionCharacteristicsKeys";
                            Set set;
                            try {
                                Trace.beginSection(section);
                                List list = SessionKeysCompat.getAvailableSessionCharacteristicsKeys(metadata.characteristics);
                                // A null list from the compat call is treated as empty before it
                                // is converted to a set.
                                set = CollectionConversions.toSet((Iterable) (list == null ? EmptyListHolder.INSTANCE : list));
                            } finally {
                                // The finally block ends the trace section even when the query
                                // throws, so begin and end stay paired.
                                Trace.endSection();
                            }
                            keys = set;
                        } catch (AssertionError e) {
                            // Only AssertionError is caught; the warning names the camera id, and
                            // keys keeps the empty set.
                            Log.w("CXCP", "Failed to getAvailableSessionCharacteristicsKeys from Camera-" + cameraId, e);
                        }
                    }
                    return keys;
                }
            case 1:
                return TVPlayerActivity.tvOrientation_delegate$lambda$1((TVPlayerActivity) target);
            default:
                return Worker.c((Worker) target);
        }
    }
}
