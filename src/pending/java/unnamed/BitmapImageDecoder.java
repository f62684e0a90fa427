/*
 * Decodes an ImageDecoder.Source into a Bitmap whose size is steered by a TargetSizeHeaderListener
 * built from the requested width, height and options, then wraps it with the shared BitmapRecycler
 * in a DecodedBitmap. decode only casts its source and forwards to decodeSource.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapImageDecoder implements SourceDecoder {
    private static final String TAG = "BitmapImageDecoder";

    public final BitmapRecycler pool = new BitmapRecycler();

    @Override
    public final boolean canDecode(Object source, DecodeOptions options) throws IOException {
        // Accepts every source without inspecting it, so a source that is not an
        // ImageDecoder.Source reaches decode and fails there with a ClassCastException.
        return true;
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        return decodeSource((ImageDecoder.Source) source, width, height, options);
    }

    public final DecodedBitmap decodeSource(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new TargetSizeHeaderListener(width, height, options));

        // Guarded so the message string is built only when verbose logging is enabled for this
        // tag.
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "Decoded [" + bitmap.getWidth() + "" + bitmap.getHeight() + "] for [" + width + "" + height + "]");
        }

        return new DecodedBitmap(pool, bitmap);
    }
}
