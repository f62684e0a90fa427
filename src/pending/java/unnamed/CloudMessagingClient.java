/*
 * Defines a client whose shared API descriptor is built once at class load from an xvm builder and
 * a new key; the constructor only forwards to zt6.
 */
package unnamed;

import android.content.Context;

public final class CloudMessagingClient extends zt6 {
    public static final u40 API;

    static {
        xvm clientBuilder = new xvm();
        u40.g clientKey = new u40.g<>();
        API = new u40<>("CloudMessaging.API", clientBuilder, clientKey);
    }

    public CloudMessagingClient(Context context, u40 api, u40.d options, zt6.a settings) {
        super(context, api, options, settings);
    }
}
