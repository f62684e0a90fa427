/*
 * Sign-in client that reports connection events to a xok manager and uses the default znk factory.
 * Both connection callbacks go through manager, so manager must be set before they arrive.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.Set;
import androidx.leanback.widget.HeaderItem;

public final class SignInClient extends jpk implements HeaderItem.a, HeaderItem.b {
   public static final znk DEFAULT_FACTORY = ypk.a;
   public final Context context;
   public final Handler handler;
   public final znk factory;
   public final hb2 clientSettings;
   public final Set scopes;
   public cqk client;
   public xok manager;

   public SignInClient(Context context, irk handler, hb2 clientSettings) {
      super("com.google.android.gms.signin.internal.ISignInCallbacks");
      this.context = context;
      this.handler = handler;
      this.clientSettings = clientSettings;
      // scopes comes straight from clientSettings.b.
      this.scopes = clientSettings.b;
      this.factory = DEFAULT_FACTORY;
   }

   @Override
   public final void onConnectionFailed(s43 result) {
      this.manager.b(result);
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      xok manager = this.manager;
      // Looks up the connection in manager.f.j keyed by manager.b; if there is none, the
      // suspension is dropped.
      uok connection = (uok)manager.f.j.get(manager.b);
      if (connection != null) {
         if (connection.i) {
            // If the connection's i flag is set, it receives an s43 built with code 17 in place of
            // the suspension.
            connection.l(new s43(17, null, null));
         } else {
            connection.onConnectionSuspended(cause);
         }

      }
   }

   @Override
   public final void p0() {
      // Passes this client to client.b, so client must be set before p0 is called.
      this.client.b(this);
   }
}
