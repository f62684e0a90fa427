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

public final class SslClientFactory implements ValueSupplier4 {
    @Override
    public final Object invoke() {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] managers = trustManagerFactory.getTrustManagers();
            byte[] protocolBytes = {};
            DownloadUtil.unscramble(protocolBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            SSLContext instance = SSLContext.getInstance(new String(protocolBytes, charset).intern());
            instance.init(null, managers, new SecureRandom());
            HttpClient.Builder builder = new HttpClient.Builder();
            SSLSocketFactory sSLSocketFactory = instance.getSocketFactory();
            byte[] factoryMessageBytes = {};
            DownloadUtil.unscramble(factoryMessageBytes,
                    new byte[]{});
            new String(factoryMessageBytes, charset).intern();
            sSLSocketFactory.getClass();
            TrustManager manager = managers[0];
            byte[] managerMessageBytes = {};
            DownloadUtil.unscramble(managerMessageBytes,
                    new byte[]{});
            new String(managerMessageBytes, charset).intern();
            manager.getClass();
            X509TrustManager trustManager = (X509TrustManager) manager;
            if (!sSLSocketFactory.equals(builder.sslSocketFactory) || !trustManager.equals(builder.trustManager)) {
                builder.routeDatabase = null;
            }
            builder.sslSocketFactory = sSLSocketFactory;
            okhttp3.internal.platform.Platform platform = okhttp3.internal.platform.Platform.a_4;
            builder.certificateChainCleaner = okhttp3.internal.platform.Platform.a_4.c(trustManager);
            builder.trustManager = trustManager;
            return new HttpClient(builder);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
