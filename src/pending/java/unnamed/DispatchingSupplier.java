/*
 * Function0 that computes a value chosen by kind from the object it was built with: camera
 * extension support, a configuration result with a fallback, a download button for the main
 * activity, or a new product paging source.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import com.misazo.activity.mobile.ui.activity.main.MBMainActivity;

import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class DispatchingSupplier implements Function0 {
    public final int kind;
    public final Object value;

    public DispatchingSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 0:
                // Starts from the default set, so a failed lookup still returns a usable value.
                Set extensions = k45.a;
                uk1 camera = (uk1) obj;
                String cameraId = camera.a;
                try {
                    String sectionName = "Camera-" + xp1.b(cameraId) + "#supportedExtensions";
                    Set supported;
                    try {
                        // The finally block ends the trace section even when the lookup throws,
                        // which keeps begin and end calls paired.
                        Trace.beginSection(sectionName);
                        bm1 metadata = camera.c;
                        metadata.getClass();
                        cameraId.getClass();
                        // Below API 31 the query is skipped and the default set is kept.
                        supported = Build.VERSION.SDK_INT >= 31 ? ze2.x0((Iterable) m50.c(metadata.f(cameraId))) : extensions;
                    } finally {
                        Trace.endSection();
                    }
                    extensions = supported;
                } catch (AssertionError e) {
                    Log.w("", "Failed to getSupportedExtensions from Camera-" + xp1.b(cameraId), e);
                }
                return extensions;
            case 1:
                // Falls back to r00.a when either the config or its b field is null.
                tre config = (tre) n03.a((ja4) obj, ase.a);
                if (config != null) {
                    sre result = config.b;
                    if (result != null) {
                        return result;
                    }
                }
                return r00.a;
            case 2:
                return MBMainActivity.createDownloadButton((MBMainActivity) obj);
            default:
                // Each call builds a fresh paging source over the repository's source.
                return new ProductPagingSource(((ProductRepositoryImpl2) obj).source);
        }
    }
}
