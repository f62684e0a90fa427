/*
 * Wraps a Provider that answers dynamic-range queries for a camera, and builds one from the
 * camera's characteristics. On API 33 and above, when the camera reports DynamicRangeProfiles, the
 * factory wraps them in a ProfilesRangeProvider. In every other case it returns the shared
 * DefaultDynamicRanges instance.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;

import java.util.Set;

public final class DynamicRangesCompat {
    /**
     * Backs every range query; it is set once in the constructor and never replaced.
     */
    public final Provider provider;

    public DynamicRangesCompat(Provider provider) {
        this.provider = provider;
    }

    public interface Provider {
        Set<DynamicRangeInfo> getCompatibleRanges(DynamicRangeInfo dynamicRange);
        Set<DynamicRangeInfo> getSupportedRanges();
        DynamicRangeProfiles getProfiles();
    }

    public static final class Factory {
        public static DynamicRangesCompat fromCharacteristics(CameraCharacteristicsWrapper characteristics) {
            DynamicRangesCompat dynamicRangesCompat = null;
            if (Build.VERSION.SDK_INT >= 33) {
                CameraCharacteristics.Key<DynamicRangeProfiles> key = CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES;
                DynamicRangeProfiles profiles = characteristics.get(key);
                // A null profiles value means the camera lists none, so control falls through to
                // the default instance instead of returning null.
                if (profiles != null) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        return new DynamicRangesCompat(new ProfilesRangeProvider(profiles));
                    } else {
                        CameraLog.warn(StringJoin.around(Build.VERSION.SDK_INT,
                                "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher. is not supported on API ",
                                " (requires API 33)"));
                        return null;
                    }
                }
            }
            if (dynamicRangesCompat == null) {
                return DefaultDynamicRanges.INSTANCE;
            }
            return dynamicRangesCompat;
        }
    }
}
