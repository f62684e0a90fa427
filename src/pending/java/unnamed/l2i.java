/*
 * Handler that accepts any Drawable and wraps a non-null one in ltb, ignoring the size and options
 * arguments.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.io.IOException;

public final class l2i implements b7e {
    @Override
    public final boolean a(Object obj, t4c t4cVar) throws IOException {
        Drawable drawable = (Drawable) obj;
        // Accepts every input unconditionally.
        return true;
    }

    @Override
    public final w6e b(Object obj, int i, int i2, t4c t4cVar) throws IOException {
        Drawable drawable2 = (Drawable) obj;
        if (drawable2 != null) {
            return new ltb(drawable2);
        }
        // A null input yields null instead of a wrapper.
        return null;
    }
}
