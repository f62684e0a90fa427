/*
 * Builds the API client. It casts the untyped options argument to ClientOptions and hands it, with
 * the context, looper, config and both connection listeners, to RemoteClient. Any other options
 * type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory extends ApiDescriptor.ClientBuilder {
    @Override
    public final ApiDescriptor.Client buildClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, ConnectionListener connectionListener, ConnectionListener connectionListener2) {
        ClientOptions options = (ClientOptions) obj;
        return new RemoteClient(context, looper, clientConfig, options, connectionListener, connectionListener2);
    }
}
