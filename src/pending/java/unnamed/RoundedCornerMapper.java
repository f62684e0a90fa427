/*
 * Converts a display's rounded corner at the requested position into a CornerSpec holding its
 * position index, radius and center. This works only on API level 31 and above. It returns null on
 * older levels, when the display reports no corner there, or when the corner's position is outside
 * 0 to 3.
 */
package unnamed;

import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.RoundedCorner;

public final class RoundedCornerMapper {
    public static CornerSpec toCornerInfo(Display display, int cornerPosition) {
        int cornerIndex;
        if (Build.VERSION.SDK_INT >= 31) {
            RoundedCorner roundedCorner = display.getRoundedCorner(cornerPosition);
            if (roundedCorner != null) {
                int position = roundedCorner.getPosition();
                // Positions 0 to 3 map to indices of the same value.
                if (position != 0) {
                    if (position == 1) {
                        cornerIndex = 1;
                    } else if (position == 2) {
                        cornerIndex = 2;
                    } else if (position != 3) {
                        // Any other position is reported and produces no spec.
                        ErrorLogger2.report(StringConcat.prefixed(position, "Invalid position: "));
                        return null;
                    } else {
                        cornerIndex = 3;
                    }
                } else {
                    cornerIndex = 0;
                }
                int radius = roundedCorner.getRadius();
                Point center = roundedCorner.getCenter();
                return new CornerSpec(cornerIndex, radius, center);
            }
        }
        return null;
    }
}
