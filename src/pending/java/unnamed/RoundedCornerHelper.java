/*
 * Reads a display's rounded corner for the given corner code and returns it as a CornerInfo with
 * position, radius and center. It returns null below API 31, when the display reports no corner,
 * or when the position is not 0 to 3.
 */
package unnamed;

import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.RoundedCorner;

public final class RoundedCornerHelper {
    public static CornerInfo getRoundedCornerInfo(Display display, int cornerCode) {
        RoundedCorner roundedCorner;
        // Short-circuiting keeps getRoundedCorner, an API 31 method, from being called on older
        // releases.
        if (Build.VERSION.SDK_INT >= 31
                && (roundedCorner = display.getRoundedCorner(cornerCode)) != null) {
            int cornerPosition;
            int position = roundedCorner.getPosition();
            if (position != 0) {
                if (position != 1) {
                    if (position != 2) {
                        if (position != 3) {
                            // An unexpected position is reported with its value and yields null.
                            ErrorReporter5.report(ErrorMessageFormatter.format(position, "Invalid position: "));
                            return null;
                        } else {
                            cornerPosition = 3;
                        }
                    } else {
                        cornerPosition = 2;
                    }
                } else {
                    cornerPosition = 1;
                }
            } else {
                cornerPosition = 0;
            }
            return new CornerInfo(cornerPosition, roundedCorner.getRadius(), roundedCorner.getCenter());
        }

        return null;
    }
}
