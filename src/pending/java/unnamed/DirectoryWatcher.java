package unnamed;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DirectoryWatcher extends FileObserver {
   public static final Object LOCK = new Object();
   public static final LinkedHashMap WATCHERS = new LinkedHashMap<>();
   public final CopyOnWriteArrayList<yf6<String, kzi>> debounceTask = new CopyOnWriteArrayList<>();

   public DirectoryWatcher(String path) {
      super(path, 128);
   }

   @Override
   public final void onEvent(int event, String path) {
      Iterator<yf6<String, kzi>> iterator = this.debounceTask.iterator();

      while(iterator.hasNext()) {
         iterator.next().invoke(path);
      }

   }
}
