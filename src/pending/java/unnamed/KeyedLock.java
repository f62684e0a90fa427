/*
 * Gives each instance the ReentrantLock registered for its name in a static map, creating that
 * lock on first use. It also creates a DebugLogger for the name when requested. All map access
 * happens while synchronized on the static monitor, so concurrent constructors with the same name
 * receive one lock.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class KeyedLock {
   public static final Monitor monitor = new Monitor();
   public static final LinkedHashMap locks = new LinkedHashMap();
   public final ReentrantLock lock;
   public final DebugLogger debugLogger;

   public KeyedLock(String name, boolean withLogger) {
      // A null name throws NullPointerException before the map is touched.
      name.getClass();
      ReentrantLock keyLock;
      // one shared lock per name across all instances
      synchronized(monitor) {
         LinkedHashMap lockMap = locks;
         Object existing = lockMap.get(name);
         if (existing == null) {
            existing = new ReentrantLock();
            lockMap.put(name, existing);
         }

         keyLock = (ReentrantLock)existing;
      }

      this.lock = keyLock;
      // debugLogger is null unless withLogger is true.
      this.debugLogger = withLogger ? new DebugLogger(name) : null;
   }

   public static final class Monitor {
   }
}
