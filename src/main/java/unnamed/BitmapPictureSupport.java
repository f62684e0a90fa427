/*
 * Gates Picture-to-Bitmap conversion on API level 28 and up; check supportsPictureToBitmap before
 * calling toBitmap, which draws the picture into a new bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Picture;
import android.os.Build;

public final class BitmapPictureSupport {
    public static final boolean supportsPictureToBitmap;

    static {
        supportsPictureToBitmap = Build.VERSION.SDK_INT >= 28;
    }

    public static final class PictureBitmapConverter {
        public static Bitmap toBitmap(Picture picture) {
            return Bitmap.createBitmap(picture);
        }
    }
}
