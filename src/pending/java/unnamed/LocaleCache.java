/*
 * Keeps a LocaleList2 converted from the platform default locale list and rebuilds it under a lock
 * whenever the default list changes.
 */
package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;

public final class LocaleCache {
   public LocaleList lastLocaleList;
   public LocaleList2 cachedLocales;
   public final LockObject lock;

   public LocaleCache() {
      LockObject lockObject = new LockObject();
      this.lock = lockObject;
   }

   public final LocaleList2 getCachedLocales() {
      // This is read outside the lock. The check below compares by reference, so a different
      // LocaleList instance holding the same locales still causes a rebuild.
      LocaleList list = LocaleList.getDefault();
      LocaleList2 cached;
      synchronized(this.lock) {
         cached = this.cachedLocales;
         // rebuild only when the platform list instance has changed
         if(cached == null || list != this.lastLocaleList) {
            int size = list.size();
            ArrayList<LocaleItem> items = new ArrayList<>(size);

            for(int i = 0; i < size; ++i) {
               items.add(new LocaleItem(list.get(i)));
            }

            LocaleList2 created = new LocaleList2(items);
            this.lastLocaleList = list;
            this.cachedLocales = created;
            return created;
         }
      }

      // This is reached only when the cache was current, and the value was read while holding the
      // lock.
      return cached;
   }
}
