/*
 * Declares a layer that draws onto a canvas with a transform, an alpha and shadow settings, and
 * reports its bounds under a transform.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ShapeLayer
extends Dependency {
    public void drawLayer(Canvas canvas, Matrix matrix, int alpha, ShadowParams shadow);

    public void mapBounds(RectF bounds, Matrix matrix, boolean applyParents);
}
