/*
 * Decodes images from a ParcelFileDescriptor by wrapping it in a file-descriptor reader and
 * handing it to the shared BitmapDownsampler; canDecode first rejects inputs this decoder will not
 * take.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class DownsamplingDecoder implements DataDecoder {
    public final BitmapDownsampler downsampler;

    public DownsamplingDecoder(BitmapDownsampler downsampler) {
        this.downsampler = downsampler;
    }

    /**
     * Returns false for files over 536870912 bytes (512 MiB) on HUAWEI or HONOR devices, and false
     * whenever Build.FINGERPRINT is "robolectric"; every other case returns true.
     */
    @Override
    public final boolean canDecode(Object obj, DecodeOptions options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        String manufacturer = Build.MANUFACTURER;
        boolean supported = true;
        // Large files are skipped on these manufacturers' devices.
        if (("HUAWEI".equalsIgnoreCase(manufacturer) || "HONOR".equalsIgnoreCase(manufacturer))
                && parcelFileDescriptor.getStatSize() > 536870912) {
            return false;
        }
        if ("robolectric".equals(Build.FINGERPRINT)) {
            supported = false;
        }
        return supported;
    }

    /**
     * The reader gets the downsampler's own parsers and array pool, so decoding uses its buffers,
     * and no callbacks are passed.
     */
    @Override
    public final ValueHolder6 decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        BitmapDownsampler downsampler = this.downsampler;
        return downsampler.decodeBitmap(new ImageReader.FileDescriptorReader(parcelFileDescriptor, downsampler.parsers, downsampler.arrayPool), width, height, options, BitmapDownsampler.EMPTY_CALLBACKS);
    }
}
