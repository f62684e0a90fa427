/*
 * Describes a captured image through its rotation, URL, resolution points, bounds rectangle and
 * integer format.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public interface CaptureImageInfo {

    int getRotation();

    CaptureResult.ImageUrl getUrl();

    Point[] getResolutions();

    Rect getBounds();

    int getFormat();
}
