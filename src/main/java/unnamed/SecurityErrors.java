/*
 * Always throws GeneralSecurityException, with a message made of str followed by key and then
 * value, each appended as text.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityErrors {
    public static void fail(Object key, Object value, String str) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(str).append(key).append(value).toString());
    }
}
