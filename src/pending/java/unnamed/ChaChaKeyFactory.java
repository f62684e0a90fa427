/*
 * Builds key objects from KeyParams for a ChaCha20-Poly1305 key type and also exposes two small
 * static helpers. createKey first probes for a Cipher. When that lookup throws, it returns a
 * KeyInstance fallback; otherwise it checks FIPS compatibility and key length before returning a
 * KeyInstance2. apply unwraps a ValueHolder.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;

public final class ChaChaKeyFactory implements KeyFactory3, ProtoSupport.ProtoFactory {
   public static void applyParams(int value, NodeComposer composer, ComposeNodeIntSetter setter, NodeComposer endComposer) {
      ChipSemantics.applyValue(composer, setter, value);
      ChipSemantics.finish(endComposer);
   }

   /**
    * Builds the message as prefix, then value, then the char whose code is suffix. For example,
    * prefix "n=", value 5 and suffix 41 give "n=5)". The method always throws.
    */
   public static void throwIllegalArgument(int suffix, Object value, String prefix) {
      StringBuilder message = new StringBuilder(prefix);
      message.append(value);
      message.append((char)suffix);
      throw new IllegalArgumentException(message.toString());
   }

   @Override
   public Object createKey(RowBinder binder) throws GeneralSecurityException {
      KeyParams params = (KeyParams)binder;
      try {
         CipherProvider.getCipher();
      } catch (GeneralSecurityException e) {
         byte[] keyBytes = params.keyMaterial.secret.toByteArray();
         params.outputPrefix.toByteArray();
         KeyInstance fallback = new KeyInstance();
         new KeyBytes(keyBytes);
         return fallback;
      }

      Cipher cipher = CipherProvider.getCipher();
      byte[] keyBytes = params.keyMaterial.secret.toByteArray();
      params.outputPrefix.toByteArray();
      cipher.getProvider();
      KeyInstance2 instance = new KeyInstance2();
      // The key is checked only when the non-FIPS compatibility test passes, and any length other
      // than 32 bytes is rejected.
      if (FipsFlags.Compatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
         if (keyBytes.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
         }
         return instance;
      }
      // FIPS mode: the null return follows the reject call.
      SecurityChecks.reject("Can not use ChaCha20Poly1305 in FIPS-mode.");
      return null;
   }

   @Override
   public Object apply(Object value) {
      return ((ValueHolder)value).unwrap();
   }
}
