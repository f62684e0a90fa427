/*
 * Routes a TV app between its screens. Each navigation override builds an explicit Intent for one
 * target activity, adds the extras that screen reads, and starts it. A few instead hand off to an
 * ActivityResultLauncher, to TVFragmentHostActivity, to an auth fragment, or to the sport player's
 * own starter. Most then apply a fade transition through overrideTransition. Splash, main and
 * onboarding replace the whole task, and the language-change and logout paths update AppSession
 * before restarting at the splash. Some extra keys and one comparison string are not literals but
 * come from decodeString at call time, and two boolean flags are stored on the instance through
 * their setters.
 */
import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.misazo.activity.AppSession
import com.misazo.activity.R
import com.misazo.activity.cache.DataCache
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.tv.ui.TVAccountDeleteActivity
import com.misazo.activity.tv.ui.TVAuthWallActivity
import com.misazo.activity.tv.ui.TVCheckNetworkActivity
import com.misazo.activity.tv.ui.TVContactMessagerActivity
import com.misazo.activity.tv.ui.TVDetailActivity
import com.misazo.activity.tv.ui.TVDevicesActivity
import com.misazo.activity.tv.ui.TVFastTrackBuyOptionSelectActivity
import com.misazo.activity.tv.ui.TVFastTrackQRActivity
import com.misazo.activity.tv.ui.TVFeedFragment
import com.misazo.activity.tv.ui.TVFeedFragmentMode
import com.misazo.activity.tv.ui.TVFragmentHostActivity
import com.misazo.activity.tv.ui.TVGenreSelectActivity
import com.misazo.activity.tv.ui.TVHelpCenterActivity
import com.misazo.activity.tv.ui.TVNotificationFragment
import com.misazo.activity.tv.ui.TVOriginGenreHomeActivity
import com.misazo.activity.tv.ui.TVPackageActivity
import com.misazo.activity.tv.ui.TVPlaybackSpecActivity
import com.misazo.activity.tv.ui.TVProductGridListActivity
import com.misazo.activity.tv.ui.TVShortClipsGridListActivity
import com.misazo.activity.tv.ui.TVShortClipsPlayerActivity
import com.misazo.activity.tv.ui.TVSportEPLListVODActivity
import com.misazo.activity.tv.ui.TVSportEPLMatchDetailActivity
import com.misazo.activity.tv.ui.TVSportEPLMatchNextActivity
import com.misazo.activity.tv.ui.TVUpcomingFragment
import com.misazo.sport.presentation.tv.home.component.TVSportTableResultActivity
import com.misazo.activity.tv.ui.auth.TVAuthActivity
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import com.misazo.activity.util.LocaleHelper
import com.misazo.data.config.util.AppLanguageElement
import com.misazo.activity.tv.ui.TVNotPackageActivity
import com.misazo.activity.tv.ui.TVPlayerActivity
import com.misazo.activity.tv.ui.TVPlayerAudioSubtitleSelectorActivity
import com.misazo.player.presentation.tv.player.TVMonomaxPlayerActivity
import com.misazo.ui.util.SystemUtils.overrideTransition
import unnamed.AppConstants
import unnamed.NavigateTVHelper
import com.misazo.activity.tv.ui.TVSettingSubtitleActivity
import unnamed.TvEmergencyActivity

import java.nio.charset.StandardCharsets

/**
 * Every navigation method uses the passed Activity both as the Intent context and as the caller of
 * startActivity and overrideTransition, so it must be a live, attached Activity.
 */
class TVNavigatorImpl : NavigateTVHelper {

    // Reads four bytes starting at offset as a little-endian int.
    private fun readWord(bytes: ByteArray, offset: Int): Int {
        // The top byte is not masked because shl 24 pushes its sign-extension bits out of the Int.
        // The lower three are masked with 0xff so a negative byte cannot fill higher bits with
        // ones. For example, bytes 01 02 03 04 give 0x04030201. offset + 3 must be inside the
        // array, or an index exception is thrown.
        return (bytes[offset + 3].toInt() shl 24) or
            ((bytes[offset + 2].toInt() and 0xff) shl 16) or
            ((bytes[offset + 1].toInt() and 0xff) shl 8) or
            (bytes[offset].toInt() and 0xff)
    }

