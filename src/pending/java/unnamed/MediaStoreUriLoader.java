/*
 * Turns a media-store image Uri into an InputStream load through ThumbnailFetcher, but only for
 * small requested sizes. handles() accepts media-store Uris whose path has no "video" segment.
 * buildLoadData() then turns down any size that is unknown or larger than 512 by 384. The Factory
 * ignores its source and hands out a new loader bound to its context on each convert call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class MediaStoreUriLoader implements ConvertedValue {

    public final Context context;

    public static final class Factory implements Converter2<Uri, InputStream> {

        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final ConvertedValue<Uri, InputStream> convert(ConverterSource source) {
            return new MediaStoreUriLoader(this.context);
        }
    }

    public MediaStoreUriLoader(Context context) {
        // Keeps the application context instead of the context passed in, so the loader does not
        // hold a shorter-lived one.
        this.context = context.getApplicationContext();
    }

    @Override
    public final ConvertedValue.LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        // Integer.MIN_VALUE counts as an unspecified size here. For example, 512x384 is accepted,
        // while 513x100 or 200x385 returns null.
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
            return null;
        }
        // Only the Uri forms the cache key, so two sizes of the same image share it.
        CacheKey key = new CacheKey(uri);
        // Reading the static field initialises the query class before the fetcher is built.
        Object queryDefaults = ThumbnailFetcher.ImageQuery.defaults;
        Context context = this.context;
        ContentResolver contentResolver = context.getContentResolver();
        return new ConvertedValue.LoadData<>(key, ThumbnailFetcher.build(context, uri, new ThumbnailFetcher.ImageQuery(contentResolver)));
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return MediaStoreUris.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }
}
