/*
 * Key record holding j57 parameters, key material, a key-format prefix and an optional ID
 * requirement, created through Builder. build requires both parameters and material, a j57.a equal
 * to the material's byte length, and an ID requirement present exactly when parameters.a() is
 * true. It then picks the prefix from the variant: e gets NO_PREFIX, c or d get KeyFormats.tink,
 * and b gets KeyFormats.legacy.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyHolder extends KeyBase {
    public final KeyMaterial keyMaterial;
    public final ag1 keyFormat;
    public final Integer idRequirement;
    public final j57 parameters;

    public static final class Builder {
        public j57 parameters;
        public KeyMaterial keyMaterial;
        public Integer idRequirement;

        public final KeyHolder build() throws GeneralSecurityException {
            j57 hmacParameters = this.parameters;
            if (hmacParameters == null || this.keyMaterial == null) {
                // Each failed check passes its message to SaltSizeValidator.fail, and build
                // returns null if control comes back.
                SaltSizeValidator.fail("Cannot build without parameters and/or key material");
                return null;
            }
            // For example, parameters with a = 32 need key material whose ag1 array is 32 bytes
            // long.
            if (hmacParameters.a != ((ag1) this.keyMaterial.value).a.length) {
                SaltSizeValidator.fail("Key size mismatch");
                return null;
            }
            if (hmacParameters.a() && this.idRequirement == null) {
                SaltSizeValidator.fail("Cannot create key without ID requirement with parameters with ID requirement");
                return null;
            }
            if (!hmacParameters.a() && this.idRequirement != null) {
                SaltSizeValidator.fail("Cannot create key with ID requirement with parameters without ID requirement");
                return null;
            }
            j57.c variant = hmacParameters.c_3;
            ag1 byteSource;
            if (variant == j57.c.e) {
                byteSource = KeyFormats.NO_PREFIX;
            } else if (variant != j57.c.d && variant != j57.c.c) {
                if (variant != j57.c.b) {
                    // Any other variant is reported through ue8.b and yields no key.
                    ue8.b("Unknown HmacParameters.Variant: ", hmacParameters.c_3);
                    return null;
                }
                byteSource = KeyFormats.legacy(this.idRequirement);
            } else {
                byteSource = KeyFormats.tink(this.idRequirement);
            }
            return new KeyHolder(hmacParameters, this.keyMaterial, byteSource, this.idRequirement);
        }
    }

    public KeyHolder(j57 hmacParameters, KeyMaterial keyMaterial, ag1 byteSource, Integer num) {
        this.parameters = hmacParameters;
        this.keyMaterial = keyMaterial;
        this.keyFormat = byteSource;
        this.idRequirement = num;
    }

    @Override
    public final ag1 getKeyFormat() {
        return this.keyFormat;
    }

    @Override
    public final Integer getIdRequirement() {
        return this.idRequirement;
    }

    @Override
    public final wtc n() {
        return this.parameters;
    }
}
