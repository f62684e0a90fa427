/*
 * Layout block that measures one child with the incoming constraints and reports exactly the
 * child's width and height. Positioning is left to a PlacementBlock that gets the placeable with
 * the stored alignment, clip flag, x and y offsets and shape, so those settings affect placement
 * only, never the measured size.
 */
package unnamed;

public final class ScaledContentLayout implements Fn3 {
    public final ContentAlignment config;
    public final boolean clip;
    public final float offsetX;
    public final float offsetY;
    public final ClipShape shape;

    public ScaledContentLayout(ContentAlignment contentAlignment,
                               boolean customClipPath,
                               float offsetX,
                               float offsetY,
                               ClipShape shape) {

        this.config = contentAlignment;
        this.clip = customClipPath;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutMeasureScope measureScope = (LayoutMeasureScope) o;
        // The constraints object is unwrapped to its value before measuring.
        MeasuredPlaceable placeable = ((MeasurableNode) o1).measure(((LayoutConstraints) o2).value);
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock placementBlock = new PlacementBlock(placeable, config, clip, offsetX, offsetY, shape);
        // An empty map is passed as the extra layout data.
        return measureScope.layout(width, height, MapDefaults.EMPTY, placementBlock);
    }
}
