/*
 * Abstract base that pairs an icon drawable with a Coil image request.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import coil.request.ImageRequest;

public abstract class IconSource {
    public abstract Drawable getIcon();

    public abstract ImageRequest getStyle();
}