    // Decodes data in place: whole 4-byte words are XORed with the key word and offset by a constant,
    // the trailing bytes are XORed with the key byte at the same index.
    private fun decryptInPlace(data: ByteArray, key: ByteArray) {
        // The length is rounded down to a multiple of 4, so the word loop covers only whole words.
        // For 10 bytes, wordLength is 8 and bytes 8 and 9 are left for the tail loop.
        val wordLength = data.size - data.size % 4
        var offset = 0
        while (offset < wordLength) {
            // The key is read at the same offset as the data, so it must be at least as long as
            // the data's word part. A shorter key throws instead of wrapping around.
            val keyWord = readWord(key, offset)
            val dataWord = readWord(data, offset)
            // XOR and addition work on 32-bit Ints, so the sum wraps on overflow rather than
            // failing. toInt() keeps only the low 32 bits of the hex literal, which is a Long in
            // Kotlin.
            val value = (dataWord xor keyWord) + 0x9D8E125C.toInt()
            // The result is written back little-endian, in the same byte order readWord used, so
            // each word goes back into the four bytes it came from.
            data[offset] = value.toByte()
            data[offset + 1] = (value ushr 8).toByte()
            data[offset + 2] = (value ushr 16).toByte()
            data[offset + 3] = (value ushr 24).toByte()
            offset += 4
        }
        // The tail runs from the first leftover byte to the last. For 10 bytes, remaining starts
        // at 2, giving index 8 and then 9. The key must also cover these indexes. With empty data
        // both loops are skipped and the array is left as it was.
        var remaining = data.size % 4
        while (remaining >= 1) {
            val index = data.size - remaining
            data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            remaining--
        }
    }

    /**
     * The input array is changed in place, so decoding the same array twice would apply the
     * transform twice. Every call here passes freshly built arrays. intern() returns the pooled
     * String, so equal results share one instance.
     */
    private fun decodeString(data: ByteArray, key: ByteArray): String {
        decryptInPlace(data, key)
        return String(data, StandardCharsets.UTF_8).intern()
    }

    /**
     * No flags and no transition are set, so the auth wall opens on top of the current back stack.
     * Compare navigateToTVOnboarding, which clears the task.
     */
    override fun navigateToLogin(activity: Activity) {
        val intent = Intent(activity, TVAuthWallActivity::class.java)
        activity.startActivity(intent)
    }

    override fun navigateToLoginOTP(activity: Activity) {
        (activity as TVAuthActivity).showLoginFragment(decodeString(byteArrayOf(), byteArrayOf()))
    }

