/*
 * Formats a packed ARGB color as rgba(r,g,b,a), with alpha scaled to 0–1; for example, alpha 128
 * prints as 0.502.
 */
package unnamed;

import android.graphics.Color;

import java.util.Locale;

public final class ColorFormatter {
    public static String toRgbaString(int color) {
        Object[] args = {
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                Color.alpha(color) / 255.0D
        };
        String format = TextConstants.DEFAULT;
        // Locale.US keeps the decimal separator a dot whatever the device locale is.
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", args);
    }
}
