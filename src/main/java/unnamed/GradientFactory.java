/*
 * Static helper that builds an Android LinearGradient from two end points, per-stop long color
 * values, their positions and a tile mode.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

public final class GradientFactory {
    public static LinearGradient createLinearGradient(float x0, float y0, float x1, float y1, long[] colors, float[] positions, Shader.TileMode tileMode) {
        return new LinearGradient(x0, y0, x1, y1, colors, positions, tileMode);
    }
}
