/*
 * Exposes a Drawable's alpha as an android.util.Property so animation code can read and write it
 * by name; get and set cast the target to Drawable and forward to getAlpha and setAlpha.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

public final class DrawableAlphaProperty extends Property {
    /**
     * Shared instance typed as Integer, so set expects an Integer value and get returns the alpha
     * boxed as an Integer.
     */
    public static final DrawableAlphaProperty DRAWABLE_ALPHA = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");

    @Override // android.util.Property
    public final void set(Object target, Object value) {
        ((Drawable) target).setAlpha((Integer) value);
    }

    public DrawableAlphaProperty(Class type, String name) {
        super(type, name);
    }

    @Override // android.util.Property
    public final Object get(Object target) {
        return ((Drawable) target).getAlpha();
    }
}
