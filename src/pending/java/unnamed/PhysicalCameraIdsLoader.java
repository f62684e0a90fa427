/*
 * Deferred loader with two behaviours, selected by kind. Kind 0 reads the physical camera IDs of
 * the camera described by a uk1 inside a trace section. It wraps each ID string in an xp1 and
 * returns what ze2.x0 makes of the list. Below API 28, or when the read throws AssertionError or
 * NullPointerException, it returns k45.a instead. Every other kind returns g() of a ts8 target.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class PhysicalCameraIdsLoader implements Function0 {
    public final int kind;
    public final Object target;

    public PhysicalCameraIdsLoader(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    uk1 metadata = (uk1) target;
                    String cameraId = metadata.a;
                    // The platform exposes physical camera IDs only from API 28, so older devices
                    // go straight to the k45.a fallback.
                    if (Build.VERSION.SDK_INT >= 28) {
                        try {
                            String section = xp1.b(cameraId) + "#physicalCameraIds";
                            try {
                                // The inner finally ends the trace section even when loading
                                // throws, and it runs before the outer catch logs the failure.
                                Trace.beginSection(section);
                                Set ids = c50.e(metadata.b);
                                Log.i("", "Loaded physicalCameraIds from " + xp1.b(cameraId) + ": " + ids);
                                Iterable iterable = (Iterable) ids;
                                ArrayList list = new ArrayList<>(te2.q(iterable, 10));
                                for (String id : (Iterable<String>) iterable) {
                                    // xp1.a(id) runs on each raw string before it is wrapped. An
                                    // exception it throws is caught only if it is one of the two
                                    // types below.
                                    xp1.a(id);
                                    list.add(new xp1(id));
                                }
                                return ze2.x0(list);
                            } finally {
                                Trace.endSection();
                            }
                        } catch (AssertionError e) {
                            Log.w("", "Failed to getPhysicalCameraIds from " + xp1.b(cameraId), e);
                        } catch (NullPointerException e) {
                            Log.w("", "Failed to getPhysicalCameraIds from " + xp1.b(cameraId), e);
                        }
                    }
                    return k45.a;
                }
            default:
                return ((ts8) target).g();
        }
    }
}
