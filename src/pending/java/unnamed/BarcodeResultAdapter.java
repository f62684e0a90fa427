/*
 * Adapts a BarcodeResult to CaptureImageInfo. Rotation, points and format pass straight through.
 * The corner points are reduced to the smallest enclosing rectangle, and the optional URL info is
 * turned into a BarcodeData.ImageUrl.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public final class BarcodeResultAdapter implements CaptureImageInfo {

    public final BarcodeResult result;


    public BarcodeResultAdapter(BarcodeResult barcodeResult) {
        this.result = barcodeResult;
    }

    @Override
    public final Rect getBounds() {
        int n;
        int n2;
        int n3;
        int n4;
        int n5;
        // With no points there are no bounds, so callers get null.
        if (this.result.points == null) {
            return null;
        }
        // Min trackers start at Integer.MAX_VALUE and max trackers at MIN_VALUE, so the first
        // point sets all four; e.g. points (2,5) and (8,1) give Rect(2,1,8,5).
        n = 0;
        n4 = Integer.MIN_VALUE;
        n5 = Integer.MIN_VALUE;
        n3 = Integer.MAX_VALUE;
        n2 = n3;
        while (n < result.points.length) {
            Point point = result.points[n];
            n3 = Math.min(n3, point.x);
            n4 = Math.max(n4, point.x);
            n2 = Math.min(n2, point.y);
            n += 1;
            n5 = Math.max(n5, point.y);
        }
        return new Rect(n3, n2, n4, n5);
    }

    @Override
    public final int getRotation() {
        return this.result.rotation;
    }

    @Override
    public final Point[] getResolutions() {
        return this.result.points;
    }

    @Override
    public final int getFormat() {
        return this.result.format;
    }

    @Override
    public final BarcodeData.ImageUrl getUrl() {
        UrlInfo urlInfo;
        urlInfo = this.result.url;
        // Absent URL info gives null instead of an ImageUrl.
        return urlInfo != null ? new BarcodeData.ImageUrl(urlInfo.href) : null;
    }
}
