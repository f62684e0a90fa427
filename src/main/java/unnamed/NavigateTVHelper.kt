package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** Where the TV screens go next; TVNavigatorImpl is the implementation. */
interface NavigateTVHelper {
    fun navigateToLogin(activity: Activity)
    fun navigateToLoginOTP(activity: Activity)
    fun navigateToProductGenreSelect(activity: Activity, productType: String)
    fun navigateToTVAccountDevices(activity: Activity)
    fun navigateToTVAudioSubtitleSelector(
        activity: Activity,
        autoAudioList: ArrayList<String>?,
        autoSubtitleListJsonString: String?,
        launcher: ActivityResultLauncher<Intent>,
    )
    fun navigateToTVChangeLanguage(activity: Activity, languageElement: String)
    fun navigateToTVCheckNetwork(activity: Activity)
    fun navigateToTVContact(activity: Activity)
    fun navigateToTVDetail(activity: Activity, id: Int)
    fun navigateToTVEmergency(activity: Activity)
    fun navigateToTVFastTrackOption(
        activity: Activity,
        productId: Int,
        episodeID: Int?,
        bannerUrl: String?,
        seriesTitle: String?,
        episodeTitle: String?,
        launcher: ActivityResultLauncher<Intent>?
    )
    fun navigateToTVFavorites(activity: Activity)
    fun navigateToTVHelpCenter(activity: Activity, isDeepLink: Boolean)
    fun navigateToTVInbox(activity: Activity)
    fun navigateToTVLogOut(activity: Activity)
    fun navigateToTVMain(activity: Activity)
    fun navigateToTVMatchNext(activity: Activity, currentMatchId: Int)
    fun navigateToTVOnboarding(activity: Activity)
    fun navigateToTVPDeleteAccount(activity: Activity)
    fun navigateToTVPackage(activity: Activity, categoryId: Int, mode: String?)
    fun navigateToTVPlaybackSpec(activity: Activity)
    fun navigateToTVPlayerMovie(
        activity: Activity,
        productId: Int,
        episodeId: Int,
        movieTitle: String,
        progress: Long?,
        fastTrackEpisodeId: Int?,
        packageTier: String?,
        bannerUrl: String,
        episodeTitleMap: HashMap<Int, String?>?
    )
    fun navigateToTVPlayerRelated(activity: Activity, productId: Int)
    fun navigateToTVProductGenreList(activity: Activity, productType: String, type: String, genre: String?, origin: String?)
    fun navigateToTVProductList(
        activity: Activity,
        page: String,
        title: String?,
        name: String?,
        genre: String?,
        origin: String?,
        productType: String?,
        genresID: Int?
    )
    fun navigateToTVShortClipsList(activity: Activity)
    fun navigateToTVShortClipsPlayer(activity: Activity, streamUrl: String, title: String)
    fun navigateToTVSplash(activity: Activity)
    fun navigateToTVSportEPLListVOD(activity: Activity, contentTypeMore: String?, fromHome: Boolean?)
    fun navigateToTVSportEPLMatchDetail(activity: Activity, id: Int)
    fun navigateToTVSportPlayer(activity: Activity, matchID: Int, mode: String)
    fun navigateToTVSportSchedule(activity: Activity)
    fun navigateToTVSubtitle(activity: Activity)
    fun navigateToTVUpcoming(activity: Activity)
    fun navigateToTVUpsell(activity: Activity, episodeTitle: String, title: String, bannerUrl: String)
    fun setCompetitionSubmitButtonPressed(pressed: Boolean)
    fun setDirectCheckoutWhenComing(directCheckout: Boolean)
}
