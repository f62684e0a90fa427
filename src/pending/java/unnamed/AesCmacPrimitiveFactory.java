/*
 * Builds an AES-CMAC primitive from key material. It validates the key size and checks the FIPS
 * flag, then encrypts one 16-byte block with AES in ECB form and passes the output twice through
 * GfBlockUtils.doubleBlock. Next it looks up a provider and an AESCMAC Mac instance; on success it
 * returns a ConscryptAesCmac. A GeneralSecurityException raised there returns the local
 * AesEcbCipherHolder made earlier instead.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Creates an AES-CMAC primitive, returning the Conscrypt-backed one when Conscrypt is available
 * and the local implementation otherwise.
 */
public final class AesCmacPrimitiveFactory implements CmacPrimitive {

    public static CmacPrimitive createPrimitive(KeyFormat keyFormat) throws GeneralSecurityException {

        Object obj = AesEcbCipherHolder.cipherThreadLocal;
        KeyMaterial keyMaterial = keyFormat.keyData;

        byte[] byteArray = keyMaterial.value.toByteArray();
        AesEcbCipherHolder t = new AesEcbCipherHolder();

        // Rejects key lengths that Validators does not accept before any cipher work starts.
        Validators.validateKeySize(byteArray.length);

        SecretKeySpec secretKeySpec = new SecretKeySpec(byteArray, "AES");

        FipsSupport.FipsFlags fipsFlags = FipsSupport.FipsFlags.ALGORITHM_NOT_FIPS;

        // Stops with a failure when the FIPS flag reports the algorithm as not allowed.
        if (!fipsFlags.isAllowed()) {
            RangeAppender.fail("Can not use AES-CMAC in FIPS-mode.");
            throw null;
        }

        Cipher cipher = (Cipher) AesEcbCipherHolder.cipherThreadLocal.get();

        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, secretKeySpec);

        // 16 bytes is the AES block size.
        GfBlockUtils.doubleBlock(GfBlockUtils.doubleBlock(cipher.doFinal(new byte[16])));

        try {
            // A null provider is turned into a GeneralSecurityException, so it reaches the same
            // fallback as a failing Mac lookup.
            Provider provider = ConscryptLoader.getProvider();
            if (provider == null) {
                throw new GeneralSecurityException("Conscrypt not available");
            } else {
                Mac.getInstance("AESCMAC", provider);

                byte[] byteArray2 = keyMaterial.value.toByteArray();

                if (!fipsFlags.isAllowed()) {
                    RangeAppender.fail("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
                    throw null;
                } else {
                    new SecretKeySpec(byteArray2, "AES");
                    return new ConscryptAesCmac();
                }
            }
        } catch (GeneralSecurityException e) {
            // Any GeneralSecurityException inside the try selects the local primitive built above.
            return t;
        }
    }

    /** Wrapper of Conscrypt's AES-CMAC. */
    public static final class ConscryptAesCmac implements CmacPrimitive {

    }
}
