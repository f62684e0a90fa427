package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** Where the phone screens go next; AppNavigatorImpl is the implementation. */
interface AppNavigator {
    fun toMainActivity(context: Context)
    fun toProductPlayer(
        context: Context,
        productId: Int?,
        episodeId: Int?,
        title: String?,
        duration: Long?,
        progress: Long?,
        episodeDetail: String?,
        playModel: String?,
        isFreeTier: Boolean,
        poster: String?
    ): Intent
    fun toSetting(context: Context)
    fun toChangePassword(context: Context)
    fun toAccountDetail(context: Context)
    fun toDeleteAccount(context: Context)
    fun toChangeLanguage(context: Context)
    fun selectSubProfile(context: Context, subProfileId: Int)
    fun toEpisodeSelect(context: Context, launcher: ActivityResultLauncher<Intent>, currentEpisodeId: Int, productId: Int)
    fun toPackageCatalog(context: Context, shouldShowSkipButton: Boolean)
    fun toLogin(context: Context)
    fun toMBCastExpandedControlsActivity(context: Context)
    fun toSplash(context: Context, isLogout: Boolean)
    fun toEmergencyPage(context: Context)
    fun toBuyPackage(context: Context, categoryId: Int, fromCategory: Boolean)
    fun toProductDetail(context: Context, productId: Int, isCheckPlay: Boolean = false, fromDownloadScreen: Boolean = false)
    fun toFavorite(context: Context)
    fun toProductPeople(context: Context, titleName: String, slug: String)
    fun toProductTag(context: Context, title: String?, tagName: String?)
    fun toProductCategory(context: Context, title: String?, categoryName: String?)
    fun toProductGenre(context: Context, title: String?, genreName: String?, titleType: String?)
    fun toProductOrigin(context: Context, title: String?, originName: String?, titleType: String?)
    fun toPlayerRelated(context: Context, productId: Int)
    fun toProductShortClips(context: Context)
    fun toBitrateSelect(context: Context, launcher: ActivityResultLauncher<Intent>, optionsList: List<String>, defaultOptionName: String)
    fun toSpeedSelect(context: Context, launcher: ActivityResultLauncher<Intent>, currentSpeed: Float)
    fun toAudioSubtitleSelect(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        autoAudioList: ArrayList<String>?,
        autoSubtitleListJsonString: String?
    )
    fun toWebView(context: Context, externalUrl: String, title: String?)
    fun toGameWebView(context: Context, token: String): Intent
    fun toFastTrackBuy(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        productId: Int,
        episodeId: Int,
        title: String,
        episodeName: String,
        coverUrl: String?
    )
    fun toNotification(context: Context): Intent
    fun toMyAccount(context: Context)
    fun toMyHistory(context: Context)
    fun toPurchaseHistory(context: Context)
    fun toDevices(context: Context)
    fun toProductDownload(context: Context)
    fun toDownloadSetting(context: Context)
    fun toSettingSubtitle(context: Context)
    fun toExternalBrowser(context: Context, externalUrl: String)
}
