/*
 * Builds a cached draw operation for a radial shadow whose radius is half the drawing width,
 * colored by a lambda that captures the stored time, and drawn with the given shape and clip flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScaledShadowFunction
implements Function1 {
    public final boolean $clip;
    public final ValueSupplier4 $shape;
    public final long $timeMillis;

    public ScaledShadowFunction(long timeMillis, ValueSupplier4 shape, boolean clip) {
        this.$timeMillis = timeMillis;
        this.$shape = shape;
        this.$clip = clip;
    }

    @Override
    public final Object invoke(Object object) {
        DrawCacheScope scope = (DrawCacheScope)object;
        // the upper 32 bits of the packed size hold the width; half of it is used
        ShadowLayer layer = ShadowBrushes.radialLayer(scope, Float.intBitsToFloat((int)(scope.drawParams.packedSize() >> 32)) / 2.0f);
        // Example: a drawing width of 200 pixels gives a layer radius of 100.
        ColorLambda colorLambda = new ColorLambda(5, this.$timeMillis);
        return scope.drawWith(new ShadowDrawCommand(this.$shape, this.$clip, layer, colorLambda));
    }
}
