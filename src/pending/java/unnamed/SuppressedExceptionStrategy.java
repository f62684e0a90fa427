/*
 * Adds and reads suppressed exceptions through Throwable's own methods, and falls back to the
 * superclass strategy only when a detected SDK level is below 19. Example: 18 uses the fallback,
 * while 19 or an undetected level (null) uses addSuppressed and getSuppressed directly.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class SuppressedExceptionStrategy extends ThrowableStrategy {

   @Override
   public final void addSuppressed(Throwable exception, Throwable suppressed) {
      Integer sdkInt = SdkIntHolder.sdkInt;
      if (sdkInt != null && sdkInt.intValue() < 19) {
         super.addSuppressed(exception, suppressed);
         return;
      }
      exception.addSuppressed(suppressed);
   }

   @Override
   public final List<Throwable> getSuppressed(Throwable exception) {
      Integer sdkInt = SdkIntHolder.sdkInt;
      if (sdkInt != null && sdkInt.intValue() < 19) {
         return super.getSuppressed(exception);
      }
      Throwable[] suppressed = exception.getSuppressed();
      // Arrays.asList returns a fixed-size list backed by the returned array, so callers cannot
      // add or remove entries.
      List<Throwable> list = Arrays.asList(suppressed);
      return list;
   }

   public static final class SdkIntHolder {
      public static final Integer sdkInt;

      // Read reflectively so the class also loads outside Android.
      static {
         Integer detected;
         try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
               detected = (Integer) value;
            } else {
               detected = null;
            }
         } catch (Throwable e) {
            detected = null;
         }
         // A failed lookup, a non-Integer field or a value of 0 or less leaves sdkInt null, which
         // sends both methods to Throwable's own methods.
         sdkInt = detected != null && detected.intValue() > 0 ? detected : null;
      }
   }
}
