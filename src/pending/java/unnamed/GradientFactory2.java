/*
 * Builds Android linear, radial and sweep gradients from points packed into longs. Each point is
 * unpacked into float x and y coordinates and handed, with the colors, the stops and a mapped tile
 * mode, to the matching gradient factory.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory2 {
    public static final GradientFactory2 INSTANCE;

    static {
        INSTANCE = new GradientFactory2();
    }

    /**
     * Each packed long holds the x coordinate's float bits in its upper 32 bits and the y
     * coordinate's in its lower 32 bits, so the start point comes from the receiver and the end
     * point from other.
     */
    public final LinearGradient createLinearGradient(long $this$createLinearGradient, long other, long[] colors, float[] stops, int tileModeValue) {
        return GradientFactory.createLinearGradient(Float.intBitsToFloat((int) ($this$createLinearGradient >> 32)), Float.intBitsToFloat((int) ($this$createLinearGradient & 4294967295L)), Float.intBitsToFloat((int) (other >> 32)), Float.intBitsToFloat((int) (other & 4294967295L)), colors, stops, TileModeMapper.toTileMode(tileModeValue));
    }


    public final RadialGradient createRadialGradient(long $this$createRadialGradient, float radius, long[] colors, float[] stops, int tileModeValue) {
        return RadialGradientFactory.createRadialGradient(Float.intBitsToFloat((int) ($this$createRadialGradient >> 32)), Float.intBitsToFloat((int) ($this$createRadialGradient & 4294967295L)), radius, colors, stops, TileModeMapper.toTileMode(tileModeValue));
    }


    /**
     * Sweep gradients take only a center point and no tile mode.
     */
    public final SweepGradient createSweepGradient(long $this$createSweepGradient, long[] colors, float[] stops) {
        return SweepGradientFactory.createSweepGradient(Float.intBitsToFloat((int) ($this$createSweepGradient >> 32)), Float.intBitsToFloat((int) ($this$createSweepGradient & 4294967295L)), colors, stops);
    }

}
