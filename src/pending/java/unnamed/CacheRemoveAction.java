/*
 * Function0 callback that, when invoked, removes the absolute path of the captured file from the
 * shared CacheRegistry.entries map and returns Unit.a.
 */
package unnamed;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CacheRemoveAction extends yf8 implements Function0 {
   public final File $cacheFile;

   public CacheRemoveAction(File file) {
      super(0);
      this.$cacheFile = file;
   }

   @Override
   public final Object invoke() {
      Object lock = CacheRegistry.lock;
      File cacheFile = this.$cacheFile;
      // Holding CacheRegistry.lock keeps this removal from racing other code that locks the same
      // object around entries.
      synchronized (lock) {
         CacheRegistry.entries.remove(cacheFile.getAbsolutePath());
      }
      return Unit.a;
   }
}
