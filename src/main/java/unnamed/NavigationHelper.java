/*
 * Declares the navigation operations an implementation must supply, each taking an Android Context
 * as its first argument. Most return nothing, while toGameWebView, toNotification and
 * toProductPlayer return an Intent to the caller. Five methods also take the caller's
 * ActivityResultLauncher<Intent>, the AndroidX handle for launching an Intent and receiving its
 * result. Three static helpers fill in default arguments from a bitmask and then forward to the
 * instance methods.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.List;

public interface NavigationHelper {
    void selectSubProfile(Context context, int subProfileId);

    void toAccountDetail(Context context);

    void toAudioSubtitleSelect(Context context, ActivityResultLauncher<Intent> launcher, ArrayList<String> options, String id);

    void toBitrateSelect(Context context, ActivityResultLauncher<Intent> launcher, List<String> bitrates, String id);

    void toBuyPackage(Context context, int type, boolean flag);

    void toChangeLanguage(Context context);

    void toChangePassword(Context context);

    void toDeleteAccount(Context context);

    void toDevices(Context context);

    void toDownloadSetting(Context context);

    void toEmergencyPage(Context context);

    void toEpisodeSelect(Context context, ActivityResultLauncher<Intent> launcher, int productId, int seasonId);

    void toExternalBrowser(Context context, String url);

    void toFastTrackBuy(Context context, ActivityResultLauncher<Intent> launcher, int productId, int episodeId, String productName, String episodeName, String source);

    void toFavorite(Context context);

    Intent toGameWebView(Context context, String url);

    void toLogin(Context context);

    void toMBCastExpandedControlsActivity(Context context);

    void toMainActivity(Context context);

    void toMyAccount(Context context);

    void toMyHistory(Context context);

    Intent toNotification(Context context);

    void toPackageCatalog(Context context, boolean flag);

    void toPlayerRelated(Context context, int productId);

    void toProductCategory(Context context, String title, String categoryId);

    void toProductDetail(Context context, int productId, boolean flag, boolean secondFlag);

    void toProductDownload(Context context);

    void toProductGenre(Context context, String id, String categoryId, String categoryName);

    void toProductOrigin(Context context, String originId, String categoryId, String categoryName);

    void toProductPeople(Context context, String id, String name);

    /**
     * productId, startSeason, startSeconds and autoPlay are boxed types, so callers may pass null
     * for any of them.
     */
    Intent toProductPlayer(Context context, Integer productId, Integer startSeason, String startEpisodeIds, Long startSeconds, Long autoPlay, String mediaType, String playerCode, boolean closePage, String deepLink);

    void toProductShortClips(Context context);

    void toProductTag(Context context, String tagId, String tagName);

    void toPurchaseHistory(Context context);

    void toSetting(Context context);

    void toSettingSubtitle(Context context);

    void toSpeedSelect(Context context, ActivityResultLauncher<Intent> launcher, float speed);

    void toSplash(Context context, boolean isReloadDeviceInfo);

    void toWebView(Context context, String url, String title);

    /**
     * Forwards with an empty string as the title.
     */
    static void toWebViewDefaults(NavigationHelper navigationHelper, Context context, String url) {
        navigationHelper.toWebView(context, url, "");
    }

    /**
     * Bit 4 of mask forces flag to false, and bit 8 makes secondFlag false, which is otherwise
     * true. Example: mask 0 keeps the given flag and passes true; mask 12 passes false and false.
     */
    static void toProductDetailDefaults(NavigationHelper navigationHelper, Context context, int productId, boolean flag, int mask) {
        if ((mask & 4) != 0) {
            flag = false;
        }
        navigationHelper.toProductDetail(context, productId, flag, (mask & 8) == 0);
    }

    /**
     * Bit 2 of mask replaces type with 2, and the flag argument is always false. Example: type 5
     * with mask 2 calls toBuyPackage(context, 2, false).
     */
    static void toBuyPackageDefaults(NavigationHelper navigationHelper, Context context, int type, int mask) {
        if ((mask & 2) != 0) {
            type = 2;
        }
        navigationHelper.toBuyPackage(context, type, false);
    }
}
