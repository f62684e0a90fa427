/*
 * Zoom-ratio control over a fixed float range: it reports the range bounds, builds a
 * capture-request update for a value inside them, and resets the keys it uses. On API 34 and above
 * the settings-override key is set and reset together with the zoom ratio.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.Range;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.Pair;

public final class CameraRangeRequirement implements RangeControl {
    public final CameraProperties controller;
    public final Range<Float> range;

    public CameraRangeRequirement(CameraProperties cameraProperties, Range<Float> range2) {
        this.controller = cameraProperties;
        this.range = range2;
    }

    @Override
    public final float getMaxValue() {
        // The bound is stored boxed in the Range, and getClass rejects a null bound before it is
        // unboxed.
        Object upper = this.range.getUpper();
        upper.getClass();
        return ((Number) upper).floatValue();
    }

    @Override
    public final float getMinValue() {
        Object lower = this.range.getLower();
        lower.getClass();
        return ((Number) lower).floatValue();
    }

    @Override
    public final Awaitable<Unit> createFloatRequest(float f, CameraRequestControl requestControl) {
        requestControl.getClass();
        float minValue = getMinValue();
        // Both ends are inclusive, so a range from 1.0 to 10.0 accepts 10.0 but makes 10.5 fail
        // the requirement.
        if (f <= getMaxValue() && minValue <= f) {
            LinkedHashMap parameters = SettingResolver.linkedMapOf(new Pair<>(ZoomKeys.ratioKey(), Float.valueOf(f)));
            if (Build.VERSION.SDK_INT >= 34) {
                CameraMetadata metadata = this.controller.getMetadata();
                metadata.getClass();
                if (SettingsOverrideCheck.isSupported(metadata)) {
                    // The override is added only on API 34+ and only when the metadata reports
                    // support, so other devices send the ratio alone.
                    SettingsOverride.apply(parameters);
                }
            }
            return requestControl.setParameters(parameters, RequestMode.DEFAULT);
        }
        ErrorLogger2.requireFailed("Failed requirement.");
        return null;
    }

    @Override
    public final Awaitable<Unit> createRequestKeys(CameraRequestControl requestControl) {
        requestControl.getClass();
        // The reset list matches the keys createFloatRequest may set, but on API 34+ it includes
        // the override key whether or not the metadata supports it.
        ArrayList keys = CollectionUtils.newArrayListOf(ZoomKeys.ratioKey());
        if (Build.VERSION.SDK_INT >= 34) {
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_SETTINGS_OVERRIDE;
            key.getClass();
            keys.add(key);
        }
        return requestControl.resetKeys(keys);
    }
}