    override fun navigateToProductGenreSelect(activity: Activity, productType: String) {
        val intent = Intent(activity, TVGenreSelectActivity::class.java).apply {
            putExtra(TVGenreSelectActivity.kProductType, productType)
        }
        activity.startActivity(intent)
        // overrideTransition is called right after startActivity so the fade applies to this
        // transition.
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVAccountDevices(activity: Activity) {
        val intent = Intent(activity, TVDevicesActivity::class.java)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVAudioSubtitleSelector(
        activity: Activity,
        autoAudioList: ArrayList<String>?,
        autoSubtitleListJsonString: String?,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        val intent = Intent(activity, TVPlayerAudioSubtitleSelectorActivity::class.java)
        // Launching through the launcher sends the selector's result to the callback the caller
        // registered, not to this navigator.
        launcher.launch(intent, null)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVChangeLanguage(activity: Activity, languageElement: String) {
        // Only an exact match with the decoded string selects English. Any other value selects
        // Thai.
        val lang = if (languageElement == decodeString(byteArrayOf(), byteArrayOf())) {
            AppLanguageElement.English
        } else {
            AppLanguageElement.Thai
        }
        // The language is set on the session, saved through LocaleHelper, and the session is
        // persisted, and then DataCache is emptied. All of this happens before the splash starts,
        // so the restarted task begins with the new language and an empty cache.
        AppSession.getInstance(activity).selectedLanguageElement = lang
        LocaleHelper.saveLanguage(activity, lang.toString())
        AppSession.getInstanceRef().savePersistence()
        DataCache.clearAll()

        val intent = Intent(activity, TVSplashActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK finishes every activity in the existing task and
            // makes the splash the new root, so Back cannot return to screens built in the old
            // language.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVCheckNetwork(activity: Activity) {
        val intent = Intent(activity, TVCheckNetworkActivity::class.java)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVContact(activity: Activity) {
        val intent = Intent(activity, TVContactMessagerActivity::class.java)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVDetail(activity: Activity, id: Int) {
        val intent = Intent(activity, TVDetailActivity::class.java).apply {
            putExtra(TVDetailActivity.kProductID, id)
        }
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVEmergency(activity: Activity) {
        val intent = Intent(activity, TvEmergencyActivity::class.java)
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
        val intent = Intent(activity, TVFastTrackBuyOptionSelectActivity::class.java).apply {
            // These literal keys must match the ones TVFastTrackBuyOptionSelectActivity reads. A
            // spelling change on either side silently drops the value.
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
        // With a launcher, the option screen's result returns to the launcher's callback. Without
        // one, it is started plainly and no result comes back.
        if (launcher != null) {
            launcher.launch(intent, null)
        } else {
            activity.startActivity(intent)
        }
        // This screen uses a stay/slide-down pair instead of the fade used by the other screens.
        activity.overrideTransition(R.anim.stay, R.anim.slide_down_to_bottom, false)
    }

    /**
     * This method has no override modifier, so it can be called only through this class, not
     * through NavigateTVHelper.
     */
    fun navigateToTVFastTrackQR(activity: Activity, productId: Int) {
        val intent = Intent(activity, TVFastTrackQRActivity::class.java)
        // The extra key is decoded on each call and must equal the key TVFastTrackQRActivity reads
        // the product ID with.
        val productIdArg = decodeString(byteArrayOf(), byteArrayOf())
        intent.putExtra(productIdArg, productId)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVFavorites(activity: Activity) {
        // Only the arguments Bundle of the TVFeedFragment built by newInstance is kept and passed
        // to the host, which is given the fragment class. No transition is applied here, unlike
        // the inbox and upcoming routes.
        TVFragmentHostActivity.start(activity, TVFeedFragment::class.java, TVFeedFragment.newInstance(TVFeedFragmentMode.FavouriteFeed).arguments)
    }

    override fun navigateToTVHelpCenter(activity: Activity, isDeepLink: Boolean) {
        val intent = Intent(activity, TVHelpCenterActivity::class.java)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVInbox(activity: Activity) {
        TVFragmentHostActivity.start(activity, TVNotificationFragment::class.java)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVLogOut(activity: Activity) {
        // The session is logged out before the splash starts, so the new task begins logged out.
        // No transition is applied here.
        AppSession.getInstance(activity).logOut()
        val intent = Intent(activity, TVSplashActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
    }

    override fun navigateToTVMain(activity: Activity) {
        // Clearing the task makes the main tabs the only activity left, so Back from it leaves the
        // app instead of returning to the screen that called this.
        val intent = Intent(activity, TVMainTabsActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVMatchNext(activity: Activity, currentMatchId: Int) {
        // putExtra returns the same Intent, so the Intent is built and started in a single
        // expression.
        activity.startActivity(Intent(activity, TVSportEPLMatchNextActivity::class.java).putExtra(TVSportEPLMatchNextActivity.MATCH_ID_KEY, currentMatchId))
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVOnboarding(activity: Activity) {
        // This is the same auth wall as navigateToLogin, but it replaces the whole task instead of
        // stacking on top.
        val intent = Intent(activity, TVAuthWallActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVPDeleteAccount(activity: Activity) {
        val intent = Intent(activity, TVAccountDeleteActivity::class.java)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVPackage(activity: Activity, categoryId: Int, mode: String?) {
        // Only the category ID is passed, and no transition is applied after the start.
        val intent = Intent(activity, TVPackageActivity::class.java).apply {
            putExtra(TVPackageActivity.kCategoryID, categoryId)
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
        // The related-content route opens the detail screen with the same kProductID extra as
        // navigateToTVDetail.
        val intent = Intent(activity, TVDetailActivity::class.java)
            .putExtra(TVDetailActivity.kProductID, productId)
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
        val intent = Intent(activity, TVOriginGenreHomeActivity::class.java).apply {
            // The parameters are not mapped by name: productType goes into kType and type goes
            // into kList. Keep this pairing when changing either side.
            putExtra(TVOriginGenreHomeActivity.kType, productType)
            putExtra(TVOriginGenreHomeActivity.kList, type)
            putExtra(TVOriginGenreHomeActivity.kGenre, genre)
            putExtra(TVOriginGenreHomeActivity.kOrigin, origin)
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
        val intent = Intent(activity, TVProductGridListActivity::class.java).apply {
            // page goes into kList, title into kGenreName and name into kGenreValue, so these keys
            // are mapped by position, not by matching names.
            putExtra(TVProductGridListActivity.kList, page)
            putExtra(TVProductGridListActivity.kGenreName, title)
            putExtra(TVProductGridListActivity.kGenreValue, name)
            putExtra(TVProductGridListActivity.kOriginName, origin)
            putExtra(TVProductGridListActivity.kType, productType)
            putExtra(TVProductGridListActivity.kGenreID, genresID)
        }
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVShortClipsList(activity: Activity) {
        val intent = Intent(activity, TVShortClipsGridListActivity::class.java)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVShortClipsPlayer(
        activity: Activity,
        streamUrl: String,
        title: String
    ) {
        val intent = Intent(activity, TVShortClipsPlayerActivity::class.java).apply {
            // Both extra keys are decoded inside apply on every call. They must equal the keys
            // TVShortClipsPlayerActivity reads the URL and title with.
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
        val intent = Intent(activity, TVSportEPLListVODActivity::class.java).apply {
            // Each key is decoded on every call. fromHome is a nullable Boolean, so the target
            // must handle the extra being absent or null.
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
        val intent = Intent(activity, TVSportEPLMatchDetailActivity::class.java).apply {
            putExtra(TVSportEPLMatchDetailActivity.kMatchID, id)
        }
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVSportPlayer(
        activity: Activity,
        matchID: Int,
        mode: String
    ) {
        // Starting the player is left to the player activity's own helper, which receives the
        // match ID and mode. No transition is applied here.
        TVMonomaxPlayerActivity.startTVSportPlayerActivity(
            context = activity,
            matchId = matchID,
            mode = mode
        )
    }

    override fun navigateToTVSportSchedule(activity: Activity) {
        val intent = Intent(activity, TVSportTableResultActivity::class.java).apply {
            // The schedule screen receives its URL from AppConstants.SPORT_TABLE under the literal
            // key URL_ARG.
            putExtra("URL_ARG", AppConstants.SPORT_TABLE)
        }
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVSubtitle(activity: Activity) {
        val intent = Intent(activity, TVSettingSubtitleActivity::class.java)
        activity.startActivity(intent)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVUpcoming(activity: Activity) {
        TVFragmentHostActivity.start(activity, TVUpcomingFragment::class.java)
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    override fun navigateToTVUpsell(
        activity: Activity,
        episodeTitle: String,
        title: String,
        bannerUrl: String
    ) {
        // The target is started with no extras and then faded in like most other screens.
        activity.startActivity(Intent(activity, TVNotPackageActivity::class.java))
        activity.overrideTransition(R.anim.fade_in, R.anim.fade_out, false)
    }

    // The package competition dialog's answer (browse packages or not interested) and whether the
    // package screen goes straight to checkout when it opens.
    private var competitionSubmitButtonPressed = false
    private var directCheckoutWhenComing = false

    /**
     * Each setter is a plain assignment with no synchronization. The last call wins, and the value
     * stays on this instance until it is set again.
     */
    override fun setCompetitionSubmitButtonPressed(pressed: Boolean) {
        competitionSubmitButtonPressed = pressed
    }

    override fun setDirectCheckoutWhenComing(directCheckout: Boolean) {
        directCheckoutWhenComing = directCheckout
    }
}
