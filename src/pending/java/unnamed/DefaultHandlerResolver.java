package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

public final class DefaultHandlerResolver implements CheckRunner.ResultSupplier {
   public final Context context;
   public final RootDetector2 store;

   public DefaultHandlerResolver(RootDetector2 store, Context context) {
      this.store = store;
      this.context = context;
   }

   @Override
   public final CheckHandle run() {
      RootDetector2 detector = this.store;
      PackageManager packageManager = this.context.getPackageManager();
      CheckOptions options = detector.options;
      boolean found = false;
      check: {
         if(packageManager != null) {
            AppPrefs prefs = options.store;
            byte[] bs = {};
            CheckOptions.decode(bs, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String savedPackage = prefs.getString(new String(bs, charset).intern());
            if(savedPackage != null) {
               if(detector.checkPackageSignature(packageManager, savedPackage)) {
                  found = true;
                  break check;
               }

               byte[] bs1 = {};
               CheckOptions.decode(bs1, new byte[]{});
               String key = new String(bs1, charset).intern();
               byte[] bs2 = {};
               PrefsStrings.decode(bs2, new byte[]{});
               new String(bs2, charset).intern();
               SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
               byte[] bs3 = {};
               PrefsStrings.decode(bs3, new byte[]{});
               new String(bs3, charset).intern();
               editor.remove(key);
               editor.apply();
            }

            try {
               byte[] bs1 = {};
               RootDetector2.decode(bs1, new byte[]{});
               String action = new String(bs1, charset).intern();
               Iterator<ResolveInfo> iterator = packageManager.queryIntentActivities(new Intent(action), 131072).iterator();

               while(true) {
                  if(!iterator.hasNext()) {
                     break check;
                  }

                  ActivityInfo activityInfo = iterator.next().activityInfo;
                  if(activityInfo != null) {
                     String packageName = activityInfo.packageName;
                     if(packageName == null || !detector.checkPackageSignature(packageManager, packageName)) {
                        continue;
                     }

                     byte[] bs2 = {};
                     CheckOptions.decode(bs2, new byte[]{});
                     Charset charset1 = StandardCharsets.UTF_8;
                     prefs.putString(new String(bs2, charset1).intern(), packageName);
                     break;
                  }
               }

               found = true;
            } catch (Exception e) {
               // A failed lookup counts as no handler found.
            }
         }
      }

      return new CheckHandle(!found, true, true);
   }
}
