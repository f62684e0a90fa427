/*
 * Named, optionally hidden group of child content models that becomes a ContentGroup when rendered
 * and prints its name and children as text.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ContentModel {
    public final boolean hidden;
    public final String name;
    public final List<ContentModel> shapes;

    public ShapeGroup(boolean hidden, String name, List shapes) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(LottieDrawable lottieDrawable, LottieComposition composition, BaseLayer layer) {
        // Each call builds a new ContentGroup from this model together with the drawable, layer
        // and composition.
        return new ContentGroup(lottieDrawable, layer, this, composition);
    }

    @Override
    public final String toString() {
        // Arrays.toString over toArray lists each child's toString, e.g. ShapeGroup{name='a'
        // Shapes: []} for an empty list.
        String className = "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
        return className;
    }
}
