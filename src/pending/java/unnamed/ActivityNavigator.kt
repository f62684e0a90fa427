/*
 * Turns each navigation request from the shared NavigationHelper contract into an Android screen
 * launch. Most methods build an explicit Intent for one activity and start it from the given
 * Context. Product screens instead go through MBProductMainActivity.launcher with a ProductScreen
 * variant. Player pickers hand their Intent to a caller-supplied launcher, and two methods return
 * the Intent for the caller to start. Several extra keys and one intent action are not written as
 * literals: they are produced at run time by running byte arrays through the private in-place
 * decoder in the companion object and interning the resulting UTF-8 string.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.misazo.activity.mobile.ui.activity.buypackage.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.buypackage.MBBuyPackageListActivity
import com.misazo.activity.mobile.ui.activity.player.MBCastExpandedControlsActivity
import com.misazo.activity.mobile.ui.activity.player.MBPlayerEpisodeSelectActivity
import com.misazo.activity.mobile.ui.activity.setting.MBChangeLanguageActivity
import com.misazo.activity.mobile.ui.activity.setting.MBChangePasswordActivity
import com.misazo.activity.mobile.ui.activity.setting.MBSettingSubtitleActivity
import com.misazo.activity.mobile.ui.activity.setting.account.MBDevicesActivity
import com.misazo.activity.mobile.ui.activity.setting.account.detail.MBAccountDetailActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.misazo.activity.mobile.ui.activity.webview.game.MBGameWebViewActivity
import com.misazo.activity.mobile.ui.auth.activity.MBAuthActivity
import com.misazo.activity.presentation.mobile.emergency.MBEmergencyPageActivity
import com.misazo.activity.presentation.mobile.main.MBMonomaxMainActivity
import com.misazo.player.presentation.mobile.screen.movieseries.MBPlayerActivity
import com.misazo.player.presentation.mobile.screen.movieseries.component.audio.MBAudioSubtitleSelectActivity
import com.misazo.player.presentation.mobile.screen.movieseries.component.bitrate.MBBitrateSelectActivity
import com.misazo.player.presentation.mobile.screen.movieseries.component.speed.MBPlayerSpeedSelectActivity
import com.misazo.player.presentation.mobile.screen.related.MBPlayerRelatedActivity
import com.misazo.product.presentation.mobile.MBProductMainActivity
import com.misazo.product.presentation.mobile.fasttrack.MBPlayerFastTrackActivity
import com.misazo.setting.presentation.mobile.download.MBDownloadSettingActivity
import com.misazo.setting.presentation.mobile.setting.MBSettingMainActivity
import java.nio.charset.StandardCharsets

/**
 * Has no fields, so every call is independent and the instance can be shared. The only shared
 * state it touches is the bitrate picker's companion fields, set in toBitrateSelect.
 */
class ActivityNavigator : NavigationHelper {

    /**
     * Builds the player Intent but does not start it. The caller must launch the returned Intent,
     * unlike most methods here, which start their screen themselves.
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
        return MBPlayerActivity.startPlayer(
            context,
            productId,
            episodeId,
            title,
            duration,
            progress,
            episodeDetail,
            playModel,
            isFreeTier,
            poster
        )
    }

    /**
     * Starts the screen itself and returns nothing, so the caller has no Intent to adjust.
     */
    override fun toWebView(context: Context, externalUrl: String, title: String?) {
        MBCommonWebViewActivity.openWebView(context, externalUrl, title.toString())
    }

    override fun toEmergencyPage(context: Context) {
        context.startActivity(Intent(context, MBEmergencyPageActivity::class.java).apply {
            // toSplash and toMainActivity add this same flag value, so these three screens are
            // launched the same way; change all three together.
            val flag = 268468224
            addFlags(flag)
        })
    }

    override fun toSplash(context: Context, isLogout: Boolean) {
        context.startActivity(Intent(context, MBSplashActivity::class.java).apply {
            // The extra key is the decoder's output turned into a UTF-8 string, and the splash
            // screen must read isLogout under that same key.
            val keyBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(keyBytes, byteArrayOf())
            putExtra(String(keyBytes, StandardCharsets.UTF_8).intern(), isLogout)
            val flag = 268468224
            addFlags(flag)
        })
    }

    override fun toMainActivity(context: Context) {
        context.startActivity(Intent(context, MBMonomaxMainActivity::class.java).apply {
            val flag = 268468224
            addFlags(flag)
        })
    }

