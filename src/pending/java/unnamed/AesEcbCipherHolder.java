/*
 * Hands out AES/ECB/NoPadding ciphers through one shared thread-local, so each thread lazily
 * builds and then reuses its own Cipher instead of sharing one.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesEcbCipherHolder implements CipherSource {
    public static final CipherThreadLocal cipherThreadLocal = new CipherThreadLocal();

    // Gives each thread its own AES/ECB cipher instance.
    public static final class CipherThreadLocal extends ThreadLocal<Cipher> {
        @Override
        public final Cipher initialValue() {
            try {
                return (Cipher) CryptoEngineFactory.CIPHER.policy.getInstance("AES/ECB/NoPadding");
            } catch (GeneralSecurityException e) {
                // On failure the error is reported and get() on this thread yields null, so
                // callers must check the result.
                ErrorReporter.report(e);
                return null;
            }
        }
    }
}
