/*
 * Opens a URL in a custom tab or through a plain VIEW intent, depending on the ads rendering
 * settings, after checking that some activity can handle it.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.ads.interactivemedia.v3.impl.data.AdsRenderingSettingsImpl;

public final class UrlOpener {

   public final Context context;
   public AdsRenderingSettingsImpl adsRenderingSettings;


   public UrlOpener(Context context, AdsRenderingSettingsImpl adsRenderingSettings) {
      this.context = context;
      this.adsRenderingSettings = adsRenderingSettings;
   }

   public final boolean openUrl(String url) {
      // The method returns false without resolving anything when du2.b accepts the url.
      if(du2.b(url)) {
         return false;
      } else {
         Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
         Context context = this.context;
         // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept default
         // intents count. A null result or a missing activityInfo returns false.
         ResolveInfo info = context.getPackageManager().resolveActivity(viewIntent, 65536);
         if(info != null && info.activityInfo != null) {
            if(this.adsRenderingSettings.getEnableCustomTabs()) {
               CustomTabIntent customTab = (new CustomTabIntent.d()).a();
               Uri uri = Uri.parse(url);
               Intent tabIntent = customTab.a_4;
               tabIntent.setData(uri);
               if(!(context instanceof Activity)) {
                  // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an
                  // activity is started from a context that is not an Activity.
                  tabIntent.addFlags(268435456);
               }
               // Unlike the plain branch, this start is not wrapped in a try, so an
               // ActivityNotFoundException propagates to the caller.
               context.startActivity(tabIntent, customTab.options);
               return true;
            } else {
               Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
               if(!(context instanceof Activity)) {
                  browserIntent.setFlags(268435456);
               }

               try {
                  context.startActivity(browserIntent);
                  return true;
               } catch (ActivityNotFoundException e) {
                  return false;
               }
            }
         } else {
            return false;
         }
      }
   }
}
