/*
 * Runnable that performs one of two deferred actions chosen by kind. Kind 0 caches the system
 * audio manager from a context and then activates an audio session. Any other kind forwards an
 * entry's two values to an audio renderer as an event. The runtime types of first and second
 * depend on kind, so a mismatched pair fails the casts in run().
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioSessionTask implements Runnable {

   public final int kind;

   public final Object first;

   public final Object second;

   public AudioSessionTask(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      int n = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch (n) {
         case 0:
            Context context = (Context) first;
            AudioSession audioSession = (AudioSession) second;
            // The manager is stored in a static field, so it is shared with every reader of
            // AudioSessionHolder, and it is set before activate() runs.
            AudioSessionHolder.audioManager = (AudioManager) context.getSystemService("audio");
            audioSession.activate();
            return;
         default:
            AudioRenderer.Entry entry = (AudioRenderer.Entry) first;
            AudioRenderer audioRenderer = (AudioRenderer) second;
            audioRenderer.notifyEvent(entry.first, entry.second);
            return;
      }
   }

}
