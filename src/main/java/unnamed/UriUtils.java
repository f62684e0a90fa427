/*
 * Builds a string by putting the prefix first and the Uri's text after it.
 */
package unnamed;

import android.net.Uri;

public final class UriUtils {

    public static String buildUriString(Uri uri, String prefix) {
        return new StringBuilder(prefix).append(uri).toString();
    }
}
