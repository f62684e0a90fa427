/*
 * Checks that purchase data carries a valid RSA signature. The Base64 public key is parsed as an
 * X.509 RSA key, and the data's UTF-8 bytes are verified with SHA256WithRSA against the
 * Base64-decoded signature. A null signature or key returns false before any crypto work.
 */
package com.misazo.activity.iap;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import timber.log.Timber;

public class HMSIapSignatureValidator {

    private static final String TAG = "HMSIap";

    public static boolean isValidIAPSignature(String inAppPurchaseData, String inAppDataSignature, String publicKey) {
        if (inAppDataSignature == null) {
            Timber.e("signature is null, aborting");
            return false;
        }

        if (publicKey == null) {
            Timber.e("public key is null, aborting");
            return false;
        }
        // Runtime exceptions, such as malformed Base64 or a null purchase string, are rethrown to
        // the caller. Checked crypto exceptions, such as an invalid key spec, are printed and end
        // in false.
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey mainPublicKey = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance("SHA256WithRSA");
            signature.initVerify(mainPublicKey);
            signature.update(inAppPurchaseData.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.decode(inAppDataSignature, Base64.DEFAULT));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
