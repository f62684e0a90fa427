/*
 * Adapts image load results to a ResultCallback3, casting success values to Bitmap and wrapping
 * errors.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageLoadCallback implements ImageLoadListener {
    public final ResultCallback3 callback;
    public final String url;

    public ImageLoadCallback(ImageLoaderService imageLoaderService, ResultCallback3 resultCallback3, String str) {
        this.callback = resultCallback3;
        this.url = str;
    }

    @Override
    public final void onError(Throwable th) {
        // The cause is kept, and String.valueOf turns a null url into the text "null".
        this.callback.onFailure(new Exception("Failed to load image from: ".concat(String.valueOf(this.url)), th));
    }

    @Override
    public final void onSuccess(Object obj) {
        this.callback.onResult((Bitmap) obj);
    }
}
