/*
 * Implements X509TrustManager by handing every server chain to the platform's default trust
 * manager. checkClientTrusted returns without inspecting the chain, and no accepted issuers are
 * reported.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificates implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    // Server chains are checked against the platform's default trust store.
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    /**
     * Creates a new TrustManagerFactory on each call. Passing a null KeyStore to init loads the
     * system default store, and the first X509TrustManager found is returned.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Setup failures are rethrown as CertificateException, so they reject the chain
            // through checkServerTrusted's declared exception. A factory with no X509 manager
            // rejects it the same way.
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }
}
