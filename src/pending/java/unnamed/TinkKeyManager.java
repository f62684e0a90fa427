/*
 * Implements three separate callbacks. a() turns a v02 key into a primitive: a t02 when a cipher
 * can be created and the key passes the checks, or an s02 when t02.a() throws
 * GeneralSecurityException. b() builds a kc8 key-data record typed as an RSA-SSA-PSS private key
 * from wee parameters. c() forwards errors to MBSplashActivity.logDeferredLinkError.
 */
package unnamed;

import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class TinkKeyManager implements o0d.a, g2c, zfc.a {
    public static void unsupported() {
        // Always throws ssb(0).
        throw new ssb(0);
    }

    @Override
    public Object a(x1j input) throws GeneralSecurityException {
        v02 key = (v02) input;
        try {
            // A first call only picks the branch: failure selects s02, and success leads to a
            // second call whose cipher is kept.
            t02.a();
        } catch (GeneralSecurityException e) {
            // Falls back to s02 when the cipher cannot be created
            byte[] keyBytes = key.p.a.b();
            key.q.b();
            s02 fallback = new s02();
            new qp7(keyBytes);
            return fallback;
        }
        Cipher cipher = t02.a();
        byte[] keyBytes = key.p.a.b();
        key.q.b();
        cipher.getProvider();
        t02 primitive = new t02();
        if (((ckh.a) null).ALGORITHM_NOT_FIPS.a()) {
            // Example: a 16-byte key throws InvalidKeyException, and only exactly 32 bytes go on.
            if (keyBytes.length != 32) {
                throw new InvalidKeyException("The key length in bytes must be 32.");
            }
            new SecretKeySpec(keyBytes, "");
            return primitive;
        }
        // Reached when the FIPS check fails, returning null if zg.c returns.
        zg.c("Can not use ChaCha20Poly1305 in FIPS-mode.");
        return null;
    }

    @Override
    public qkd b(ufc parameters) throws GeneralSecurityException {
        wee rsaParameters = (wee) parameters;
        kc8.a keyData = kc8.H();
        keyData.m("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey");
        nf6.a keyBuilder = vee.G();
        xee publicKey = afe.c(rsaParameters);
        // keyBuilder.k() comes before each of the three vee setters applied to keyBuilder.b_3.
        keyBuilder.k();
        vee.A((vee) keyBuilder.b_3, publicKey);
        int number = rsaParameters.a;
        keyBuilder.k();
        vee.B((vee) keyBuilder.b_3, number);
        pf1.f encoded = afe.b(rsaParameters.b);
        keyBuilder.k();
        vee.C((vee) keyBuilder.b_3, encoded);
        // The built vee's j() output goes into keyData.o, then rsaParameters.c_3 is mapped through
        // afe.g.c into keyData.l.
        keyData.o(((vee) keyBuilder.g()).j());
        keyData.l(afe.g.c(rsaParameters.c_3));
        return qkd.a(keyData.g());
    }

    @Override
    public void c(Exception exc) {
        MBSplashActivity.logDeferredLinkError(exc);
    }
}
