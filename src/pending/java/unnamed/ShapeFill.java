/*
 * Immutable description of a shape fill: name, enabled flag, path fill type, yz color, b00 alpha
 * and hidden flag. Its a method builds a tr5 that draws with it.
 */
package unnamed;

import android.graphics.Path;

public final class ShapeFill implements w93 {
    public final b00 alpha;
    public final yz color;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final boolean hidden;
    public final String name;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, yz color, b00 alpha, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.alpha = alpha;
        this.hidden = hidden;
    }

    @Override
    public final y83 a(fj9 host, gi9 composition, jy0 layer) {
        return new tr5(host, layer, this);
    }

    @Override
    public final String toString() {
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
    }
}
