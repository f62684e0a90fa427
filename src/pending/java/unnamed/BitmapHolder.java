/*
 * Drops its Bitmap reference on release, then runs the inherited release.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapHolder extends ResourceHolder {
    public Bitmap bitmap;

    @Override
    public final void release() {
        this.bitmap = null;
        super.release();
    }
}
