/*
 * Declares a pool contract for handing bitmaps back, requesting one by width, height and config,
 * and clearing or trimming pooled memory.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Abstraction for a {@link Bitmap} pool.
 */
public interface BitmapPool {
    void putBitmap(Bitmap bitmap);

    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);

    void clearMemory();

    void trimMemory(int level);
}
