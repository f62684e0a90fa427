/*
 * Runnable with two behaviours chosen by kind. Kind 0 hands a new is0 wrapping target to whatever
 * consumer the AtomicReference payload holds at run time. Any other kind may release the holder's
 * wake lock.
 */
package unnamed;

import android.os.PowerManager;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable2 implements Runnable {
   public final Object target;
   public final Serializable payload;
   public final int kind;

   public DispatchRunnable2(Object target, Serializable payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            tpg source = (tpg)this.target;
            ((j83)((AtomicReference)this.payload).get()).accept(new is0(source));
            return;
         }
         default: {
            bkj.a holder = (bkj.a)this.target;
            AtomicBoolean shouldRelease = (AtomicBoolean)this.payload;
            // The check and the release both happen under the holder's monitor; the release
            // happens only if the flag is still true and the lock is non-null.
            synchronized(holder) {
               if (shouldRelease.get()) {
                  PowerManager.WakeLock wakeLock = holder.b;
                  if (wakeLock != null) {
                     wakeLock.release();
                  }
               }
            }

            return;
         }
      }
   }
}
