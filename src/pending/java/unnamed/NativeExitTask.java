/*
 * Runnable that stores an int code and passes it to FullNatives.a.x when run.
 */
package unnamed;

import com.zallador.talsec_security.security.FullNatives;

public final class NativeExitTask implements Runnable {

   public final int code;

   public NativeExitTask(int code) {
      this.code = code;
   }

   @Override
   public final void run() {
      int code = this.code;
      FullNatives.a.x(code);
   }
}
