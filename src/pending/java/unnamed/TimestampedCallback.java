/*
 * Records a frame for each draw scope it receives: it reads the current time from the clock, then
 * passes the scope, recorder and that time to FrameRecording.record, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimestampedCallback implements Function1 {

    public final FrameRecorder recorder;
    public final ClockSource clock;

    public TimestampedCallback(FrameRecorder recorder, ClockSource clock) {
        this.recorder = recorder;
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object obj) {
        RenderScope drawScope = (RenderScope) obj;

        long timestamp = clock.currentTime();
        FrameRecording.record(drawScope, recorder, timestamp);

        return Unit.INSTANCE;
    }
}
