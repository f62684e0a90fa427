/*
 * Maps each navigation request to an Android Intent for one screen, then either starts it on the
 * given Context, launches it through a caller's ActivityResultLauncher, or returns it for the
 * caller to start. Screens whose classes are imported are addressed by class reference. Other
 * screens are addressed by fully qualified class name through screen(), so they are resolved only
 * when the intent is started. Some extra keys, and one extra value and one intent action, are
 * built at call time: a byte array is passed through TEA_Mini_Dec_01, read as UTF-8 and interned.
 * selectSubProfile is the one member that changes session and cache state instead of opening a
 * screen.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.misazo.activity.AppSession
import com.misazo.activity.cache.DataCache
import com.misazo.activity.mobile.ui.activity.player.MBCastExpandedControlsActivity
import com.misazo.activity.mobile.ui.activity.MBAccountDetailActivity
import com.misazo.activity.mobile.ui.activity.MBAccountPurchaseHistoryActivity
import com.misazo.activity.mobile.ui.activity.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.MBBuyPackageListActivity
import com.misazo.activity.mobile.ui.activity.MBChangeLanguageActivity
import com.misazo.activity.mobile.ui.activity.MBChangePasswordActivity
import com.misazo.activity.mobile.ui.activity.MBDevicesActivity
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBMovieGridListActivity
import com.misazo.activity.mobile.ui.activity.MBMovieGridListActivityMode
import com.misazo.activity.mobile.ui.activity.MBNotificationActivity
import com.misazo.activity.mobile.ui.activity.MBOriginGenreHomeActivity
import com.misazo.activity.mobile.ui.activity.MBOriginGenreHomeActivityMode
import com.misazo.activity.mobile.ui.activity.MBPlayerEpisodeSelectActivity
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
import com.misazo.activity.mobile.ui.activity.MBSettingActivity
import com.misazo.activity.mobile.ui.activity.MBShortClipsActivity
import com.misazo.activity.mobile.ui.activity.MBDeleteAccountActivity
import com.misazo.activity.mobile.ui.activity.MBSettingSubtitleActivity
import com.misazo.activity.mobile.ui.activity.MBSubProfileActivity
import com.misazo.activity.mobile.ui.activity.MBWebViewActivity
import com.misazo.activity.mobile.ui.activity.webview.game.MBGameWebViewActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.mobile.ui.auth.MBAuthActivity
import com.misazo.activity.mobile.ui.auth.MBAuthActivityMode
import com.misazo.activity.presentation.mobile.emergency.MBEmergencyPageActivity
import java.nio.charset.StandardCharsets

/**
 * Concrete implementation of AppNavigator.
 * Centralizes all navigation logic.
 */
class AppNavigatorImpl : AppNavigator {

