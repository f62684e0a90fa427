/*
 * Abstract base whose constructor refuses to proceed when the non-FIPS algorithm flag is disabled.
 * It then builds ciphers for opmodes 1 and 0, so an unusable key fails at construction time.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public abstract class ChaChaPolyCipher {

  public ChaChaPolyCipher(final byte[] key) throws GeneralSecurityException {
    if (!FipsSupport.Compatibility.ALGORITHM_NOT_FIPS.isEnabled()) {
      RangeAppender.warn("Can not use ChaCha20Poly1305 in FIPS-mode.");
      throw null;
    }

    // These calls run before any subclass constructor body, so createCipher must not rely on
    // subclass fields.
    createCipher(1, key);
    createCipher(0, key);
  }

  public abstract ByteSourceBase createCipher(int opmode, byte[] key)
      throws InvalidKeyException;
}
