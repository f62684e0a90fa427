/*
 * Api.AbstractClientBuilder that creates a ServiceClient for the given context, looper and client
 * settings.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings effectiveClientOptions, Object settings, GoogleApiClient.ConnectionCallbacks callback, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Both callback arguments are cast to ApiCallbacks, so objects that do not implement it
        // fail here with ClassCastException.
        return new ServiceClient(context, looper, effectiveClientOptions, (ApiCallbacks) callback, (ApiCallbacks) onConnectionFailedListener);
    }
}