    /**
     * Opens the product host activity on its Download screen rather than starting a separate
     * activity.
     */
    override fun toProductDownload(context: Context) {
        MBProductMainActivity.launcher.start(
            context, ProductScreen.Download
        )
    }

    override fun toPlayerRelated(context: Context, productId: Int) {
        context.startActivity(MBPlayerRelatedActivity.start(context, productId))
    }

    override fun toLogin(context: Context) {
        context.startActivity(Intent(context, MBAuthActivity::class.java).apply {
            val keyBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(keyBytes, byteArrayOf())
            // Stores the enum ordinal, not the enum itself, so reordering MBAuthActivityMode
            // constants changes the value the auth screen receives.
            putExtra(String(keyBytes, StandardCharsets.UTF_8).intern(), MBAuthActivityMode.MBAuthActivityModeLogin.ordinal)
        })
    }

    override fun toMyHistory(context: Context) {
        MBProductMainActivity.launcher.start(context, ProductScreen.History)
    }

    override fun toFavorite(context: Context) {
        MBProductMainActivity.launcher.start(context, ProductScreen.Favorite)
    }

    override fun toAccountDetail(context: Context) {
        context.startActivity(Intent(context, MBAccountDetailActivity::class.java))
    }

    override fun toSetting(context: Context) {
        context.startActivity(Intent(context, MBSettingMainActivity::class.java))
    }

    override fun toSettingSubtitle(context: Context) {
        context.startActivity(Intent(context, MBSettingSubtitleActivity::class.java))
    }

    override fun toDownloadSetting(context: Context) {
        context.startActivity(Intent(context, MBDownloadSettingActivity::class.java))
    }

    override fun toDevices(context: Context) {
        context.startActivity(Intent(context, MBDevicesActivity::class.java))
    }

    override fun toChangePassword(context: Context) {
        context.startActivity(Intent(context, MBChangePasswordActivity::class.java))
    }

    override fun toChangeLanguage(context: Context) {
        context.startActivity(Intent(context, MBChangeLanguageActivity::class.java))
    }

    override fun toGameWebView(context: Context, token: String): Intent {
        // The game URL comes from SportUrls and is formatted with the token by MessageFormatter2.
        // The Intent is returned for the caller to launch.
        val gameUrl = SportUrls.urls.gameUrl
        return MBGameWebViewActivity.openGame(context, MessageFormatter2.format(gameUrl, token))
    }

    /**
     * Not part of NavigationHelper, so callers need this concrete class to reach it.
     */
    fun toProductDownloadSeries(context: Context, contentId: String) {
        MBProductMainActivity.launcher.start(context, ProductScreen.DownloadSeries(contentId))
    }

    override fun toProductDetail(context: Context, productId: Int, isCheckPlay: Boolean, fromDownloadScreen: Boolean) {
        // ProductScreen.Detail takes fromDownloadScreen before isCheckPlay, the reverse of this
        // method's parameter order; keep that in mind when editing either side.
        MBProductMainActivity.launcher.start(
            context,
            ProductScreen.Detail(productId, fromDownloadScreen, isCheckPlay)
        )
    }

    override fun toProductCategory(context: Context, title: String?, categoryName: String?) {
        // toProductTag and toProductPeople build the same CategoryList shape. Only the last
        // argument differs: 0 here, 1 for tags, 2 for people. That number is all that tells the
        // three apart.
        MBProductMainActivity.launcher.start(
            context,
            ProductScreen.CategoryList(title, categoryName, null, null, null, 0)
        )
    }

    override fun toProductGenre(context: Context, title: String?, genreName: String?, titleType: String?) {
        // A null title or genreName reaches the screen as an empty string, and isGenre = true
        // marks this as the genre variant of GenreOrigin.
        MBProductMainActivity.launcher.start(
            context,
            ProductScreen.GenreOrigin(title.orEmpty(), titleType, genreName.orEmpty(), isGenre = true)
        )
    }

    override fun toProductOrigin(context: Context, title: String?, originName: String?, titleType: String?) {
        // Only the title is defaulted to empty. originName is passed on as it is, null included.
        MBProductMainActivity.launcher.start(
            context,
            ProductScreen.GenreOrigin(title.orEmpty(), titleType, originName, isGenre = false)
        )
    }

    override fun toProductTag(context: Context, title: String?, tagName: String?) {
        MBProductMainActivity.launcher.start(
            context,
            ProductScreen.CategoryList(title, tagName, null, null, null, 1)
        )
    }

