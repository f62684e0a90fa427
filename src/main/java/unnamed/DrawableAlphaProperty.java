package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

public final class DrawableAlphaProperty extends Property {
    public static final DrawableAlphaProperty DRAWABLE_ALPHA = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");

    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        ((Drawable) obj).setAlpha((Integer) obj2);
    }

    public DrawableAlphaProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        return ((Drawable) obj).getAlpha();
    }
}
