import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.misazo.activity.AppSession
import com.misazo.activity.R
import com.misazo.activity.cache.DataCache as ResponseCache
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.tv.ui.TVAccountDeleteActivity as DeleteAccountActivity
import com.misazo.activity.tv.ui.TVAuthWallActivity as TVAuthHostActivity
import com.misazo.activity.tv.ui.TVCheckNetworkActivity as NetworkCheckActivity
import com.misazo.activity.tv.ui.TVContactMessagerActivity as ContactMessengerActivity
import com.misazo.activity.tv.ui.TVDetailActivity as DetailActivity
import com.misazo.activity.tv.ui.TVDevicesActivity as TvDevicesActivity
import com.misazo.activity.tv.ui.TVFastTrackBuyOptionSelectActivity as TVFastTrackOptionActivity
import com.misazo.activity.tv.ui.TVFastTrackQRActivity as TvFastTrackActivity
import com.misazo.activity.tv.ui.TVFeedFragment as FavoritesActivity
import com.misazo.activity.tv.ui.TVFeedFragmentMode
import com.misazo.activity.tv.ui.TVFragmentHostActivity as FragmentHostActivity
import com.misazo.activity.tv.ui.TVGenreSelectActivity as TVProductGenreSelectActivity
import com.misazo.activity.tv.ui.TVHelpCenterActivity as TvHelpCenterActivity
import com.misazo.activity.tv.ui.TVNotificationFragment as TVInboxActivity
import com.misazo.activity.tv.ui.TVOriginGenreHomeActivity as TVProductGenreListActivity
import com.misazo.activity.tv.ui.TVPackageActivity as TvPackageActivity
import com.misazo.activity.tv.ui.TVPlaybackSpecActivity
import com.misazo.activity.tv.ui.TVProductGridListActivity as TVProductListActivity
import com.misazo.activity.tv.ui.TVShortClipsGridListActivity as TVShortClipsListActivity
import com.misazo.activity.tv.ui.TVShortClipsPlayerActivity as ShortClipsPlayerActivity
import com.misazo.activity.tv.ui.TVSportEPLListVODActivity as TVSportVODListActivity
import com.misazo.activity.tv.ui.TVSportEPLMatchDetailActivity as MatchDetailActivity
import com.misazo.activity.tv.ui.TVSportEPLMatchNextActivity as TVNextMatchActivity
import com.misazo.activity.tv.ui.TVUpcomingFragment as TVUpcomingActivity
import com.misazo.sport.presentation.tv.home.component.TVSportTableResultActivity
import com.misazo.activity.tv.ui.auth.TVAuthActivity as TvAuthActivity
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import com.misazo.activity.util.LocaleHelper as LanguageStore
import com.misazo.data.config.util.AppLanguageElement as AppLanguage
import com.misazo.activity.tv.ui.TVDetailActivity as TVPlayerRelatedActivity
import com.misazo.activity.tv.ui.TVNotPackageActivity as TVUpsellActivity
import com.misazo.activity.tv.ui.TVPlayerActivity
import com.misazo.activity.tv.ui.TVPlayerAudioSubtitleSelectorActivity as TVPlayerAudioSubtitleSelectActivity
import com.misazo.player.presentation.tv.player.TVMonomaxPlayerActivity
import com.misazo.ui.util.SystemUtils.overrideTransition
import unnamed.AppConstants
import unnamed.NavigateTVHelper
import com.misazo.activity.tv.ui.TVSettingSubtitleActivity as SubtitleSettingActivity
import unnamed.TvEmergencyActivity as EmergencyActivity

import java.nio.charset.StandardCharsets

class TVNavigatorImpl : NavigateTVHelper {

    // Reads four bytes starting at offset as a little-endian int.
    private fun readWord(bytes: ByteArray, offset: Int): Int {
        return (bytes[offset + 3].toInt() shl 24) or
            ((bytes[offset + 2].toInt() and 0xff) shl 16) or
            ((bytes[offset + 1].toInt() and 0xff) shl 8) or
            (bytes[offset].toInt() and 0xff)
    }

    // Decodes data in place: whole 4-byte words are XORed with the key word and offset by a constant,
    // the trailing bytes are XORed with the key byte at the same index.
    private fun decryptInPlace(data: ByteArray, key: ByteArray) {
        val wordLength = data.size - data.size % 4
        var offset = 0
        while (offset < wordLength) {
            val keyWord = readWord(key, offset)
            val dataWord = readWord(data, offset)
            val value = (dataWord xor keyWord) + 0x9D8E125C.toInt()
            data[offset] = value.toByte()
            data[offset + 1] = (value ushr 8).toByte()
            data[offset + 2] = (value ushr 16).toByte()
            data[offset + 3] = (value ushr 24).toByte()
            offset += 4
        }
        var remaining = data.size % 4
        while (remaining >= 1) {
            val index = data.size - remaining
            data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            remaining--
        }
    }

