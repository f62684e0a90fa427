/*
 * Holds one shared Android Paint, created once at class load with flags 3.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintConstants {

    public static final Paint PAINT = new Paint(3);
}
