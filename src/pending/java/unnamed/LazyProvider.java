/*
 * A single supplier whose kind picks the work. Kind 0 pairs a holder's key with its lazily
 * computed value. Kind 1 returns the process-wide disk cache and builds it on first use. Kind 2
 * delegates to the upgrade-package callback. Any other kind looks up a button in the dialog view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;
import kotlin.Pair;

public final class LazyProvider implements ValueSupplier4 {
    public final int kind;
    public final Object arg;

    public LazyProvider(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                {
                    ValueHolder owner = (ValueHolder) arg;
                    EntryKey key = owner.key();
                    Object value = owner.lazyValue.getValue();
                    return new Pair<>(key, value);
                }
            case 1:
                {
                    ImageLoaderConfig.Builder builder = (ImageLoaderConfig.Builder) arg;
                    SingletonDiskCache lock = SingletonDiskCache.INSTANCE;
                    Context context = builder.context;
                    CacheStore cache;
                    // The check and the build both happen under the lock, so concurrent first
                    // calls build only one cache and later calls return that same instance.
                    synchronized (lock) {
                        cache = SingletonDiskCache.cache;
                        if (cache == null) {
                            DiskCache.Builder cacheBuilder = new DiskCache.Builder();
                            Bitmap.Config[] configs = BitmapConfigs.SUPPORTED;
                            File cacheDir = context.getCacheDir();
                            // Without a cache directory nothing can be built, so this fails at
                            // once instead of creating a cache with no directory.
                            if (cacheDir == null) {
                                throw new IllegalStateException("cacheDir == null");
                            }
                            // The cache directory is created if absent, before the image-cache
                            // subdirectory path is derived from it.
                            cacheDir.mkdirs();
                            File file = CacheDirs.imageCacheDir(cacheDir);
                            String separator = FilePath.SEPARATOR;
                            cacheBuilder.directory = FilePath.companion.fromFile(file);
                            cache = cacheBuilder.build();
                            SingletonDiskCache.cache = cache;
                        }
                    }
                    return cache;
                }
            case 2:
                return ProfilePackageCardsKt.invokeUpgradePackageCallback((ValueSupplier4) arg);
            default:
                return (AppCompatButton) ((DialogView) arg).findViewById(2131427512);
        }
    }
}
