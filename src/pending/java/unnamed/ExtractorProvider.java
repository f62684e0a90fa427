/*
 * Supplies media extractors. An implementer needs only createExtractors(), because the URI-aware
 * overload delegates to it and ignores the URI and headers, and every callback defaults to a
 * no-op.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface ExtractorProvider {
    /**
     * A shared default instance, created once when the interface initializes.
     */
    DefaultExtractorProvider DEFAULT = new DefaultExtractorProvider();

    default void onMetadata(Metadata metadata) {
    }

    default void onBufferingChanged(int i) {
    }

    @Deprecated
    default void onLoadingChanged(boolean z) {
    }

    Extractor[] createExtractors();

    default Extractor[] getExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return createExtractors();
    }
}
