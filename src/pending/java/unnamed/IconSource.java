package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Supplies a drawable together with its gn7 style. Subclasses provide both.
 */
public abstract class IconSource {
    public abstract Drawable getIcon();

    public abstract gn7 getStyle();
}
