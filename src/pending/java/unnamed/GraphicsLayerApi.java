/*
 * Contract for a graphics layer whose transform, alpha, shadow, clipping, outline, blend mode and
 * render effect are read and written through getters and setters. record takes a density, a layout
 * direction, a layer and a block. A companion exposes a shared default drawing lambda.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface GraphicsLayerApi {
    /**
     * Static alias of the companion singleton, so callers reach Defaults.applyDefaultStyle without
     * an instance.
     */
    Companion Defaults = Companion.INSTANCE;

    Matrix getMatrix();

    void setLayerParams(int x, long size, int y);

    int getBlendMode();

    float getScaleX();

    float getScaleY();

    long getPivot();

    /**
     * Returns true for any implementation that does not override it, even after setClip(false).
     */
    default boolean isClipped() {
        return true;
    }

    /**
     * The bounds are given as four edges, not as an origin plus a size.
     */
    void setPosition(int left, int top, int right, int bottom);

    long getSize();

    float getAlpha();

    int getAmbientColor();

    float getRotationZ();

    void setOutline(Outline outline, long size);

    void setColorFilter(uu1 colorFilter);

    void setPivotOffset(long offset);

    void setRenderEffect(ff2 effect);

    float getRotationX();

    void record(Density density, LayoutDirection direction, ew6 layer, _a block);

    float getCameraDistance();

    float getTranslationX();

    void setCompositingMode(int mode);

    float getTranslationY();

    float getShadowElevation();

    float getRotationY();

    void setCameraDistance(float distance);

    void setOutlineBrush(hje brush);

    void setBlendMode(int mode);

    ff2 getRenderEffect();

    void setSize(long size);

    void setAlpha(float alpha);

    void setClip(boolean clip);

    void setTopLeft(long topLeft);

    void setScaleX(float value);

    void setScaleY(float value);

    void setRotationX(float value);

    void setRotationZ(float value);

    void setTranslationX(float value);

    void setTranslationY(float value);

    void setShadowElevation(float value);

    void setAmbientShadowColor(float value);

    hje getOutlineBrush();

    void reset();

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        /**
         * Holds the same object as ApplyDefaultStyle.INSTANCE, because only the reference is
         * copied.
         */
        public static final ApplyDefaultStyle applyDefaultStyle = ApplyDefaultStyle.INSTANCE;
    }
}
