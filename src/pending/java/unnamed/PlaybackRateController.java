/*
 * Estimates elapsed time per unit of position, clamps it to [0, 1/speed] and smooths it
 * exponentially; -9223372036854775807 marks a missing sample.
 */
package unnamed;

import android.util.Range;

public final class PlaybackRateController {
    public Range<Double> range;
    public long lastPosition;
    public long lastTime;
    public double smoothedRate;

    public PlaybackRateController() {
        this.range = new Range<>(0.0d, 1.0d);
        this.smoothedRate = this.range.getUpper().doubleValue();
        this.lastPosition = -9223372036854775807L;
        this.lastTime = -9223372036854775807L;
    }

    public final void update(long position, long time) {
        Checks.checkArgument(position != -9223372036854775807L);
        Checks.checkArgument(time != -9223372036854775807L);
        double rate = this.range.getUpper().doubleValue();
        // A rate is measured only with a previous sample and a changed position, which also avoids
        // dividing by zero; otherwise the upper bound is used. Example with range [0,1]: after
        // update(0,0), update(1000,500) measures 500/1000 = 0.5, and smoothedRate becomes 0.2*0.5
        // + 0.8*1 = 0.9.
        if (this.lastPosition != -9223372036854775807L && this.lastTime != -9223372036854775807L && position != this.lastPosition) {
            rate = ((double) (time - this.lastTime)) / (((double) (position - this.lastPosition)));
        }
        // exponential smoothing of the clamped rate
        this.smoothedRate = this.range.clamp(rate).doubleValue() * 0.20000000298023224d
                + this.smoothedRate * 0.800000011920929d;
        this.lastPosition = position;
        this.lastTime = time;
    }

    public final void reset() {
        this.smoothedRate = this.range.getUpper().doubleValue();
        this.lastPosition = -9223372036854775807L;
        this.lastTime = -9223372036854775807L;
    }

    public final void setMaxRate(float speed) {
        Checks.checkArgument(speed > 0.0f);
        // A speed of 2 gives an upper bound of 0.5; reset then restarts from that bound and drops
        // the old samples.
        this.range = new Range<>(0.0d, 1.0d / speed);
        reset();
    }
}
