/*
 * Watches camera capture frames and sets events to a ProcessingResult holding a code and, for
 * frame-driven results, that frame's metadata. Frames are ignored until start records a start
 * time, and frames stamped before it are ignored too. Each accepted frame is checked in order:
 * sensor-timestamp drift against maxSensorDelta (code 2), then the gap from the first accepted
 * frame against maxFrameGap (code 1), then the predicate (code 0). cancel, reset and close set
 * code 3 with no metadata. onCapture returns true once a result is set or events is done or
 * cancelled.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class CaptureGate implements CaptureObserver {

    /**
     * A null value turns off the sensor drift check, and a null maxFrameGap turns off the gap
     * check.
     */
    public final Long maxSensorDelta;
    public final Integer maxFrameGap;
    public final StateProvider events;
    public final Function1 predicate;
    public StartMarker startTimeNs;
    /**
     * Sensor timestamp of the first accepted frame that carried one; later drift is measured from
     * it.
     */
    public volatile Long lastSensorTimestamp;
    /**
     * Built from the timestamp of the first frame past the start gate; the frame gap is measured
     * from it.
     */
    public volatile FrameId baseTimestamp;

    public CaptureGate(Function1 predicate, Integer maxFrameGap, Long maxSensorDelta) {
        // A null predicate throws NullPointerException here, at construction.
        predicate.getClass();
        this.predicate = predicate;
        this.maxFrameGap = maxFrameGap;
        this.maxSensorDelta = maxSensorDelta;
        this.events = new StateProvider();
    }

    @Override
    public final boolean onCapture(long timestampNs, FrameMetadata metadata) {
        metadata.getClass();

        // Once events is done or cancelled, later frames return true without any further checks.
        if (this.events.isDone() || this.events.isCancelled()) {
            return true;
        }

        // Shares the lock with start, so the start marker is read consistently; until start runs,
        // no frame passes.
        synchronized (this) {
            StartMarker startMarker = this.startTimeNs;

            if (startMarker == null) {
                return false;
            }

            if (timestampNs < startMarker.startTimeNs) {
                return false;
            }
        }

        CaptureResult.Key<Long> key = CaptureResult.SENSOR_TIMESTAMP;
        key.getClass();

        Long sensorTs = metadata.getValue(key);
        long frameTimestamp = metadata.getTimestamp();

        if (sensorTs != null && this.lastSensorTimestamp == null) {
            this.lastSensorTimestamp = sensorTs;
        }

        Long lastSensorTs = this.lastSensorTimestamp;
        Long maxDelta = this.maxSensorDelta;

        if (maxDelta != null && lastSensorTs != null) {
            // Example: with maxSensorDelta 100 and a first sensor time of 1000, a frame at 1101
            // gives 101 > 100 and ends with code 2, while 1100 does not.
            if (sensorTs != null && sensorTs - lastSensorTs > maxDelta) {
                ProcessingResult result = new ProcessingResult(2, metadata);
                this.events.set(result);
                return true;
            }
        }

        if (this.baseTimestamp == null) {
            this.baseTimestamp = new FrameId(frameTimestamp);
        }

        FrameId baseTs = this.baseTimestamp;
        if (baseTs != null) {
            Integer maxFrameGap = this.maxFrameGap;

            // Example: with a base of 5000 and maxFrameGap 30, a frame timestamp of 5031 gives 31
            // > 30 and ends with code 1.
            if (maxFrameGap != null && frameTimestamp - baseTs.frameNumber > maxFrameGap.intValue()) {
                ProcessingResult result = new ProcessingResult(1, metadata);
                this.events.set(result);
                return true;
            }
        }

        Object predicate = this.predicate;

        // Reached only when neither limit fired; a false result returns false and leaves the gate
        // open for later frames.
        boolean matched = ((Boolean) ((Function1) predicate).invoke(metadata)).booleanValue();
        if (!matched) {
            return false;
        }

        ProcessingResult result = new ProcessingResult(0, metadata);
        this.events.set(result);
        return true;
    }

    @Override
    public final void cancel() {
        ProcessingResult result = new ProcessingResult(3, null);
        this.events.set(result);
    }

    @Override
    public final void reset() {
        ProcessingResult result = new ProcessingResult(3, null);
        this.events.set(result);
    }

    @Override
    public final void close() {
        ProcessingResult result = new ProcessingResult(3, null);
        this.events.set(result);
    }

    @Override
    public final void start(long startTimeNs) {
        synchronized (this) {
            // Only the first call sets the marker; later calls keep the earlier start time.
            if (this.startTimeNs == null) {
                this.startTimeNs = new StartMarker(startTimeNs);
            }
        }
    }

    public CaptureGate(Map lookup) {
        // Builds a gate with no drift or gap limit that matches frames through a MapPredicate over
        // lookup.
        this(new MapPredicate(1, lookup), null, null);
    }
}
