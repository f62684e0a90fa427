/*
 * Watches one path through FileObserver for MOVED_TO events (mask 128) and passes each event's
 * relative path to every callback in debounceTask. LOCK and WATCHERS are static and shared by all
 * instances.
 */
package unnamed;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DirectoryWatcher extends FileObserver {
   public static final Object LOCK = new Object();
   public static final LinkedHashMap WATCHERS = new LinkedHashMap<>();
   public final CopyOnWriteArrayList<Function1<String, Unit>> debounceTask = new CopyOnWriteArrayList<>();

   public DirectoryWatcher(String path) {
      super(path, 128);
   }

   @Override
   public final void onEvent(int event, String path) {
      // The copy-on-write iterator walks a snapshot, so callbacks added or removed during delivery
      // take effect from the next event.
      Iterator<Function1<String, Unit>> iterator = this.debounceTask.iterator();

      while(iterator.hasNext()) {
         iterator.next().invoke(path);
      }

   }
}
