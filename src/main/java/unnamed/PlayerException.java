/*
 * Unchecked Android runtime exception that carries only a message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class PlayerException extends AndroidRuntimeException {
   public PlayerException(String msg) {
      super(msg);
   }
}
