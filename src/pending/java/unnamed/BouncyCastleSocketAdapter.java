/*
 * Adapts Bouncy Castle JSSE sockets for ALPN. A static initializer checks once whether the
 * provider class can be loaded, and FACTORY creates adapters only for BCSSLSocket instances while
 * that check held. configureTlsExtensions writes the protocol names into the socket parameters,
 * and getSelectedProtocol reads back the negotiated name.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleSocketAdapter
  implements SocketAdapter
{
  public static final SocketPlatformFactory.Factory FACTORY = new SocketPlatformFactory.Factory()
  {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket)
    {
      boolean present = BouncyCastleSocketAdapter.BC_PRESENT;
      // Both conditions are required, so no adapter is created while the provider class is absent,
      // even for a matching socket.
      return present && sslSocket instanceof BCSSLSocket;
    }

    @Override
    public final SocketAdapter create(SSLSocket sslSocket)
    {
      return new BouncyCastleSocketAdapter();
    }
  };

  public static final boolean BC_PRESENT;

  @Override
  public final boolean matchesSocket(SSLSocket sslSocket)
  {
    return sslSocket instanceof BCSSLSocket;
  }

  @Override
  public final boolean isSupported()
  {
    return BC_PRESENT;
  }

  @Override
  public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols, ProtocolCallback alpnCallback)
  {
    // Sockets of other types are left untouched.
    if (matchesSocket(sslSocket))
    {
      BCSSLSocket bcSslSocket = (BCSSLSocket)sslSocket;
      BCSSLParameters params = bcSslSocket.getParameters();

      List<String> names = okhttp3.internal.platform.c.a.a(protocols);
      params.setApplicationProtocols((String[])names.toArray(new String[0]));
      // The changed parameters only take effect once they are set back on the socket.
      bcSslSocket.setParameters(params);
    }
  }

  @Override
  public final String getSelectedProtocol(SSLSocket sslSocket)
  {
    BCSSLSocket bcSslSocket = (BCSSLSocket)sslSocket;
    String name = bcSslSocket.getApplicationProtocol();
    // An empty protocol name is reported as null, the same as no name.
    return (name == null) || (name.equals("")) ? null : name;
  }   static {
    boolean predicate = true;
    try {
      // Passing false loads the class without running its static initializers;
      // ClassNotFoundException means the provider is not on the class path.
      Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, ClassLoaderAnchor.class.getClassLoader()); // From Bouncy Castle
    } catch (ClassNotFoundException e)
    {
      predicate = false;
    }

    BC_PRESENT = predicate;
  }

  public static final class ClassLoaderAnchor {}
}
