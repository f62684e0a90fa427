/*
 * Focus and metering control for a camera: it keeps the current capture session and the pending
 * result of the latest cancel-focus-and-metering request. The constructor reads region counts and
 * the available AE and AF modes from the camera's characteristic store. setCaptureSession must run
 * before reset can do more than fail; reset then cancels any older pending result, stores a new
 * one and fills it from the session.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class AfMeteringController implements ControlComponent, UseCaseRegistry.ChangeListener {
    public RequestControlMode captureSession;
    public StateProvider pendingFocusResult;
    public final Keyed camera;
    public final CameraStateHolder cameraControl;

    public AfMeteringController(Keyed camera, CameraInfoSource cameraInfo, CameraStateHolder cameraControl, SessionConfigSource sessionConfig, TimeSource timeSource) {
        this.camera = camera;
        this.cameraControl = cameraControl;
        // Each region count falls back to 0 when the camera does not report it.
        Integer regionsAf = camera.getStore().getOrDefault(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 0);
        Integer regionsAe = camera.getStore().getOrDefault(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 0);
        Integer regionsAwb = camera.getStore().getOrDefault(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 0);
        ResultType.Companion.readCapabilities(camera.getStore());
        int[] aeModes = (int[]) camera.getStore().get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        // AE modes are mapped one to one in array order; a missing characteristic skips the
        // mapping.
        if (aeModes != null) {
            ArrayList<AeMode> aeTarget = new ArrayList<>(aeModes.length);
            for (int value : aeModes) {
                aeTarget.add(AeMode.Companion.fromValue(value));
            }
        }
        int[] modes = (int[]) this.camera.getStore().get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (modes != null) {
            Iterable<? extends AfMode> values = AfMode.VALUES;
            ArrayList<AfMode> target = new ArrayList<>(modes.length);
            for (int value : modes) {
                // Look up the AF mode with a matching value, adding null if none matches
                Iterator<? extends AfMode> iterator = values.iterator();
                while(true) {
                    if (!iterator.hasNext()) {
                        target.add(null);
                        break;
                    }
                    AfMode element = iterator.next();
                    if (((AfMode) element).value == value) {
                        target.add(element);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void onUseCasesUpdated(LinkedHashSet useCases) {
        for (CameraUseCase useCase : (LinkedHashSet<CameraUseCase>) useCases) {
            if (useCase instanceof SizedUseCase) {
                Object obtain = ((SizedUseCase) useCase).getResolution();
                // Use cases without a resolution are skipped.
                if (((Size) obtain) != null) {
                    obtain = new Rational(((Size) obtain).getWidth(), ((Size) obtain).getHeight());
                }
            }
        }
    }

    @Override
    public final void setCaptureSession(RequestControlMode captureSession) {
        // May be null, in which case the next reset fails its result at once.
        this.captureSession = captureSession;
    }

    @Override
    public final void reset() {
        StateProvider pending = new StateProvider<>();
        final RequestControlMode refCs = this.captureSession;
        if (refCs != null) {
            // Only the newest reset's result stays pending: an older one still held is cancelled
            // before being replaced.
            StateProvider prev = this.pendingFocusResult;
            if (prev != null) {
                DeferredCancel.cancel("Cancelled by another cancelFocusAndMetering()", prev);
            }
            this.pendingFocusResult = pending;
            CameraStateHolder control = this.cameraControl;
            synchronized(control.lock){}
            control.refresh();
            // The outcome of the session's cancelFocusAndMetering is propagated into the new
            // pending result.
            DeferredPropagation.propagate(refCs.cancelFocusAndMetering(), pending);
        } else {
            // Without a capture session, the fresh result is cancelled right away with "Camera is
            // not active." and is not stored.
            DeferredCancel.cancel("Camera is not active.", pending);
        }
    }
}
