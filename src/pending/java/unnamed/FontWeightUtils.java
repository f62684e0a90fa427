/*
 * Builds a copy of a typeface with its weight shifted by the configuration's font weight
 * adjustment, and returns null when no adjustment applies.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

public final class FontWeightUtils {
    public static Typeface createAdjustedTypeface(Configuration config, Typeface originalTypeface) {
        Typeface typeface = null;
        // The result is null below API 31, for the undefined marker Integer.MAX_VALUE, for a zero
        // adjustment and for a null typeface. Weight 400 with adjustment 300 sends 700 to vp2.b
        // together with 1 and 1000, and italic is kept.
        if (Build.VERSION.SDK_INT >= 31 && config.fontWeightAdjustment != Integer.MAX_VALUE && config.fontWeightAdjustment != 0 && originalTypeface != null) {
            typeface = Typeface.create(originalTypeface, vp2.b(originalTypeface.getWeight() + config.fontWeightAdjustment, 1, 1000), originalTypeface.isItalic());
        }
        return typeface;
    }
}
