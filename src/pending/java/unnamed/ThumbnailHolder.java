/*
 * Holds the Uri taken from field g of a klj, or null when no klj is given, along with a bitmap
 * that starts null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ThumbnailHolder {
    public Bitmap bitmap;
    public final Uri uri;

    public ThumbnailHolder(klj webImage) {
        uri = webImage == null ? null : webImage.g;
    }
}