    override fun toProductPeople(context: Context, titleName: String, slug: String) {
        MBProductMainActivity.launcher.start(
            context,
            ProductScreen.CategoryList(titleName, slug, null, null, null, 2)
        )
    }

    override fun toMBCastExpandedControlsActivity(context: Context) {
        context.startActivity(Intent(context, MBCastExpandedControlsActivity::class.java))
    }

    override fun toProductShortClips(context: Context) {
        MBProductMainActivity.launcher.start(
            context, ProductScreen.ShortClips
        )
    }

    override fun toBuyPackage(context: Context, categoryId: Int, fromCategory: Boolean) {
        // Negative ids are clamped, so categoryId -5 is sent as 0, while 3 is sent unchanged.
        val validId = if (categoryId < 0) {
            0
        } else {
            categoryId
        }
        MBBuyPackageListActivity.openMBBuyPackageListActivity(context, validId, fromCategory)
    }

    override fun toPackageCatalog(context: Context, shouldShowSkipButton: Boolean) {
        context.startActivity(Intent(
            context,
            MBBuyPackageCategoryActivity::class.java
        ).apply {
            // When the flag is false, the Intent carries no extra at all, so the catalog screen
            // sees the key as absent rather than as a false value.
            if (shouldShowSkipButton) {
                val keyBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(keyBytes, byteArrayOf())
                val key = String(keyBytes, StandardCharsets.UTF_8).intern()
                val valueBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(valueBytes, byteArrayOf())
                putExtra(key, String(valueBytes, StandardCharsets.UTF_8).intern())
            }
        })
    }

    override fun toExternalBrowser(context: Context, externalUrl: String) {
        // The Intent action is decoded at run time. The URL is parsed with Uri.parse, which does
        // not check it, so a malformed string still produces an Intent.
        val actionBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_04(actionBytes, byteArrayOf())
        val action = String(actionBytes, StandardCharsets.UTF_8).intern()
        context.startActivity(Intent(action, Uri.parse(externalUrl)))
    }

    override fun toFastTrackBuy(
        context: Context,
        launcher: ia<Intent>,
        productId: Int,
        episodeId: Int,
        title: String,
        episodeName: String,
        coverUrl: String?
    ) {
        // Unlike the other player pickers, this one writes its extras under literal "EXTRA_..."
        // keys. The fast-track screen must read them under exactly these names.
        val titleText = title
        val intent = Intent(
            context,
            MBPlayerFastTrackActivity::class.java
        )
        val defaultProduct = MBPlayerFastTrackActivity.DEFAULT_VALUE
        intent.putExtra("EXTRA_PRODUCT_ID", productId)
        intent.putExtra("EXTRA_EPISODE_ID", episodeId)
        intent.putExtra("EXTRA_TITLE", titleText)
        intent.putExtra("EXTRA_EPISODE_NAME", episodeName)
        val coverText = coverUrl
        // coverUrl may be null and is stored as a nullable String extra, so the receiver has to
        // handle a missing cover.
        intent.putExtra("EXTRA_COVER_URL", coverText)
        // The Intent is not started through the context here. It goes to the supplied launcher, so
        // any result comes back to whoever registered that launcher.
        launcher.a(intent, null)
    }

    override fun toEpisodeSelect(context: Context, launcher: ia<Intent>, currentEpisodeId: Int, productId: Int) {
        val intent = Intent(context, MBPlayerEpisodeSelectActivity::class.java)
        val episodeKeyBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_04(episodeKeyBytes, byteArrayOf())
        // The episode and product ids go under two separately decoded keys, which must match what
        // the episode-select screen reads.
        intent.putExtra(String(episodeKeyBytes, StandardCharsets.UTF_8).intern(), currentEpisodeId)
        val productKeyBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_04(productKeyBytes, byteArrayOf())
        intent.putExtra(String(productKeyBytes, StandardCharsets.UTF_8).intern(), productId)
        launcher.a(intent, null)
    }

    override fun toSpeedSelect(context: Context, launcher: ia<Intent>, currentSpeed: Float) {
        // The speed screen builds its own Intent. This method only forwards it to the launcher.
        val intent = MBPlayerSpeedSelectActivity.start(context, currentSpeed)
        launcher.a(intent, null)
    }

