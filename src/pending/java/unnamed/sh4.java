/*
 * Builds two points from the stored thickness a and color b and hands them to cr4.B1, with
 * scope.q1(thickness) as the stroke width. Each point is packed as float x bits in the high half
 * and y bits in the low half. Both points have x = q1(thickness) / 2; the start has y 0 and the
 * end takes y from scope.c().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class sh4 implements Function1 {
    public final float a;
    public final long b;

    public sh4(float thickness, long color) {
        this.a = thickness;
        this.b = color;
    }

    @Override
    public final Object invoke(Object o) {
        cr4 scope = (cr4) o;
        float thickness = this.a;
        float strokeWidth = scope.q1(thickness);
        // Points are packed as (x bits << 32) | y bits.
        long start = (long) Float.floatToRawIntBits(scope.q1(thickness) / 2.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        float centerX = scope.q1(thickness) / 2.0F;
        // The low 32 bits of scope.c(), read as a float, become the end point's y, using the same
        // packing as start and end.
        float height = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
        long centerBits = Float.floatToRawIntBits(centerX);
        long end = Float.floatToRawIntBits(height) & 0xffffffffL | centerBits << 32;
        cr4.B1(scope, b, start, end, strokeWidth, 0, 496);
        return Unit.a;
    }
}
