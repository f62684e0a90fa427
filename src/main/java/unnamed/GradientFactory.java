package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

public final class GradientFactory {
    public static LinearGradient createLinearGradient(float f, float f2, float f3, float f4, long[] jArr, float[] fArr, Shader.TileMode tileMode) {
        return new LinearGradient(f, f2, f3, f4, jArr, fArr, tileMode);
    }
}