    private fun decodeString(data: ByteArray, key: ByteArray): String {
        decryptInPlace(data, key)
        return String(data, StandardCharsets.UTF_8).intern()
    }

    override fun navigateToLogin(activity: Activity) {
        val intent = Intent(activity, TVAuthHostActivity::class.java)
        activity.startActivity(intent)
    }

    override fun navigateToLoginOTP(activity: Activity) {
        (activity as TvAuthActivity).showLoginFragment(decodeString(byteArrayOf(), byteArrayOf()))
    }

    override fun navigateToProductGenreSelect(activity: Activity, productType: String) {
        val intent = Intent(activity, TVProductGenreSelectActivity::class.java).apply {
            putExtra(TVProductGenreSelectActivity.kProductType, productType)
        }
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVAccountDevices(activity: Activity) {
        val intent = Intent(activity, TvDevicesActivity::class.java)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVAudioSubtitleSelector(
        activity: Activity,
        autoAudioList: ArrayList<String>?,
        autoSubtitleListJsonString: String?,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        val intent = Intent(activity, TVPlayerAudioSubtitleSelectActivity::class.java)
        launcher.launch(intent, null)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVChangeLanguage(activity: Activity, languageElement: String) {
        val lang = if (languageElement == decodeString(byteArrayOf(), byteArrayOf())) {
            AppLanguage.English
        } else {
            AppLanguage.Thai
        }
        AppSession.getInstance(activity).selectedLanguageElement = lang
        LanguageStore.saveLanguage(activity, lang.toString())
        AppSession.getInstanceRef().savePersistence()
        ResponseCache.clearAll()

        val intent = Intent(activity, TVSplashActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVCheckNetwork(activity: Activity) {
        val intent = Intent(activity, NetworkCheckActivity::class.java)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVContact(activity: Activity) {
        val intent = Intent(activity, ContactMessengerActivity::class.java)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVDetail(activity: Activity, id: Int) {
        val intent = Intent(activity, DetailActivity::class.java).apply {
            putExtra(DetailActivity.kProductID, id)
        }
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVEmergency(activity: Activity) {
        val intent = Intent(activity, EmergencyActivity::class.java)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVFastTrackOption(
        activity: Activity,
        productId: Int,
        episodeID: Int?,
        bannerUrl: String?,
        seriesTitle: String?,
        episodeTitle: String?,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        val intent = Intent(activity, TVFastTrackOptionActivity::class.java).apply {
            putExtra("PRODUCT_ID_ARG", productId)
            putExtra("EPISODE_ID_ARG", episodeID)
            putExtra("BANNER_URL_ARG", bannerUrl)
            putExtra(
                "SERIES_TITLE_ARG",
                seriesTitle
            )
            putExtra(
                "EPISODE_TITLE_ARG",
                episodeTitle
            )
        }
        if (launcher != null) {
            launcher.launch(intent, null)
        } else {
            activity.startActivity(intent)
        }
        activity.overrideTransition(R.anim.stay, R.anim.slide_down_to_bottom, false)
    }

    fun navigateToTVFastTrackQR(activity: Activity, productId: Int) {
        val intent = Intent(activity, TvFastTrackActivity::class.java)
        val productIdArg = decodeString(byteArrayOf(), byteArrayOf())
        intent.putExtra(productIdArg, productId)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVFavorites(activity: Activity) {
        FragmentHostActivity.start(activity, FavoritesActivity::class.java, FavoritesActivity.newInstance(TVFeedFragmentMode.FavouriteFeed).arguments)
    }

    override fun navigateToTVHelpCenter(activity: Activity, isDeepLink: Boolean) {
        val intent = Intent(activity, TvHelpCenterActivity::class.java)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVInbox(activity: Activity) {
        FragmentHostActivity.start(activity, TVInboxActivity::class.java)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVLogOut(activity: Activity) {
        AppSession.getInstance(activity).logOut()
        val intent = Intent(activity, TVSplashActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
    }

    override fun navigateToTVMain(activity: Activity) {
        val intent = Intent(activity, TVMainTabsActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVMatchNext(activity: Activity, currentMatchId: Int) {
        activity.startActivity(Intent(activity, TVNextMatchActivity::class.java).putExtra(TVNextMatchActivity.MATCH_ID_KEY, currentMatchId))
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVOnboarding(activity: Activity) {
        val intent = Intent(activity, TVAuthHostActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVPDeleteAccount(activity: Activity) {
        val intent = Intent(activity, DeleteAccountActivity::class.java)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVPackage(activity: Activity, categoryId: Int, mode: String?) {
        val intent = Intent(activity, TvPackageActivity::class.java).apply {
            putExtra(TvPackageActivity.kCategoryID, categoryId)
        }
        activity.startActivity(intent)
    }

    override fun navigateToTVPlaybackSpec(activity: Activity) {
        val intent = Intent(activity, TVPlaybackSpecActivity::class.java)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVPlayerMovie(
        activity: Activity,
        productId: Int,
        episodeId: Int,
        movieTitle: String,
        progress: Long?,
        fastTrackEpisodeId: Int?,
        packageTier: String?,
        bannerUrl: String,
        episodeTitleMap: HashMap<Int, String?>?
    ) {
        val intent = Intent(activity, TVPlayerActivity::class.java)
            .putExtra(TVPlayerActivity.kProductId, productId)
            .putExtra(TVPlayerActivity.kEpisodeId, episodeId)
            .putExtra(TVPlayerActivity.kPlayingTitle, movieTitle)
            .putExtra(TVPlayerActivity.kPlaybackPosition, progress ?: 0L)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVPlayerRelated(activity: Activity, productId: Int) {
        val intent = Intent(activity, TVPlayerRelatedActivity::class.java)
            .putExtra(TVPlayerRelatedActivity.kProductID, productId)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVProductGenreList(
        activity: Activity,
        productType: String,
        type: String,
        genre: String?,
        origin: String?
    ) {
        val intent = Intent(activity, TVProductGenreListActivity::class.java).apply {
            putExtra(TVProductGenreListActivity.kType, productType)
            putExtra(TVProductGenreListActivity.kList, type)
            putExtra(TVProductGenreListActivity.kGenre, genre)
            putExtra(TVProductGenreListActivity.kOrigin, origin)
        }
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVProductList(
        activity: Activity,
        page: String,
        title: String?,
        name: String?,
        genre: String?,
        origin: String?,
        productType: String?,
        genresID: Int?
    ) {
        val intent = Intent(activity, TVProductListActivity::class.java).apply {
            putExtra(TVProductListActivity.kList, page)
            putExtra(TVProductListActivity.kGenreName, title)
            putExtra(TVProductListActivity.kGenreValue, name)
            putExtra(TVProductListActivity.kOriginName, origin)
            putExtra(TVProductListActivity.kType, productType)
            putExtra(TVProductListActivity.kGenreID, genresID)
        }
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVShortClipsList(activity: Activity) {
        val intent = Intent(activity, TVShortClipsListActivity::class.java)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVShortClipsPlayer(
        activity: Activity,
        streamUrl: String,
        title: String
    ) {
        val intent = Intent(activity, ShortClipsPlayerActivity::class.java).apply {
            val EXTRA_VIDEO_URL = decodeString(byteArrayOf(), byteArrayOf())
            putExtra(EXTRA_VIDEO_URL, streamUrl)
            val EXTRA_VIDEO_TITLE = decodeString(byteArrayOf(), byteArrayOf())
            putExtra(EXTRA_VIDEO_TITLE, title)
        }

        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVSplash(activity: Activity) {
        val intent = Intent(activity, TVSplashActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVSportEPLListVOD(
        activity: Activity,
        contentTypeMore: String?,
        fromHome: Boolean?
    ) {
        val intent = Intent(activity, TVSportVODListActivity::class.java).apply {
            putExtra(decodeString(byteArrayOf(), byteArrayOf()), contentTypeMore)
            putExtra(decodeString(byteArrayOf(), byteArrayOf()), fromHome)
        }
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVSportEPLMatchDetail(
        activity: Activity,
        id: Int
    ) {
        val intent = Intent(activity, MatchDetailActivity::class.java).apply {
            putExtra(MatchDetailActivity.kMatchID, id)
        }
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVSportPlayer(
        activity: Activity,
        matchID: Int,
        mode: String
    ) {
        TVMonomaxPlayerActivity.startTVSportPlayerActivity(
            context = activity,
            matchId = matchID,
            mode = mode
        )
    }

    override fun navigateToTVSportSchedule(activity: Activity) {
        val intent = Intent(activity, TVSportTableResultActivity::class.java).apply {
            putExtra("URL_ARG", AppConstants.SPORT_TABLE)
        }
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVSubtitle(activity: Activity) {
        val intent = Intent(activity, SubtitleSettingActivity::class.java)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVUpcoming(activity: Activity) {
        FragmentHostActivity.start(activity, TVUpcomingActivity::class.java)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVUpsell(
        activity: Activity,
        episodeTitle: String,
        title: String,
        bannerUrl: String
    ) {
        activity.startActivity(Intent(activity, TVUpsellActivity::class.java))
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    // The package competition dialog's answer (browse packages or not interested) and whether the
    // package screen goes straight to checkout when it opens.
    private var competitionSubmitButtonPressed = false
    private var directCheckoutWhenComing = false

    override fun setCompetitionSubmitButtonPressed(pressed: Boolean) {
        competitionSubmitButtonPressed = pressed
    }

    override fun setDirectCheckoutWhenComing(directCheckout: Boolean) {
        directCheckoutWhenComing = directCheckout
    }
}
