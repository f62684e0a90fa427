/*
 * ContentObserver that sends Unit to listener.c on every change, ignoring selfChange and the uri.
 * Changes are delivered on the given handler.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import kotlin.Unit;

public final class UriChangeObserver extends ContentObserver {
   public final yb1 listener;

   public UriChangeObserver(yb1 listener, Handler handler) {
      super(handler);
      this.listener = listener;
   }

   @Override
   public final void onChange(boolean selfChange, Uri uri) {
      this.listener.c(Unit.a);
   }
}
