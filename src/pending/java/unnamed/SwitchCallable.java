/*
 * A single zero-argument function whose behavior depends on `kind`, with `payload` cast to
 * whatever that kind needs. Kind 0 lazily builds a process-wide image disk cache in an `image`
 * folder under the app's cache directory and returns it. Kind 1 tells a live TV view model to load
 * its home data and returns Unit. Any other kind looks up a button by resource id on a
 * `ContentHost`. A payload of the wrong type for its kind throws `ClassCastException`.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchCallable implements Function0 {
    public final int kind;
    public final Object payload;

    public SwitchCallable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ImageLoaderModule.Config config = (ImageLoaderModule.Config) payload;
                ImageDiskCache result;
                // Locking on the singleton makes sure only one thread builds the cache; later
                // calls return the stored instance.
                synchronized (DiskCacheSingleton.INSTANCE) {
                    result = DiskCacheSingleton.cache;
                    if (result == null) {
                        DiskCacheConfig.Builder loader = new DiskCacheConfig.Builder();
                        Context context = config.context;
                        Bitmap.Config[] bitmapConfig = BitmapUtils.configs;
                        File cacheDir = context.getCacheDir();
                        // `getCacheDir` can return null, in which case no cache is built or stored
                        // and the call throws.
                        if (cacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        } else {
                            // The return value of `mkdirs` is ignored, so an existing directory is
                            // not treated as an error.
                            cacheDir.mkdirs();
                            File imageDir = ImageCacheFiles.getImageCacheDir(cacheDir);
                            loader.directory = FilePath.Companion.fromFile(imageDir);
                            result = loader.build();
                            // The cache is stored before the lock is released, so other threads
                            // never see a half-built cache.
                            DiskCacheSingleton.cache = result;
                        }
                    }
                }
                return result;
            case 1:
                LiveTVHomeViewModel viewModel = (LiveTVHomeViewModel) payload;
                viewModel.loadLiveTVHome();
                return Unit.INSTANCE;
            default:
                // The view is cast to `AppCompatButton`; a missing view gives null, and a view of
                // another type throws.
                return (AppCompatButton) ((ContentHost) payload).findViewById(2131427512);
        }
    }
}
