/*
 * Turns a Uri into an hm6 built from its string form and delegates loading to the wrapped loader.
 * b limits this to http and https schemes. StreamLoaderFactory wraps the InputStream loader that
 * multiFactory.a returns for hm6 into a new UriModelLoader.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader<Data> implements d5b {
    public static final Set<String> SUPPORTED_SCHEMES;
    public final d5b<hm6, Data> loader;

    static {
        // The set is unmodifiable; matching is case-sensitive, so "HTTP" is rejected.
        SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList("http", "https")));
    }

    public UriModelLoader(final d5b<hm6, Data> loader) {
        super();
        this.loader = loader;
    }

    @Override
    public final d5b.a a(final Object o, final int n, final int n2, final t4c options) {
        final Uri uri = (Uri)o;
        // The width, height and options pass through unchanged; only the model is converted.
        return this.loader.a(new hm6(uri.toString(), ju6.a), n, n2, options);
    }

    @Override
    public final boolean b(final Object o) {
        // A Uri without a scheme gives null, which HashSet.contains reports as absent, so it
        // returns false.
        return UriModelLoader.SUPPORTED_SCHEMES.contains(((Uri)o).getScheme());
    }

    public static final class StreamLoaderFactory implements e5b<Uri, InputStream> {
        @Override
        public final d5b<Uri, InputStream> c(final lcb multiFactory) {
            return new UriModelLoader<>(multiFactory.a(hm6.class, InputStream.class));
        }
    }
}
