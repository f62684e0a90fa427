/*
 * Glide image header parser that reports only the EXIF orientation. Type queries answer UNKNOWN
 * and MPF queries answer false. The ByteBuffer orientation path wraps the buffer as a stream and
 * reuses the stream path, so both overloads read orientation the same way.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class OrientationHeaderParser implements ImageHeaderParser {
    @Override
    public final int getOrientation(InputStream inputStream, BytePool pool) throws IOException {
        // An orientation of 0 is reported as -1.
        int orientation = new ExifAttributes(inputStream).getInt(1, "Orientation");
        // Glide's ImageHeaderParser uses -1 as its unknown-orientation value.
        if (orientation == 0) {
            return -1;
        }
        return orientation;
    }

    @Override
    public final boolean hasJpegMpf(InputStream inputStream, BytePool pool) throws IOException {
        return false;
    }

    @Override
    public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final boolean hasJpegMpf(ByteBuffer byteBuffer, BytePool pool) throws IOException {
        return false;
    }

    @Override
    public final ImageHeaderParser.ImageType getType(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, BytePool pool) throws IOException {
        AtomicReference atomicReference = ByteBufferUtils.bufferRef;
        // Wraps the buffer so its bytes feed the same EXIF reading as the InputStream overload.
        return getOrientation(new ByteBufferUtils.BufferStream(byteBuffer), pool);
    }
}
