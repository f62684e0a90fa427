/*
 * Turns Ed25519 signature key parameters into a serialized Tink key template for the private key
 * type URL set below. It also offers a helper that appends a number to a prefix.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class Ed25519PrivateKeyManager
        implements KeyFactories.KeyManagerFactory {
  /**
   * Appends the decimal form of number, so ("v", 3) gives "v3".
   */
  public static String joinKeyVersion(String prefix, long number) {
    return new StringBuilder(prefix).append(number).toString();
  }

  @Override
  public SerializedParameters serialize(KeyParameters parameters) throws GeneralSecurityException {
    Ed25519KeyFormat format = (Ed25519KeyFormat) parameters;
    KeyTemplateMessage.KeysetBuilder builder = KeyTemplateMessage.newBuilder();
    builder.setTypeUrl("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey");
    // The value is always the default key format message; only the output prefix type varies,
    // converted from the parameters' variant.
    builder.setValue(Ed25519FormatMessage.getDefaultInstance().toByteString());
    builder.setOutputPrefixType(Ed25519ProtoSerialization.OUTPUT_PREFIX_TYPE_CONVERTER.toProto(format.variant));
    return SerializedParameters.create(builder.build());
  }
}