    /**
     * Decrypts [data] in place with [key]; runs as a flattened state machine.
     */
    private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
        return // hidden string: not decoded (see README)
        var keyBytes: ByteArray? = null
        var offset = 0
        var tailPos = 0
        var remaining = 0
        var state = -1389089525
        var target: ByteArray? = null
        while (true) {
            val high = state ushr 8
            var flag = 1
            val product = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val spread = high - 1 - (product.inv() or high)
            val selector = (spread and 2) or (-2104218099 - spread)
            state = 1522413725
            when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                -1823706763 -> {
                    val keys = keyBytes!!
                    val block = target!!
                    val index3 = BitBlend.blend(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                    val keyByte3 = keys[index3].toInt()
                    val negOffset = -1 - offset
                    val index2 = offset + 3 + (negOffset or -3)
                    val keyByte2 = keys[index2].toInt()
                    val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                    val keyProduct3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                    val keyPart3 = keyPart2 - 1 - (keyProduct3.inv() or keyPart2)
                    val index1 = offset + 2 + (negOffset or -2)
                    val keyByte1 = keys[index1].toInt()
                    val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                    val keyUpper = ((keyPart1.inv() or 0x7003ce98 or keyPart3) -
                            ((keyPart1 and 0x7003ce98) or keyPart3)).inv()
                    val keyByte0 = keys[offset].toInt() and 0xff
                    val keyWord = BitCombine.combine(keyUpper, keyByte0, 1, (-1 - keyUpper) or (-1 - keyByte0))
                    val dataByte3 = block[index3].toInt()
                    val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                    val dataByte2 = block[index2].toInt()
                    val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                    val dataUpper = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) -
                            ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                    val dataByte1 = block[index1].toInt()
                    val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                    val dataHigh = BitBlend.blend(
                        dataUpper.inv() and 0xa2169ab9.toInt() and dataPart1,
                        dataPart1,
                        dataUpper,
                        (dataUpper or 0xa2169ab9.toInt()) and dataPart1
                    )
                    val dataByte0 = block[offset].toInt() and 0xff
                    val dataWord = ((dataHigh.inv() or 0xcb4557bf.toInt() or dataByte0) -
                            ((dataHigh and 0xcb4557bf.toInt()) or dataByte0)).inv()
                    val keyWordAsDouble = keyWord.toDouble()
                    val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1
                    else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                    val decoded = BitShuffle.shuffle(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                    block[offset] = decoded.toByte()
                    block[index1] = (decoded ushr 8).toByte()
                    block[index2] = (decoded ushr 16).toByte()
                    block[index3] = (decoded ushr 24).toByte()
                    offset = (offset xor 4) + (offset and 4) * 2
                    val length = block.size
                    val negRemainder = 0 - block.size % 4
                    val limit = IntFold.fold(
                        0,
                        (length and 2) or IntMerge.merge(negRemainder, -4, 1, length),
                        negRemainder * 3,
                        1
                    ).toLong()
                    val hasMore = if (offset.toLong() < limit) 1 else 0
                    if (hasMore == 0) {
                        state = -1993570078
                    }
                    if (hasMore == 0) {
                        state = 2143844109
                    }
                }
                -1116522636 -> {
                    val keys = keyBytes!!
                    val block = target!!
                    val length = block.size
                    val tail = 0 - (0 - tailPos)
                    val notTail = tail.inv()
                    val keyIndex = (length and notTail) * 2 - (length xor tail)
                    val current = keys[keyIndex].toInt()
                    val otherLength = block.size
                    val other = keys[(notTail and otherLength) - (tail and otherLength.inv())].toInt()
                    keys[keyIndex] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                    state = -2024148284
                }
                -743683086 -> {
                    val length = target!!.size
                    val negRemaining = 0 - remaining
                    val value = keyBytes!![(length or negRemaining) - (0x62a9adf9 and negRemaining.inv() and length) +
                            ((negRemaining or 0x62a9adf9) and length)].toInt().toDouble()
                    if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    state = if (flag != 0) -2024148284 else -1993570078
                    if (flag == 0) {
                        state = 805318515
                    }
                    tailPos = remaining
                }
                52657964 -> {
                    remaining = target!!.size % 4
                    state = if (remaining.toLong() < 1L) -1993570078 else -90985124
                }
                82963314 -> {
                    val length = data.size
                    val negRemainder = 0 - data.size % 4
                    if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = -1993570078
                    }
                    if (flag == 0) {
                        state = 2143844109
                    }
                    keyBytes = key
                    target = data
                    offset = 0
                }
                773710557 -> return
                1276874167 -> {
                    val block = target!!
                    val length = block.size
                    val negPos = 0 - tailPos
                    val pos = 0 - negPos
                    val length1 = block.size
                    val combined = pos or length1
                    val current = block[IntSelect.select(pos, 2, combined, length1 xor pos xor combined)].toInt()
                    val length2 = block.size
                    val keyByte = keyBytes!![IntFold.fold(
                        0,
                        IntMerge.merge(negPos, -4, 1, length2) or (length2 and 2),
                        negPos * 3,
                        1
                    )].toInt()
                    block[(length and pos.inv()) * 2 - (length xor pos)] =
                        ((((keyByte or current).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                    remaining = (0xc8b636a xor tailPos) + (tailPos or 0xf3749c95.toInt()) * 2 - -210461547
                    state = if (tailPos.toLong() < 2L) -1993570078 else -90985124
                }
                else -> state = -1993570078
            }
        }
    }

    /** Screens not in this build yet (player, cast, download, fast-track) are started by their class name. */
    private fun screen(context: Context, className: String): Intent = Intent().setClassName(context, className)

    /**
     * Starts the main screen as the root of a fresh task, so screens opened before it, such as
     * splash or login, are finished and back navigation cannot reach them.
     */
    override fun toMainActivity(context: Context) {
        val intent = Intent(context, MBMainActivity::class.java).apply {
            // CLEAR_TASK only takes effect together with NEW_TASK. NEW_TASK also lets this be
            // called from a non-Activity Context, such as the application context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Returns the Intent instead of starting it, so the caller decides whether to start it
     * directly or through a launcher. The player class is named as a string, so a missing or
     * undeclared class shows up only when the intent is started.
     */
    override fun toProductPlayer(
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
    ): Intent {

        // setClassName with a Context resolves the name inside this app's own package. If no
        // matching activity is declared in the manifest, starting the intent throws
        // ActivityNotFoundException at that point rather than failing at compile time.
        return screen(context, "com.misazo.player.presentation.mobile.screen.movieseries.MBPlayerActivity")
    }

    /**
     * A plain start with no extras or flags pushes the screen onto the caller's task. Like the
     * other plain starts below, it adds no NEW_TASK flag, so context is expected to be an
     * Activity.
     */
    override fun toSetting(context: Context) {
        context.startActivity(Intent(context, MBSettingActivity::class.java))
    }

    override fun toChangePassword(context: Context) {
        context.startActivity(Intent(context, MBChangePasswordActivity::class.java))
    }

    override fun toAccountDetail(context: Context) {
        context.startActivity(Intent(context, MBAccountDetailActivity::class.java))
    }

    /**
     * Only opens the screen. Nothing in this method touches AppSession or DataCache.
     */
    override fun toDeleteAccount(context: Context) {
        context.startActivity(Intent(context, MBDeleteAccountActivity::class.java))
    }

    override fun toChangeLanguage(context: Context) {
        context.startActivity(Intent(context, MBChangeLanguageActivity::class.java))
    }

    /**
     * Stores the selected sub-profile, persists the session
     * and clears the cached data.
     */
    override fun selectSubProfile(context: Context, subProfileId: Int) {
        // Sets the ID on the AppSession instance and then saves it, in that order, so the
        // persisted copy holds the new ID. getInstance is called twice with the same context, and
        // both setter and save go to whatever instance it returns.
        context.let { AppSession.getInstance(it).selectedSubProfileID = subProfileId; AppSession.getInstance(it).savePersistence() }
        // Runs after the session is saved, and runs on every call, even when subProfileId equals
        // the ID that was already selected.
        DataCache.clearAll()
    }

    /**
     * Opens the same activity as toSubProfile with the same empty intent, so the receiving screen
     * cannot tell adding from viewing from this intent alone.
     */
    fun toAddSubProfile(context: Context) {
        context.startActivity(Intent(context, MBSubProfileActivity::class.java))
    }

    fun toSubProfile(context: Context) {
        context.startActivity(Intent(context, MBSubProfileActivity::class.java))
    }

    /**
     * Uses the caller's launcher instead of startActivity, so the episode picker's result is
     * delivered to the callback the caller registered with that launcher. Both IDs travel as Int
     * extras.
     */
    override fun toEpisodeSelect(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        currentEpisodeId: Int,
        productId: Int
    ) {
        val intent = Intent(context, MBPlayerEpisodeSelectActivity::class.java)
        // TEA_Mini_Dec_01 works on this array in place. Its bytes are then read as UTF-8 and
        // interned to form the extra's name, so the name is computed on every call rather than
        // held as a constant.
        val episodeExtraName = byteArrayOf()
        TEA_Mini_Dec_01(episodeExtraName, byteArrayOf())
        intent.putExtra(String(episodeExtraName, StandardCharsets.UTF_8).intern(), currentEpisodeId)
        // Same steps as above, with a separate array, to build the name of the product ID extra.
        val productExtraName = byteArrayOf()
        TEA_Mini_Dec_01(productExtraName, byteArrayOf())
        intent.putExtra(String(productExtraName, StandardCharsets.UTF_8).intern(), productId)
        // The picker is started only through this launch, so the caller must have registered the
        // launcher before the activity reached the started state.
        launcher.launch(intent)
    }

    /**
     * The category screen gets the skip extra only when shouldShowSkipButton is true. When it is
     * false, the intent carries no extras at all, so the receiver sees the extra as absent rather
     * than as a stored false.
     */
    override fun toPackageCatalog(context: Context, shouldShowSkipButton: Boolean) {
        val intent = Intent(context, MBBuyPackageCategoryActivity::class.java)
        if (shouldShowSkipButton) {
            val skipExtraName = byteArrayOf()
            // Name and value of the skip extra come from two separate arrays, each passed through
            // TEA_Mini_Dec_01. Both are stored as Strings.
            TEA_Mini_Dec_01(skipExtraName, byteArrayOf())
            val extraName = String(skipExtraName, StandardCharsets.UTF_8).intern()
            val skipExtraValue = byteArrayOf()
            TEA_Mini_Dec_01(skipExtraValue, byteArrayOf())
            intent.putExtra(extraName, String(skipExtraValue, StandardCharsets.UTF_8).intern())
        }
        context.startActivity(intent)
    }

    /**
     * Opens the auth screen in login mode. The mode is sent as the enum's ordinal, not as the enum
     * itself.
     */
    override fun toLogin(context: Context) {
        val intent = Intent(context, MBAuthActivity::class.java).apply {
            val modeExtraName = byteArrayOf()
            TEA_Mini_Dec_01(modeExtraName, byteArrayOf())
            // Because only the ordinal is stored, reordering the constants of MBAuthActivityMode
            // would change which mode this number selects in the auth screen.
            putExtra(String(modeExtraName, StandardCharsets.UTF_8).intern(), MBAuthActivityMode.MBAuthActivityModeLogin.ordinal)
        }
        context.startActivity(intent)
    }

    /**
     * A plain start with no extras, pushed onto the caller's back stack.
     */
    override fun toMBCastExpandedControlsActivity(context: Context) {
        context.startActivity(Intent(context, MBCastExpandedControlsActivity::class.java))
    }

    /**
     * isLogout is stored as a Boolean extra. The task-clearing flags make the splash screen the
     * only activity left, whether or not the session is ending.
     */
    override fun toSplash(context: Context, isLogout: Boolean) {
        val intent = Intent(context, MBSplashActivity::class.java).apply {
            val logoutExtraName = byteArrayOf()
            TEA_Mini_Dec_01(logoutExtraName, byteArrayOf())
            putExtra(String(logoutExtraName, StandardCharsets.UTF_8).intern(), isLogout)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Uses the same NEW_TASK with CLEAR_TASK pair as the main and splash screens, so back
     * navigation from the emergency page cannot return to any earlier screen.
     */
    override fun toEmergencyPage(context: Context) {
        val intent = Intent(context, MBEmergencyPageActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
    }

    override fun toBuyPackage(context: Context, categoryId: Int, fromCategory: Boolean) {
        // Negative category IDs are clamped to 0 before sending, while zero and positive values
        // pass unchanged. For example, -5 becomes 0 and 7 stays 7.
        val safeCategoryId = if (categoryId < 0) 0 else categoryId
        context.startActivity(Intent(context, MBBuyPackageListActivity::class.java)
            .putExtra(MBBuyPackageListActivity.kCategoryID, safeCategoryId))
    }

    /**
     * The product ID and the isCheckPlay flag go under key constants owned by
     * MBProductDetailActivity, so the key strings are defined in one place with the screen that
     * reads them.
     */
    override fun toProductDetail(context: Context, productId: Int, isCheckPlay: Boolean, fromDownloadScreen: Boolean) {
        context.startActivity(Intent(context, MBProductDetailActivity::class.java)
            .putExtra(MBProductDetailActivity.kProductID, productId)
            .putExtra(MBProductDetailActivity.kProductPlay, isCheckPlay))
    }

    /**
     * One grid screen serves several lists, and the kMode value picks which list it shows.
     * Favorites mode sends no other extras.
     */
    override fun toFavorite(context: Context) {
        context.startActivity(Intent(context, MBMovieGridListActivity::class.java)
            .putExtra(MBMovieGridListActivity.kMode, MBMovieGridListActivityMode.FavoriteMode.value))
    }

    /**
     * People mode adds the display name under kPeopleName and the slug under kPeopleSlug. Both are
     * non-null Strings here.
     */
    override fun toProductPeople(context: Context, titleName: String, slug: String) {
        context.startActivity(Intent(context, MBMovieGridListActivity::class.java)
            .putExtra(MBMovieGridListActivity.kMode, MBMovieGridListActivityMode.PeopleListMode.value)
            .putExtra(MBMovieGridListActivity.kPeopleName, titleName)
            .putExtra(MBMovieGridListActivity.kPeopleSlug, slug))
    }

    /**
     * title and tagName may be null and are still put. A null String extra reads back as null from
     * getStringExtra, just as a missing one does.
     */
    override fun toProductTag(context: Context, title: String?, tagName: String?) {
        context.startActivity(Intent(context, MBMovieGridListActivity::class.java)
            .putExtra(MBMovieGridListActivity.kMode, MBMovieGridListActivityMode.TagListMode.value)
            .putExtra(MBMovieGridListActivity.kTitleName, title)
            .putExtra(MBMovieGridListActivity.kTagName, tagName))
    }

    /**
     * Mirrors toProductTag: the same title key, with the category name under kCategoryName in
     * place of kTagName.
     */
    override fun toProductCategory(context: Context, title: String?, categoryName: String?) {
        context.startActivity(Intent(context, MBMovieGridListActivity::class.java)
            .putExtra(MBMovieGridListActivity.kMode, MBMovieGridListActivityMode.CategoryListMode.value)
            .putExtra(MBMovieGridListActivity.kTitleName, title)
            .putExtra(MBMovieGridListActivity.kCategoryName, categoryName))
    }

    /**
     * Genre and origin lists share MBOriginGenreHomeActivity. In both modes the title goes under
     * kGenreName, and titleType goes under kTitleType.
     */
    override fun toProductGenre(context: Context, title: String?, genreName: String?, titleType: String?) {
        context.startActivity(Intent(context, MBOriginGenreHomeActivity::class.java)
            .putExtra(MBOriginGenreHomeActivity.kMode, MBOriginGenreHomeActivityMode.GenreMode.value)
            .putExtra(MBOriginGenreHomeActivity.kGenreName, title)
            .putExtra(MBOriginGenreHomeActivity.kGenre, genreName)
            .putExtra(MBOriginGenreHomeActivity.kTitleType, titleType))
    }

    /**
     * Differs from toProductGenre only in the mode value and in sending originName under
     * kOriginName instead of kGenre.
     */
    override fun toProductOrigin(context: Context, title: String?, originName: String?, titleType: String?) {
        context.startActivity(Intent(context, MBOriginGenreHomeActivity::class.java)
            .putExtra(MBOriginGenreHomeActivity.kMode, MBOriginGenreHomeActivityMode.OriginMode.value)
            .putExtra(MBOriginGenreHomeActivity.kGenreName, title)
            .putExtra(MBOriginGenreHomeActivity.kOriginName, originName)
            .putExtra(MBOriginGenreHomeActivity.kTitleType, titleType))
    }

    /**
     * The related-titles screen is addressed by name through screen() and started straight from
     * context.
     */
    override fun toPlayerRelated(context: Context, productId: Int) {
        context.startActivity(screen(context, "com.misazo.player.presentation.mobile.screen.related.MBPlayerRelatedActivity"))
    }

    /**
     * A plain start with no extras.
     */
    override fun toProductShortClips(context: Context) {
        context.startActivity(Intent(context, MBShortClipsActivity::class.java))
    }

    /**
     * The bitrate picker is named as a string and started through the caller's launcher, so its
     * result returns to that launcher's callback.
     */
    override fun toBitrateSelect(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        optionsList: List<String>,
        defaultOptionName: String
    ) {
        launcher.launch(screen(context, "com.misazo.player.presentation.mobile.screen.movieseries.component.bitrate.MBBitrateSelectActivity"))
    }

    /**
     * The speed picker follows the bitrate picker's path: screen() builds the intent and the
     * launcher starts it.
     */
    override fun toSpeedSelect(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        currentSpeed: Float
    ) {
        launcher.launch(screen(context, "com.misazo.player.presentation.mobile.screen.movieseries.component.speed.MBPlayerSpeedSelectActivity"))
    }

    /**
     * The audio and subtitle picker is started the same way, through screen() and the caller's
     * launcher.
     */
    override fun toAudioSubtitleSelect(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        autoAudioList: ArrayList<String>?,
        autoSubtitleListJsonString: String?
    ) {
        launcher.launch(screen(context, "com.misazo.player.presentation.mobile.screen.movieseries.component.audio.MBAudioSubtitleSelectActivity"))
    }

    /**
     * Delegates to MBWebViewActivity.openWebView and passes only the context and the URL.
     */
    override fun toWebView(context: Context, externalUrl: String, title: String?) {
        MBWebViewActivity.openWebView(context, externalUrl)

    }

    override fun toGameWebView(context: Context, token: String): Intent {
        // The game address template is read from SportUrls each time this is called, not cached in
        // this class.
        val gameUrl = SportUrls.urls.gameUrl
        // MessageFormatter2.format combines the template with the token. The Intent returned is
        // whatever openGame returns for the resulting string.
        return MBGameWebViewActivity.openGame(context, MessageFormatter2.format(gameUrl, token))
    }

    override fun toFastTrackBuy(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        productId: Int,
        episodeId: Int,
        title: String,
        episodeName: String,
        coverUrl: String?
    ) {
        // Unlike the other screens here, these extras use literal key strings. The fast-track
        // activity must read exactly these five names.
        val intent = screen(context, "com.misazo.product.presentation.mobile.fasttrack.MBPlayerFastTrackActivity").apply {
            putExtra("EXTRA_PRODUCT_ID", productId)
            putExtra("EXTRA_EPISODE_ID", episodeId)
            putExtra("EXTRA_TITLE", title)
            putExtra("EXTRA_EPISODE_NAME", episodeName)
            // coverUrl may be null and is then stored as a null String extra. The other four
            // values are non-null.
            putExtra("EXTRA_COVER_URL", coverUrl)
        }
        // Started only through the caller's launcher, so the purchase result goes back to that
        // launcher's registered callback.
        launcher.launch(intent)
    }

    /**
     * Builds the notification screen's Intent without starting it, leaving flags and the way it is
     * started to the caller.
     */
    override fun toNotification(context: Context): Intent {
        return Intent(context, MBNotificationActivity::class.java)
    }

    /**
     * Opens the same activity as toAccountDetail, with the same empty intent.
     */
    override fun toMyAccount(context: Context) {
        context.startActivity(Intent(context, MBAccountDetailActivity::class.java))
    }

    /**
     * History mode of the shared grid screen, selected only by kMode and carrying no other extras.
     */
    override fun toMyHistory(context: Context) {
        context.startActivity(Intent(context, MBMovieGridListActivity::class.java)
            .putExtra(MBMovieGridListActivity.kMode, MBMovieGridListActivityMode.HistoryMode.value))
    }

    /**
     * A plain start with no extras.
     */
    override fun toPurchaseHistory(context: Context) {
        context.startActivity(Intent(context, MBAccountPurchaseHistoryActivity::class.java))
    }

    /**
     * A plain start with no extras.
     */
    override fun toDevices(context: Context) {
        context.startActivity(Intent(context, MBDevicesActivity::class.java))
    }

    /**
     * The product main screen is addressed by class name, so a missing class fails only when it is
     * started.
     */
    override fun toProductDownload(context: Context) {
        context.startActivity(screen(context, "com.misazo.product.presentation.mobile.MBProductMainActivity"))
    }

    /**
     * Opens the same class as toProductDownload, with the same empty intent.
     */
    fun toProductDownloadSeries(context: Context, contentId: String) {
        context.startActivity(screen(context, "com.misazo.product.presentation.mobile.MBProductMainActivity"))
    }

    /**
     * The download settings screen is named as a string and started directly, with no extras.
     */
    override fun toDownloadSetting(context: Context) {
        context.startActivity(screen(context, "com.misazo.setting.presentation.mobile.download.MBDownloadSettingActivity"))
    }

    /**
     * A plain start with no extras.
     */
    override fun toSettingSubtitle(context: Context) {
        context.startActivity(Intent(context, MBSettingSubtitleActivity::class.java))
    }

    override fun toExternalBrowser(context: Context, externalUrl: String) {
        // The intent action string is built at call time by the same in-place TEA_Mini_Dec_01 and
        // UTF-8 steps used for the extra names.
        val actionBytes = byteArrayOf()
        TEA_Mini_Dec_01(actionBytes, byteArrayOf())
        val action = String(actionBytes, StandardCharsets.UTF_8).intern()
        // This is an implicit intent with no component set, so the system picks which app handles
        // it. Uri.parse does not validate externalUrl, so a malformed address still produces a
        // Uri.
        val browserIntent = Intent(action, Uri.parse(externalUrl))
        // If no installed app matches the action and Uri, startActivity throws
        // ActivityNotFoundException. This method does not catch it.
        context.startActivity(browserIntent)
    }

}
