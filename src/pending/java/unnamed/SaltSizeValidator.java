/*
 * Accepts an EncryptionKey only when its salt size lies between 8 and 12 inclusive; a size of 7 or
 * 13 raises GeneralSecurityException through fail. For an accepted key, the salt is copied into a
 * buffer of equal length, the copy result is validated, and the closer's toBytes runs before a new
 * SaltResult is returned.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SaltSizeValidator implements KeyManager.Factory {

  public static void fail(String message) throws GeneralSecurityException {
    throw new GeneralSecurityException(message);
  }

  @Override
  public Object create(InsertionAdapter input) throws GeneralSecurityException {
    EncryptionKey key = (EncryptionKey) input;
    int saltSize = key.params.saltSize;
    if (saltSize < 8 || saltSize > 12) {
      fail("invalid salt size");
    }
    byte[] salt = ((ByteSource) key.saltHolder.value).toBytes();
    ByteSource closer = key.closer;
    int requestedSize = key.params.saltSize;
    SaltResult result = new SaltResult();
    OutputBuffer outputBuffer = OutputBuffer.allocate(salt.length);
    ByteSource wrapped = ByteSource.wrap(salt);
    Validator.validate(Streams.copy(outputBuffer, new ByteSourceAdapter(wrapped)));
    closer.toBytes();
    return result;
  }
}
