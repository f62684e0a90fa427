/*
 * Draws a ring in two arcs through thd.d on a cr4 scope. The progress supplier's value is scaled
 * to a sweep in degrees, and a gap length is turned into an angle. thd.d is then called for the
 * remaining track with the track color, and for the progress arc from 270 degrees with color g.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class shd implements Function1 {
    public final Function0 a;
    public final int b;
    public final float c;
    public final float d;
    public final long e;
    public final xzf f;
    public final long g;

    public shd(Function0 progress, int cap, float gapSize, float strokeWidth, long trackColor, xzf stroke, long color) {
        this.a = progress;
        this.b = cap;
        this.c = gapSize;
        this.d = strokeWidth;
        this.e = trackColor;
        this.f = stroke;
        this.g = color;
    }

    @Override
    public final Object invoke(Object o) {
        cr4 scope = (cr4) o;
        // For example, a progress of 0.25 gives a sweep of 90.
        float sweep = ((Number) a.invoke()).floatValue() * 360.0F;
        int cap = this.b;
        float gapSize = this.c;
        // Gap length converted to an angle on the circle's circumference.
        float gapSweep = (cap != 0
                && !(Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) > Float.intBitsToFloat((int) (scope.c() >> 32)))
                ? gapSize + d : gapSize) / (float) (scope.j1(Float.intBitsToFloat((int) (scope.c() >> 32))) * 3.141592653589793) * 360.0F;
        // Worked example: sweep 90 and gapSweep 10 give trackStart 370 and trackSweep 360 - 90 -
        // 20 = 250. That leaves a 10-degree gap on each side of the progress arc. With sweep 0 the
        // gaps vanish and the track spans the full 360.
        float trackStart = Math.min(sweep, gapSweep) + (270.0F + sweep);
        float trackSweep = 360.0F - sweep - Math.min(sweep, gapSweep) * 2.0F;
        long trackColor = this.e;
        xzf stroke = this.f;
        thd.d(scope, trackStart, trackSweep, trackColor, stroke);
        thd.d(scope, 270.0F, sweep, g, stroke);
        return Unit.a;
    }
}
