/*
 * Drawing step that packs two points into longs, with x in the high 32 float bits and y in the
 * low, and passes them with value and q1(value3) to cr4.B1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RotationStep implements Function1 {

    public final float value3;
    public final long value;

    public RotationStep(float number, long l) {
        this.value3 = number;
        this.value = l;
    }

    @Override
    public final Object invoke(Object drawer) {
        cr4 scope = (cr4) drawer;
        float px = scope.q1(this.value3);
        float startY = scope.q1(this.value3) / 2.0f;
        // Start is x 0 at half of q1(value3), so q1 giving 4 puts it at y 2; the end takes x from
        // the high half of scope.c() at that same y.
        long start = (long) Float.floatToRawIntBits(0.0f) << 32 | (long) Float.floatToRawIntBits(startY) & 0xFFFFFFFFL;
        float endX = Float.intBitsToFloat((int) (scope.c() >> 32));
        float endY = scope.q1(this.value3) / 2.0f;
        long endXBits = Float.floatToRawIntBits(endX);
        long end = (long) Float.floatToRawIntBits(endY) & 0xFFFFFFFFL | endXBits << 32;
        cr4.B1(scope, this.value, start, end, px, 0, 496);

        return Unit.a;
    }
}
