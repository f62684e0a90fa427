/*
 * Reads the camera's auto-exposure compensation range and step once at construction, then serves
 * them and turns each compensation change into a pending result plus a scheduled request.
 * setExposureCompensation tracks at most one PendingResult and one PendingRequest at a time. Each
 * call replaces both, cancelling the old scheduled request and either cancelling or chaining the
 * old result. An ExposureCallback attached to the new result receives this controller and the new
 * request, and cancelPending acts on whichever result is current.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;
import android.util.Rational;

import java.util.Collections;

public final class ExposureCompensationControl implements ExposureCompensation {
    public final CameraSession camera;
    public final CaptureConfigurator captureConfigurator;
    public final Range<Integer> exposureRange;
    public final Rational exposureStep;
    public final boolean isCompensationSupported;
    /**
     * Result of the latest setExposureCompensation call. cancelPending does not clear it, so a
     * later call still treats it as the previous result.
     */
    public PendingResult pendingFuture;

    public PendingRequest pendingRequest;
    public final RequestScheduler scheduler;

    public ExposureCompensationControl(CameraSession session, CaptureConfigurator configurator, RequestScheduler
            scheduler) {
        session.getClass();
        configurator.getClass();
        scheduler.getClass();
        this.camera = session;
        this.captureConfigurator = configurator;
        this.scheduler = scheduler;

        CharacteristicsReader info = session.getCharacteristics();
        CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE;
        key.getClass();
        Object range = info.getOrDefault(key, ExposureDefaults.DEFAULT);
        range.getClass();
        this.exposureRange = (Range) range;

        Integer upper = this.exposureRange.getUpper();
        boolean supported;
        // Compensation counts as supported unless either bound is exactly zero. A range of -12..12
        // gives true, while 0..0 or 0..6 gives false, and a null bound does not by itself rule it
        // out.
        if (upper == null || upper.intValue() != 0) {
            Integer lower = this.exposureRange.getLower();
            supported = lower == null || lower.intValue() != 0;
        } else {
            supported = false;
        }
        this.isCompensationSupported = supported;

        Rational step;
        // Without support the step is fixed at zero and the step key is never read. With support,
        // a missing step value makes the null check below throw.
        if (!supported) {
            step = Rational.ZERO;
            step.getClass();
        } else {
            CharacteristicsReader info2 = session.getCharacteristics();
            CameraCharacteristics.Key<Rational> key1 =
                    CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP;
            key1.getClass();
            Object stepValue = info2.getValue(key1);
            stepValue.getClass();
            step = (Rational) stepValue;
        }
        this.exposureStep = step;
    }

    @Override
    public final Range<Integer> getExposureRange() {
        return this.exposureRange;
    }

    @Override
    public final boolean isExposureSupported() {
        return this.isCompensationSupported;
    }

    @Override
    public final void cancelPending(CancelToken cancellable) {
        PendingResult pendingResult = this.pendingFuture;
        if (pendingResult != null) {
            pendingResult.cancel(cancellable);
        }
    }

    @Override
    public final Rational getExposureStep() {
        return this.exposureStep;
    }

    @Override
    public final PendingResult setExposureCompensation(CaptureRequestBuilder apply, boolean z) {
        apply.getClass();
        PendingResult exposureResult = new PendingResult();
        PendingResult previousResult = this.pendingFuture;
        // With z false the old result is linked to the new one through collectTo; with z true it
        // is cancelled with a message instead.
        if (previousResult != null && !z) {
            FlowCollectKt.collectTo(exposureResult, previousResult);
        } else if (previousResult != null) {
            Cancellation.cancelWith("Cancelled by another setExposureCompensationIndex()", previousResult);
        }
        this.pendingFuture = exposureResult;
        PendingRequest pendingRequest = this.pendingRequest;
        RequestScheduler scheduler = this.scheduler;
        // The old request is cancelled before the new one is scheduled, so only the newest request
        // stays tracked in pendingRequest.
        if (pendingRequest != null) {
            scheduler.cancel(pendingRequest);
            this.pendingRequest = null;
        }
        apply.set(Collections.singletonMap(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, 0), ParameterPriority.STANDARD);
        PendingRequest pendingRequest2 = new PendingRequest(exposureResult);
        scheduler.schedule(pendingRequest2, this.captureConfigurator.executor);
        exposureResult.addListener(new ExposureCallback(this, pendingRequest2));
        this.pendingRequest = pendingRequest2;
        return exposureResult;
    }
}
