/*
 * Static holders for Tink KMS AEAD key wiring: a key manager entry pairing two proto classes with
 * a factory, a key type with remote key material, and a primitive registry.
 */
package unnamed;

public final class KmsAeadKeyRegistry {

  public static final KeyManagerEntry keyManagerEntry = new KeyManagerEntry(
      AeadKeyProto.class, KeyProto.class, new KeyFactory2());

  public static final KeyType kmsAeadKeyType = new KeyType("type.googleapis.com/google.crypto.tink.KmsAeadKey", KeyProto.class, KeyStatus.MaterialType.REMOTE, KeyTemplates.parser());

  public static final PrimitiveRegistry keyRegistry = new PrimitiveRegistry();
}
