/*
 * A ContentLoader that opens a URI as a read-only ParcelFileDescriptor and closes it when done. It
 * uses CompatUtil.openFile only when media store use is enabled, the URI is a media store URI and
 * CompatUtil.isSupported returns true. Otherwise it asks the ContentResolver with mode r.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorLoader extends ContentLoader {
    @Override
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void close(Object parcelFileDescriptor) throws IOException {
        ((ParcelFileDescriptor) parcelFileDescriptor).close();
    }

    public ParcelFileDescriptorLoader(ContentResolver contentResolver, Uri uri, boolean useMediaStore) {
        super(contentResolver, uri, useMediaStore);
    }

    @Override
    public final Object load(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor assetFileDescriptor;
        if (!this.useMediaStore || !CompatUtil.isMediaStoreUri(uri) || !CompatUtil.isSupported()) {
            assetFileDescriptor = this.contentResolver.openAssetFileDescriptor(uri, "r");
        } else {
            assetFileDescriptor = CompatUtil.openFile(uri, this.contentResolver);
        }
        // The resolver can return null instead of throwing. That case becomes a
        // FileNotFoundException whose message includes the URI.
        if (assetFileDescriptor != null) {
            return assetFileDescriptor.getParcelFileDescriptor();
        }
        throw new FileNotFoundException(UriUtils.buildUriString(uri, "FileDescriptor is null for: "));
    }
}
