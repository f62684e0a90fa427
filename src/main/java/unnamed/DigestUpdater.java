/*
 * Feeds a byte range into several message digests and reports its total length.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestUpdater {
    void updateDigests(MessageDigest[] digests, long start, int length) throws IOException;

    long getLength();
}
