/*
 * Holds an AES-EAX key: its parameters, its secret bytes, the output prefix derived from the
 * parameters' variant, and an optional ID requirement. The key stores whatever it is given. The
 * nested builder checks that the parts fit together and derives the prefix before it constructs a
 * key. Callers fill the builder's public fields and then call build, which reports each failed
 * check and returns null instead of a key.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** An AES-EAX key. */
public final class AesEaxKey extends AbstractAeadKey {
  public final AesEaxParameters parameters;
  public final SecretBytes keyMaterial;

  /**
   * Prefix chosen by the builder from the variant; getPrimitive returns this value.
   */
  public final OutputPrefix primitiveKey;

  // This field is only set if parameters have a ID requirement.
  public final Integer idRequirement;

  public AesEaxKey(
      AesEaxParameters parameters, SecretBytes keyMaterial, OutputPrefix primitiveKey,
      Integer idRequirement) {
    this.parameters = parameters;
    this.keyMaterial = keyMaterial;
    this.primitiveKey = primitiveKey;
    this.idRequirement = idRequirement;
  }

  @Override
  public OutputPrefix getPrimitive() {
    return primitiveKey;
  }

  @Override
  public Integer getIdRequirement() {
    return idRequirement;
  }

  @Override
  public KeyParameters getParameters() {
    return parameters;
  }

  /** Builder for AES-EAX keys. */
  public static final class AesEaxKeyBuilder {
    public AesEaxParameters parameters;
    public SecretBytes keyMaterial;
    public Integer idRequirement;

    /**
     * Maps the variant to a prefix. NO_PREFIX gives the empty prefix, CRUNCHY the legacy prefix
     * and TINK the Tink prefix, the last two built from idRequirement. Any other variant goes to
     * ErrorThrower.fail, and the method yields null.
     */
    private OutputPrefix buildAesEaxPrimitive() {
      AesEaxParameters.Variant variant = parameters.variant;

      if (variant == AesEaxParameters.Variant.NO_PREFIX) {
        return OutputPrefixes.EMPTY;
      } else if (variant == AesEaxParameters.Variant.CRUNCHY) {
        return OutputPrefixes.legacyPrefix(idRequirement);
      } else if (variant == AesEaxParameters.Variant.TINK) {
        return OutputPrefixes.tinkPrefix(idRequirement);
      } else {
        ErrorThrower.fail(
            "Unknown AesEaxParameters.Variant: ", parameters.variant);
        return null;
      }
    }

    /**
     * The checks run in a fixed order: both parts present, key byte length equal to keySizeBytes,
     * then an ID requirement present exactly when the parameters demand one. For example,
     * parameters with 16 as keySizeBytes and 32 bytes of material stop at the size check. Each
     * failure is reported through RangeAppender.fail and returns null.
     */
    public AesEaxKey build() throws GeneralSecurityException {
      if (this.parameters == null || this.keyMaterial == null) {
        RangeAppender.fail(
            "Cannot build without parameters and/or key material");
        return null;
      }
      if (this.parameters.keySizeBytes != this.keyMaterial.data.bytes.length) {
        RangeAppender.fail("Key size mismatch");
        return null;
      }
      if (this.parameters.hasIdRequirement() && (this.idRequirement == null)) {
        RangeAppender.fail(
            "Cannot create key without ID requirement with parameters with ID requirement");
        return null;
      }
      if (!this.parameters.hasIdRequirement() && (this.idRequirement != null)) {
        RangeAppender.fail(
            "Cannot create key with ID requirement with parameters without ID requirement");
        return null;
      }

      // The prefix is derived only after the ID checks, because the CRUNCHY and TINK prefixes are
      // built from idRequirement.
      OutputPrefix primitive = buildAesEaxPrimitive();
      // A null prefix means the variant was not one of the three handled cases.
      if (primitive == null) {
        return null;
      }
      return new AesEaxKey(
          this.parameters, this.keyMaterial, primitive, this.idRequirement);
    }
  }
}
