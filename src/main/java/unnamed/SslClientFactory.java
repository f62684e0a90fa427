/*
 * Builds an OkHttpClient whose TLS uses the platform's default trust managers. It initialises a
 * TrustManagerFactory with a null KeyStore, which selects the default trust store. It then creates
 * an SSLContext for a protocol name decoded at run time and pairs its socket factory with the
 * first trust manager, cast to X509TrustManager. Any exception, checked or not, leaves invoke
 * unchanged through sneakyThrow.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

public final class SslClientFactory implements Function0<Object> {
    @Override
    public final Object invoke() {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] managers = trustManagerFactory.getTrustManagers();
            byte[] protocolBytes = {};
            DownloadUtil.decode(protocolBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            // getInstance throws NoSuchAlgorithmException when the decoded name is not a protocol
            // the installed providers support.
            SSLContext instance = SSLContext.getInstance(new String(protocolBytes, charset).intern());
            // Passing null key managers leaves key material to the provider defaults, and a fresh
            // SecureRandom seeds the context.
            instance.init(null, managers, new SecureRandom());
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            SSLSocketFactory sSLSocketFactory = instance.getSocketFactory();
            byte[] factoryMessageBytes = {};
            DownloadUtil.decode(factoryMessageBytes,
                    new byte[]{});
            new String(factoryMessageBytes, charset).intern();
            // getClass dereferences the factory, so a null socket factory fails here with a
            // NullPointerException before reaching the builder.
            sSLSocketFactory.getClass();
            // The code assumes the factory returned at least one manager; an empty array throws
            // ArrayIndexOutOfBoundsException here.
            TrustManager manager = managers[0];
            byte[] managerMessageBytes = {};
            DownloadUtil.decode(managerMessageBytes,
                    new byte[]{});
            new String(managerMessageBytes, charset).intern();
            manager.getClass();
            // If the first manager is not an X509TrustManager, this cast throws
            // ClassCastException.
            X509TrustManager trustManager = (X509TrustManager) manager;
            // OkHttp is given the trust manager that backs the socket factory's context, so both
            // describe the same trust decisions.
            builder.sslSocketFactory(sSLSocketFactory, trustManager);
            return builder.build();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Through erasure the cast to T is a no-op, so the original throwable is rethrown without
     * being declared or wrapped; the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
