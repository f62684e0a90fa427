/*
 * zt6 client bound to a static API descriptor named "ClientNotification.API", created once at
 * class load from an hrk builder and a new client key.
 */
package unnamed;

import android.content.Context;

public final class ClientNotificationClient extends zt6 {
   public static final u40 API;

   static {
      u40.g clientKey = new u40.g();
      hrk builder = new hrk();
      API = new u40("ClientNotification.API", builder, clientKey);
   }

   public ClientNotificationClient(Context context, u40 api, u40.d options, zt6.a settings) {
      super(context, api, options, settings);
   }
}
