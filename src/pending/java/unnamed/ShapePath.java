/*
 * Immutable shape model holding a name, an index, a shape and a closed flag. It turns itself into
 * PathContent for a drawable and a layer.
 */
package unnamed;

public final class ShapePath implements DrawableModel {
    public final String name;
    public final int index;
    public final AnimatableShape shape;
    public final boolean closed;

    public ShapePath(String name, int index, AnimatableShape shape, boolean closed) {
        this.name = name;
        this.index = index;
        this.shape = shape;
        this.closed = closed;
    }

    @Override
    public Dependency createPath(AnimDrawable drawable, AnimComposition composition, LayerModel layer) {
        return new PathContent(drawable, layer, this);
    }

    @Override
    public String toString() {
        // Only the name and index are printed; the shape and the closed flag are left out.
        return "ShapePath{" +
                "name=" + name +
                ", index=" + index +
                '}';
    }
}
