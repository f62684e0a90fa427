/*
 * Performs one measurement when invoked and stores it in a LongHolder supplied by the caller, who
 * reads holder.value afterwards.
 */
package unnamed;

import kotlin.Unit;

public final class ResultCapturingTask implements ValueSupplier4 {
    public final TimingSession owner;
    public final LongHolder resultHolder;
    public final TimeWindow window;
    public final long startAbsNanos;
    public final long stopAbsNanos;

    public ResultCapturingTask(LongHolder resultHolder, TimingSession owner, TimeWindow window,
            long startAbsNanos, long stopAbsNanos) {
        this.resultHolder = resultHolder;
        this.owner = owner;
        this.window = window;
        this.startAbsNanos = startAbsNanos;
        this.stopAbsNanos = stopAbsNanos;
    }

    @Override
    public final Object invoke() {
        long result;
        LongHolder holder = this.resultHolder;
        long start = this.startAbsNanos;
        long stop = this.stopAbsNanos;
        TimingSession session = this.owner;
        // The calculator and clock source come from the owning session; the clock source sits
        // between the start and stop times in the argument list.
        result = session.calculator.measure(this.window, start, session.clockSource, stop);
        // Each invoke overwrites the holder, so only the last measurement is kept.
        holder.value = result;
        return Unit.INSTANCE;
    }
}
