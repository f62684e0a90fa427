/*
 * Maps a font name, a family and a style n to an Android Typeface; both interface methods go
 * through createTypeface, and b passes no name.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceProvider implements u2d {
    @Override
    public final Typeface a(final lk6 fontRequest, final k96 fontFamily, final int n) {
        return createTypeface(fontRequest.c, fontFamily, n);
    }

    @Override
    public final Typeface b(final int n, final k96 fontFamily) {
        return createTypeface(null, fontFamily, n);
    }

    public static Typeface createTypeface(final String s, final k96 fontFamily, final int n) {
        // The two shortcuts apply only when n is 0, the name is null or empty, and the family
        // equals k96.e or k96.g.
        if (n == 0 && o48.b(fontFamily, k96.e) && (s == null || s.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (n == 0 && o48.b(fontFamily, k96.g) && (s == null || s.length() == 0)) {
            return Typeface.DEFAULT_BOLD;
        }
        // Otherwise fontFamily.a is passed as the weight and n == 1 as the italic flag, starting
        // from the named typeface or from DEFAULT.
        return Typeface.create((s == null) ? Typeface.DEFAULT : Typeface.create(s, 0), fontFamily.a, n == 1);
    }
}
