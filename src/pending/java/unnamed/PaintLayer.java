/*
 * Layer built from a Paint and a layer model, both passed to BaseLayer.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintLayer extends BaseLayer {

    public Paint paint;

    public PaintLayer(Paint paint, LayerModel layerModel) {
        super(paint, layerModel);
    }
}
