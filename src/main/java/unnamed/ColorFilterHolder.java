/*
 * Wraps one Android ColorFilter in a final field set at construction.
 */
package unnamed;

import android.graphics.ColorFilter;

public class ColorFilterHolder {
    public final ColorFilter colorFilter;

    public ColorFilterHolder(ColorFilter userColorFilterValue) {
        this.colorFilter = userColorFilterValue;
    }
}