    override fun toAudioSubtitleSelect(
        context: Context,
        launcher: ia<Intent>,
        autoAudioList: ArrayList<String>?,
        autoSubtitleListJsonString: String?
    ) {
        val intent = MBAudioSubtitleSelectActivity.start(
            context,
            autoAudioList,
            autoSubtitleListJsonString
        )
        launcher.a(intent, null)
    }

    override fun toBitrateSelect(
        context: Context,
        launcher: ia<Intent>,
        optionsList: List<String>,
        defaultOptionName: String
    ) {
        // The options travel through static companion fields rather than Intent extras, so they
        // must be set before launching. A second call made before the screen reads them overwrites
        // the first call's values.
        val companion = MBBitrateSelectActivity.Companion
        companion.optionsList = optionsList
        companion.defaultOptionName = defaultOptionName
        // The Intent itself carries no extras; the bitrate screen depends entirely on the
        // companion values set just above.
        launcher.a(Intent(context, MBBitrateSelectActivity::class.java), null)
    }

    companion object {
        // Decrypts the string bytes in place, four bytes at a time, using the key bytes
        private fun xorInplace_SUB_Decrypt_04(data: ByteArray, key: ByteArray) {
            // The loop is a state machine. Each pass mixes the current state through BitMixer.mix
            // to choose one branch of the when. A branch may set the next state and continue.
            // Falling out of the when sets 1621215041, and only the 373627814 branch returns. The
            // bytes of data are rewritten in place, and key can be modified too.
            val input = data
            var target: ByteArray? = null
            var remainder = 0
            var offset = 0
            var tailIndex = 0
            // Every pass overwrites state with 986083301 before dispatch, so a branch that
            // continues without assigning state resumes from that value.
            var state = 1180709023
            var keyBytes: ByteArray? = null
            while (true) {
                val mixedState = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shiftedState = state ushr 8
                // Reset to 1 on every pass. The branches clear it to record the outcome of their
                // own test.
                var flag = 1
                val combined = BitMixer.mix(shiftedState, mixedState, 1, (-1 - shiftedState) or (-1 - mixedState))
                val stateKey = (combined xor 0xf3f8baed.toInt()) + (combined and 0xf3f8baed.toInt()) * 2
                state = 986083301
                when (stateKey - 814310662 - (stateKey and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        // Computes the key index as length minus remainder, because (a and
                        // b.inv()) * 2 - (a xor b) equals a - b. It then records remainder as
                        // tailIndex, which the tail branches count down from.
                        val length = target!!.size
                        val delta = 0 - (0 - remainder)
                        val keyValue = keyBytes!![(length and delta.inv()) * 2 - (length xor delta)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        tailIndex = remainder
                        continue
                    }
                    -870579640 -> {
                        // Handles one 4-byte block starting at offset. For offset 8, index3 is 11
                        // and index2 is 10: offset or 0xfffffffc gives -4 when offset is a
                        // multiple of 4, and the second expression works the same way.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes!![index3].toInt()
                        val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2].toInt()
                        val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyHigh = ((keyPart3 or (keyPart2.inv() or 0xb46b5cf6.toInt())) -
                            ((keyPart2 and 0xb46b5cf6.toInt()) or keyPart3)).inv()
                        val index1 = OffsetMixer.mix(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val keyByte1 = keyBytes[index1].toInt()
                        val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyPart0 = keyBytes[offset].toInt() and 0xff
                        // Builds a 32-bit key word from the four key bytes, with the byte at
                        // offset in the lowest position. dataWord below is built from the data
                        // bytes in the same way.
                        val keyWord = ((keyPart1 + keyHigh - (keyPart1 and keyHigh)) and keyPart0.inv()) + keyPart0
                        val dataByte3 = target!![index3].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target[index2].toInt()
                        val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0xaf2f3113.toInt())) -
                            ((dataPart2 and 0xaf2f3113.toInt()) or dataPart3)).inv()
                        val dataByte1 = target[index1].toInt()
                        val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataMixed = BitMixer.mix(dataPart1, dataHigh, 1, (-1 - dataPart1) or (-1 - dataHigh))
                        val dataWord = dataMixed - 1 - ((target[offset].toInt() and 0xff).inv() or dataMixed)
                        val keyWordValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        // Adding x xor c to (x and c) * 2 equals x + c, so adjustedKey is the
                        // shifted key word plus the constant. The next line's a + b - (a and b) *
                        // 2 is a xor b, so each block is the data word XORed with this key word.
                        val adjustedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        val result = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        // Writes the result back lowest byte first, mirroring how dataWord was
                        // read, so the block keeps its byte order.
                        target[offset] = result.toByte()
                        target[index1] = (result ushr 8).toByte()
                        target[index2] = (result ushr 16).toByte()
                        target[index3] = (result ushr 24).toByte()
                        // (x xor 4) + (x and 4) * 2 is x + 4. Offset 0 becomes 4, and offset 4
                        // becomes 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val tail = LengthMixer.mix(target.size, 4, 0, 0)
                        val position = offset.toLong()
                        val limit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                        // Goes round for another block while offset is below the limit. Otherwise
                        // control falls out of the when and state is set to 1621215041.
                        if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // Counts the bytes left after the whole blocks. A 10-byte array gives
                        // remainder 2 and takes the -1138188205 path, while an 8-byte array gives
                        // 0 and continues from the default state.
                        remainder = target!!.size % 4
                        val remainderValue = remainder.toLong()
                        val belowOne =
                            ((if (remainderValue < 1L) -1 else if (remainderValue == 1L) 0 else 1) ushr 31) and 1
                        if (belowOne == 0) {
                            state = 1621215041
                        }
                        if (belowOne != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    298177592 -> {
                        val length = target!!.size
                        val negatedTail = 0 - tailIndex
                        // Picks a key index through IndexMixer and MaskMixer from the array length
                        // and the negated tail index.
                        val keyIndex = IndexMixer.mix(
                            0,
                            (length and 2) or MaskMixer.mix(negatedTail, -4, 1, length),
                            negatedTail * 3,
                            1
                        )
                        val keyByte = keyBytes!![keyIndex].toInt()
                        val currentLength = target.size
                        val tail = 0 - negatedTail
                        val combinedLength = tail or currentLength
                        val otherByte =
                            keyBytes[PairMixer.mix(tail, 2, combinedLength, currentLength xor tail xor combinedLength)].toInt()
                        // (a xor b) + 2 * (a and b) is a + b, so this key byte becomes the byte
                        // sum of itself and the other key byte. The key therefore changes before
                        // the next tail byte is processed.
                        keyBytes[keyIndex] =
                            ((otherByte xor keyByte).toByte() + (2 * (otherByte and keyByte).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    373627814 -> return
                    975213712 -> {
                        val length = target!!.size
                        val negatedTail = 0 - tailIndex
                        val currentLength = target.size
                        val inverted = negatedTail.inv()
                        val dataByte = target[(currentLength or negatedTail) -
                            (0xd8e528c6.toInt() and inverted and currentLength) +
                            ((negatedTail or 0xd8e528c6.toInt()) and currentLength)].toInt()
                        val keyLength = target.size
                        val keyByte = keyBytes!![(keyLength xor inverted) + (keyLength or negatedTail) * 2 + 1].toInt()
                        // (length or n) * 2 - (length xor n) equals length + n, so the write lands
                        // at length - tailIndex. The value, (k - d) + 2 * (k.inv() and d), reduces
                        // to k xor d. For a 10-byte array with tailIndex 2, this writes byte 8.
                        target[(length or negatedTail) * 2 - (length xor negatedTail)] =
                            ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                        // tailIndex.inv() + tailIndex * 2 equals tailIndex - 1, so each tail pass
                        // lowers the count by one. The tailIndex < 2 test on the next lines
                        // chooses between the default state and -1138188205.
                        remainder = tailIndex.inv() + tailIndex * 2
                        val tailValue = tailIndex.toLong()
                        val belowTwo = ((if (tailValue < 2L) -1 else if (tailValue == 2L) 0 else 1) ushr 31) and 1
                        if (belowTwo == 0) {
                            state = 1621215041
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    1548321255 -> {
                        // (length and delta.inv()) - (length.inv() and delta) equals length -
                        // delta, the number of bytes in whole 4-byte blocks. A 10-byte array gives
                        // 8, so the block loop state 1910359311 is chosen. An array shorter than 4
                        // bytes gives 0 and goes straight to the 1621215041 path.
                        val length = data.size
                        val delta = 0 - (0 - data.size % 4)
                        if ((length and delta.inv()) - (length.inv() and delta) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        // Only this branch sets keyBytes, target and offset. Every other branch
                        // dereferences them with !!, so they depend on this branch having run
                        // first.
                        keyBytes = key
                        target = input
                        offset = 0
                        continue
                    }
                }
                // Reached whenever a branch does not continue, including after the last block. It
                // sends the next pass down the 1621215041 path.
                state = 1621215041
            }
        }
    }
}
