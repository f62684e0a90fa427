/*
 * Drives camera focus and metering through a CameraInfo and a CameraControl. The constructor
 * null-checks its required arguments, reads the AF, AE and AWB region limits and the available AE
 * and AF modes from the camera characteristics, and calls CameraProperties.Companion.checkSupport.
 * reset only does its work after setCallback has supplied a callback. It then replaces any pending
 * completer, asks cameraControl to update and collects the callback's flow into the new completer;
 * with no callback it logs that the camera is not active. focusMeteringCompleter carries the
 * pending completer from one reset to the next.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class CameraFocusController implements FocusController, CameraStreams.CameraCallback {
    /**
     * Null until setCallback runs; reset checks it to decide whether the camera is active.
     */
    public FocusCallback focusCallback;
    /**
     * Holds the completer of the most recent active reset; each later active reset replaces it.
     */
    public CancellableContinuation focusMeteringCompleter;
    public final CameraInfo cameraInfo;
    public final CameraControl cameraControl;

    public CameraFocusController(CameraInfo cameraInfo, CameraSettings cameraSettings, CameraControl cameraControl, FocusConfig focusConfig, Executor executor) {
        // getClass on a null argument throws NullPointerException, so construction stops before
        // any field is assigned.
        cameraInfo.getClass();
        cameraControl.getClass();
        focusConfig.getClass();
        this.cameraInfo = cameraInfo;
        this.cameraControl = cameraControl;
        CameraProperties afRegionProperties = cameraInfo.characteristics();
        CameraCharacteristics.Key afRegionsKey = CameraCharacteristics.CONTROL_MAX_REGIONS_AF;
        afRegionsKey.getClass();
        // Default used for each region limit when the characteristic is absent, giving 0 regions.
        Integer noRegions = 0;
        Integer maxAfRegions = (Integer) afRegionProperties.getOrDefault(afRegionsKey, noRegions);
        CameraProperties aeRegionProperties = cameraInfo.characteristics();
        CameraCharacteristics.Key aeRegionsKey = CameraCharacteristics.CONTROL_MAX_REGIONS_AE;
        aeRegionsKey.getClass();
        Integer maxAeRegions = (Integer) aeRegionProperties.getOrDefault(aeRegionsKey, noRegions);
        CameraProperties awbRegionProperties = cameraInfo.characteristics();
        CameraCharacteristics.Key awbRegionsKey = CameraCharacteristics.CONTROL_MAX_REGIONS_AWB;
        awbRegionsKey.getClass();
        Integer maxAwbRegions = (Integer) awbRegionProperties.getOrDefault(awbRegionsKey, noRegions);
        CameraProperties.Companion companion = CameraProperties.Companion;
        CameraProperties supportProperties = cameraInfo.characteristics();
        companion.getClass();
        CameraProperties.Companion.checkSupport(supportProperties);
        CameraProperties aeModeProperties = cameraInfo.characteristics();
        CameraCharacteristics.Key aeModesKey = CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES;
        aeModesKey.getClass();
        // Null when the camera does not report the key; in that case no AE mode list is built.
        int[] aeModes = (int[]) aeModeProperties.get(aeModesKey);
        if (aeModes != null) {
            ArrayList aeModeList = new ArrayList(aeModes.length);
            for (int mode : aeModes) {
                List<AeMode> modes = AeMode.MODES;
                // One entry per reported value, resolved through AeMode.Lookup.find.
                aeModeList.add(AeMode.Lookup.find(mode));
            }
        }
        CameraProperties afModeProperties = this.cameraInfo.characteristics();
        CameraCharacteristics.Key afModesKey = CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES;
        afModesKey.getClass();
        int[] afModes = (int[]) afModeProperties.get(afModesKey);
        if (afModes != null) {
            ArrayList afModeList = new ArrayList(afModes.length);
            for (int mode : afModes) {
                // Linear search of AfMode.MODES for the first mode whose value equals the reported
                // one; with no match, null is added for that value.
                Iterator iterator = AfMode.MODES.iterator();
                Object match = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object candidate = iterator.next();
                    if (((AfMode) candidate).value == mode) {
                        match = candidate;
                        break;
                    }
                }
                afModeList.add((AfMode) match);
            }
        }
    }

    @Override
    public final void calculateAspectRatios(LinkedHashSet linkedHashSet) {
        // Only PreviewBuilder entries with a non-null size are examined.
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            StreamSpecKey streamSpecKey = (StreamSpecKey) it.next();
            if (streamSpecKey instanceof PreviewBuilder) {
                Size size = ((PreviewBuilder) streamSpecKey).size();
                if (size != null) {
                    new Rational(size.getWidth(), size.getHeight());
                }
            }
        }
    }

    @Override
    public final void setCallback(FocusCallback focusCallback) {
        // Replacing the callback does not touch a completer that is already pending.
        this.focusCallback = focusCallback;
    }

    @Override
    public final void reset() {
        // Created even when no callback is set, so the not-active message has a completer to go
        // with.
        CancellableContinuation completer = new CancellableContinuation<>();
        FocusCallback focusCallback = this.focusCallback;
        if (focusCallback != null) {
            // The pending completer is passed with a cancellation message before it is
            // overwritten; otherwise it would be lost without notice.
            CancellableContinuation previousCompleter = this.focusMeteringCompleter;
            if (previousCompleter != null) {
                FocusLog.log("Cancelled by another cancelFocusAndMetering()", previousCompleter);
            }
            // Stored before updateImpl and the flow collection, so anything that reads the field
            // during those calls sees the new completer.
            this.focusMeteringCompleter = completer;
            CameraControl cameraControl = this.cameraControl;
            synchronized (cameraControl.lock) {
                Unit unit = Unit.INSTANCE;
            }
            // Called after the lock block ends, so updateImpl does not run while this method holds
            // cameraControl.lock.
            cameraControl.updateImpl();
            FlowCollectKt.collectTo(focusCallback.flow(), completer);
            return;
        }
        FocusLog.log("Camera is not active.", completer);
    }
}
