/*
 * Adds text-assist menu items for a TextClassification and fires a RemoteAction's PendingIntent
 * when chosen. A negative index adds one item for the classification's own label, while an index
 * of zero or more adds the RemoteAction at that position, and only index 0 is shown as the primary
 * text-assist item.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class TextActionMenus {
   public static void addClassificationMenuItem(Menu menu, int order, Context context, TextClassification classification, int index, Drawable icon) {
      if (index < 0) {
         MenuItem item = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, classification.getLabel());
         // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS.
         item.setShowAsAction(2);
         item.setIcon(icon);
         item.setOnMenuItemClickListener(new ClassificationClickListener(context, classification));
      } else {
         boolean primary = index == 0;

         // An index past the end of the actions list throws IndexOutOfBoundsException.
         RemoteAction action = classification.getActions().get(index);

         // Only the primary action gets the textAssist item id; the others get id 0.
         MenuItem item = menu.add(android.R.id.textAssist, primary ? android.R.id.textAssist : 0, order, action.getTitle());
         byte showAsAction;
         if (primary) {
            showAsAction = 2;
         } else {
            showAsAction = 0;
         }

         item.setShowAsAction(showAsAction);
         if (icon != null) {
            // A null icon leaves the item without one.
            item.setIcon(icon);
         }

         item.setOnMenuItemClickListener(new RemoteActionClickListener(action));
      }

   }

   public static void sendAction(RemoteAction remoteAction) {
      try {
         PendingIntent intent = remoteAction.getActionIntent();
         // From API level 34, the intent is sent through PendingIntentSender.sendInBackground
         // rather than by calling send directly.
         if (Build.VERSION.SDK_INT >= 34) {
            PendingIntentSender.sendInBackground(intent);
         } else {
            intent.send();
         }
      } catch (Throwable thrown) {
         // Any failure, including PendingIntent.CanceledException, is rethrown unchecked and
         // unwrapped; sneakyThrow never returns.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
