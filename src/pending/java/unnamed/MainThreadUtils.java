/*
 * Static helpers for main-thread access, Bundle string lists and required-element checks.
 * isMainThread and getMainHandler lazily cache the main looper's thread and a Handler bound to it.
 * The two throwFor methods collect the names of required element indices whose bits were not seen,
 * then always throw a ChangeException carrying the descriptor name.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MainThreadUtils {
   public static Thread mainThread;
   public static volatile Handler mainHandler;
   public static final Object lock = new Object();

   public static final void putStringList(Bundle bundle, String key, List values) {
      Collection collection;
      // An ArrayList is passed through as is; any other list is copied, because putStringArrayList
      // takes an ArrayList.
      if (values instanceof ArrayList) {
         collection = (Collection)values;
      } else {
         collection = (Collection)(new ArrayList(values));
      }

      bundle.putStringArrayList(key, (ArrayList)collection);
   }

   public static final void throwForChanges(int[] seen, int[] required, ElementDescriptor descriptor) {
      ArrayList missing = new ArrayList();
      int word = 0;

      for(int count = required.length; word < count; ++word) {
         // These are the bits that are required but not seen; bit b of word w names element
         // w*32+b, so word 1 bit 3 is element 35. seen must be at least as long as required.
         int bits = required[word] & ~seen[word];

         for(int bit = 0; bit < 32; ++bit) {
            if ((bits & 1) != 0) {
               missing.add(descriptor.getElementName(word * 32 + bit));
            }

            // The unsigned shift avoids sign extension, so each of the 32 bits is tested exactly
            // once.
            bits >>>= 1;
         }
      }

      throw new ChangeException(descriptor.getName(), missing);
   }

   public static final void throwForMask(int seen, int required, ElementDescriptor descriptor) {
      ArrayList missing = new ArrayList();
      int bits = ~seen & required;

      for(int bit = 0; bit < 32; ++bit) {
         if ((bits & 1) != 0) {
            missing.add(descriptor.getElementName(bit));
         }

         bits >>>= 1;
      }

      throw new ChangeException(descriptor.getName(), missing);
   }

   public static boolean isMainThread(Thread thread) {
      // This is not synchronized, but concurrent first calls all store the same main-looper
      // thread.
      if (mainThread == null) {
         mainThread = Looper.getMainLooper().getThread();
      }

      boolean result;
      if (thread == mainThread) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static Handler getMainHandler() {
      // Double-checked locking: volatile makes the fully built Handler visible to threads that
      // skip the lock.
      if (mainHandler == null) {
         Object monitor = lock;
         synchronized(monitor) {
            if (mainHandler == null) {
               mainHandler = new Handler(Looper.getMainLooper());
            }
         }
      }

      return mainHandler;
   }
}
