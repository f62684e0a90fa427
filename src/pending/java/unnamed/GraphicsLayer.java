/*
 * Declares the contract for a drawable layer: its transform (translation, rotation, scale, pivot,
 * camera distance), shadows, alpha, blend mode, clipping, outline, paint, render effect, position
 * and size, plus draw and clear. The nested Companion supplies a shared default draw block.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer {
    public static final Companion COMPANION = Companion.COMPANION;

    float getAlpha();

    int getAmbientShadowColor();

    float getCameraDistance();

    float getElevation();

    Matrix getMatrix();

    LayerPaint getPaint();

    float getPivotY();

    float getRotationZ();

    long getSize();

    int getSpotShadowColor();

    long getTopLeft();

    float getTranslationX();

    float getTranslationY();

    float getTranslationZ();

    /**
     * Implementations count as valid unless they override this, because the default never returns
     * false.
     */
    default boolean isValid() {
        return true;
    }

    void setPaint(LayerPaint paint);

    void setRenderEffect(RenderEffectValue renderEffect);

    void draw(DrawContext drawContext, DrawDirection drawDirection, DrawTarget drawTarget, DrawCommand drawCommand);

    void setAlpha(float value);

    void setAmbientShadowColor(int value);

    void setBlendMode(int value);

    void setCameraDistance(float value);

    void setClip(boolean clip);

    void setElevation(float value);

    void setOutline(Outline outline, long size);

    void setPivot(long value);

    void setPosition(int left, int top, int right, int bottom);

    void setRotationX(float value);

    void setRotationY(float value);

    void setRotationZ(float value);

    void setScaleX(float value);

    void setScaleY(float value);

    void setSize(long value);

    void setSpotShadowColor(int color, long shadow, int ambientShadowColor);

    void setTopLeft(long value);

    void setTranslationX(float value);

    void setTranslationY(float value);

    void clear();

    float getScaleX();

    float getScaleY();

    /**
     * Reached through the interface's COMPANION constant, which refers to this same singleton
     * instance.
     */
    final class Companion {
        public static final GraphicsLayer.Companion COMPANION = new GraphicsLayer.Companion();
        /**
         * The default draw block is LayerResetAction.INSTANCE, which draws a rectangle with
         * Alignment6.CLEAR over the draw scope.
         */
        public static final LayerResetAction DEFAULT_DRAW_BLOCK = LayerResetAction.INSTANCE;
    }
}
