/*
 * Describes a linear gradient between two packed offsets and builds the platform Shader for a
 * given size. Each offset is a long with the x float bits in the high 32 bits and the y float bits
 * in the low 32 bits. createShader unpacks both endpoints, substitutes any infinite coordinate
 * from the size, repacks them, and hands them with the colors and stops to ShaderFactoryHelper.
 * equals, hashCode and toString all cover the same four fields.
 */
package unnamed;

import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.graphics.Color;

public final class LinearGradientShader extends ShaderFactory {
    public final List<Color> colors;
    public final List<Float> stops;
    /**
     * Uses the same packing as the size passed to createShader: x float bits in the high 32 bits,
     * y float bits in the low 32 bits.
     */
    public final long start;
    public final long end;

    public LinearGradientShader(List<Color> colors, ArrayList<Float> stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Shader createShader(long m) {
        // An infinite coordinate is replaced by the matching coordinate of the given size.
        long offset = this.start;
        // Example: with start x = +infinity and size m = (300, 200), startX becomes 300. A finite
        // x such as 12 passes through unchanged.
        int startXBits = (int) (offset >> 32);
        float startX = Float.intBitsToFloat(Float.intBitsToFloat(startXBits) == Float.POSITIVE_INFINITY ? (int) (m >> 32) : startXBits);
        int startYBits = (int) (offset & 4294967295L);
        float startY = Float.intBitsToFloat(Float.intBitsToFloat(startYBits) == Float.POSITIVE_INFINITY ? (int) (m & 4294967295L) : startYBits);
        long endOffset = this.end;
        int endXBits = (int) (endOffset >> 32);
        float endX = Float.intBitsToFloat(Float.intBitsToFloat(endXBits) == Float.POSITIVE_INFINITY ? (int) (m >> 32) : endXBits);
        int endYBits = (int) (endOffset & 4294967295L);
        float endY = Float.intBitsToFloat(Float.intBitsToFloat(endYBits) == Float.POSITIVE_INFINITY ? (int) (m & 4294967295L) : endYBits);
        // Both endpoints are repacked into the high-x, low-y layout. The 32-bit mask on y stops
        // its sign extension from overwriting the x bits.
        return ShaderFactoryHelper.createLinearGradient(
                (Float.floatToRawIntBits(startY) & 4294967295L) | ((long) Float.floatToRawIntBits(startX) << 32),
                (Float.floatToRawIntBits(endY) & 4294967295L) | ((long) Float.floatToRawIntBits(endX) << 32),
                this.colors, this.stops);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearGradientShader)) {
            return false;
        }
        LinearGradientShader gradient = (LinearGradientShader) other;
        return ErrorReporter.equal(this.colors, gradient.colors) && ErrorReporter.equal(this.stops, gradient.stops) && Offset2.isEqual(this.start, gradient.start) && Offset2.isEqual(this.end, gradient.end);
    }

    @Override
    public final int hashCode() {
        // colors must be non-null here, while a null stops list hashes as 0. start and end are
        // then folded in with multiplier 31.
        int colorsHash = this.colors.hashCode() * 31;
        List<Float> stops = this.stops;
        int stopsHash = (stops != null ? stops.hashCode() : 0) + colorsHash;
        return Integer.hashCode(0) + HashCombiner2.combine(HashCombiner2.combine(stopsHash * 31, this.start, 31), this.end, 31);
    }

    @Override
    public final String toString() {
        // Each 32-bit half is masked to its exponent bits and XORed with an all-ones exponent,
        // which leaves zero only for infinity or NaN. Subtracting 1 from each half then sets that
        // half's sign bit exactly when it was zero.
        long offset = this.start;
        // Only printed when both coordinates are finite.
        String startString = ((offset & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? StringTemplate.concat("start=", Offset2.format(offset), ", ") : "";
        long endOffset = this.end;
        String endString = ((endOffset & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? StringTemplate.concat("end=", Offset2.format(endOffset), ", ") : "";
        return ChangeMessageBuilder.build(new StringBuilder("LinearGradient(colors=").append(this.colors).append(", stops=").append(this.stops).append(", "), startString, endString, "tileMode=Clamp)");
    }
}
