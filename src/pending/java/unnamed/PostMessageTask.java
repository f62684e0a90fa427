/*
 * Runnable that, when run, forwards its stored message string to the channel callback's
 * onPostMessage method.
 */
package unnamed;

import android.os.Bundle;

public final class PostMessageTask implements Runnable {
   public final MessageChannel channel;
   public final String message;

   public PostMessageTask(MessageChannel channel, String message, Bundle extras) {
      this.channel = channel;
      this.message = message;
   }

   @Override
   public final void run() {
      this.channel.callback.onPostMessage(this.message);
   }
}
