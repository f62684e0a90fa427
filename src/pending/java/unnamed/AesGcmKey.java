/*
 * An AEAD key holding AES-GCM parameters, secret key material, an output prefix and an optional ID
 * requirement. Keys are meant to be made through Builder, which checks that parameters and
 * material are present, that the material length equals parameters.keySizeBytes and that the ID
 * requirement agrees with parameters.hasIdRequirement(). It then derives the prefix from the
 * variant. The constructor itself checks nothing.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesGcmKey extends AeadKey {
    public final AesGcmParameters parameters;
    public final SecretBytes keyMaterial;
    public final Bytes outputPrefix;
    public final Integer idRequirement;

    /**
     * Stores all four values as given, so a caller that skips Builder must pass a prefix
     * consistent with the variant and ID.
     */
    public AesGcmKey(AesGcmParameters parameters, SecretBytes keyMaterial, Bytes outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    @Override
    public final Bytes getOutputPrefix() {
        return this.outputPrefix;
    }

    @Override
    public final Integer getIdRequirementOrNull() {
        return this.idRequirement;
    }

    @Override
    public final Parameters getParameters() {
        return this.parameters;
    }

    public static final class Builder {
        public AesGcmParameters parameters;
        public SecretBytes keyMaterial;
        public Integer idRequirement;

        /**
         * Checks run in a fixed order, and the first failure reports its error and returns null.
         * The order is: missing parameters or material, then a size mismatch (for example
         * keySizeBytes 16 with 32 material bytes), then either ID requirement mismatch, then an
         * unknown variant.
         */
        public final AesGcmKey build() throws GeneralSecurityException {
            AesGcmParameters params = this.parameters;
            if (params != null) {
                SecretBytes material = this.keyMaterial;
                if (material != null) {
                    if (params.keySizeBytes == material.bytes.data.length) {
                        if (params.hasIdRequirement() && this.idRequirement == null) {
                            KeyErrors.fail("Cannot create key without ID requirement with parameters with ID requirement");
                            return null;
                        }
                        if (!this.parameters.hasIdRequirement() && this.idRequirement != null) {
                            KeyErrors.fail("Cannot create key with ID requirement with parameters without ID requirement");
                            return null;
                        }
                        AesGcmParameters.Variant variant = this.parameters.variant;
                        Bytes prefix;
                        // NO_PREFIX gets the empty prefix whatever the ID. CRUNCHY builds its
                        // prefix from idRequirement in the legacy form, and TINK builds it in the
                        // Tink form.
                        if (variant == AesGcmParameters.Variant.NO_PREFIX) {
                            prefix = OutputPrefixUtil.EMPTY_PREFIX;
                        } else if (variant == AesGcmParameters.Variant.CRUNCHY) {
                            prefix = OutputPrefixUtil.getLegacyOutputPrefix(this.idRequirement);
                        } else {
                            if (variant != AesGcmParameters.Variant.TINK) {
                                StateErrors.fail("Unknown AesGcmParameters.Variant: ", this.parameters.variant);
                                return null;
                            }
                            prefix = OutputPrefixUtil.getTinkOutputPrefix(this.idRequirement);
                        }
                        return new AesGcmKey(this.parameters, this.keyMaterial, prefix, this.idRequirement);
                    }
                    KeyErrors.fail("Key size mismatch");
                    return null;
                }
            }
            KeyErrors.fail("Cannot build without parameters and/or key material");
            return null;
        }
    }
}
