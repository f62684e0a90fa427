/*
 * Runs the TV launch screen: it shows the logo, asks the view model for the emergency status, and
 * then routes to the emergency screen or to the main or onboarding screen. onStart sets a
 * 60-second fallback that opens the next screen anyway, and onStop cancels it together with any
 * delayed auto-login posts. The emergency result starts the normal flow. That flow tries a box
 * token from the launch intent first, then a login token from the deep link, then an auth refresh
 * for a signed-in user. Each path either reaches checkConsent, which loads pending consents before
 * navigating, or shows a retry dialog. Profile and consent results arrive through view-model
 * flows, and two boolean flags record which login path asked for the shared profile result.
 */
package com.misazo.activity.tv.ui.splash

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.misazo.activity.AppSession
import com.misazo.activity.workers.TVMediaSynchronizer
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.databinding.ActivityTvSplashBinding
import com.misazo.activity.R.anim as AnimRes
import com.misazo.activity.R.animator as AnimatorRes
import com.misazo.activity.api.AuthRefreshHandler
import com.misazo.activity.api.model.AuthResponse
import unnamed.BaseActivity
import unnamed.BitMixer4
import unnamed.ByteMixer
import com.misazo.activity.cache.DataCache
import unnamed.ChangeMessageBuilder
import com.misazo.ui.xml.TVMessageDialogFragment
import unnamed.ConsentActivity
import unnamed.ConsentPendingResponse
import unnamed.DeepLinkHandler
import unnamed.Route
import com.misazo.data.network.model.ErrorData
import unnamed.ErrorFactory2
import unnamed.ErrorMessageBuilder
import com.misazo.data.network.model.ErrorModel
import com.misazo.activity.util.Utils
import unnamed.IndexMath2
import unnamed.IndexMixer
import unnamed.IntMixer3
import unnamed.LogMessageBuilder
import unnamed.Logger
import unnamed.MessageFactory2
import unnamed.NavigateTVHelper
import com.misazo.data.profile.data.model.ProfileElement
import com.misazo.data.network.model.ResultState as Resource
import unnamed.ShiftMath2
import com.misazo.activity.R.string as StringRes
import unnamed.TVSplashViewModel
import com.misazo.data.featureflag.FeatureFlagController
import unnamed.ViewUtils
import com.misazo.ui.util.SystemUtils.overrideTransition

class TVSplashActivity : BaseActivity() {
    /**
     * Upper bound on how long the splash stays: the Runnable posted in onStart calls
     * startBrowseActivity after 60 000 ms unless onStop or the emergency branch removes it first.
     */
    private val timeoutMs: Long = 60 * 1000 // 60 seconds
    /**
     * Holds the launch URI as a string, or null when the intent or its data is missing;
     * handleIntent sets it on every onCreate.
     */
    private var mLink: String? = null
    /**
     * Kotlin lazy synchronizes its initializer by default, so the first access from the
     * Dispatchers.Default coroutine in onCreate and later main-thread reads share one instance.
     */
    private val config by lazy {
        AppSession.getInstance(this)
    }

    /**
     * Koin resolves the helper on first use; every navigation out of this screen goes through it.
     */
    private val navigationHandler: NavigateTVHelper by inject()

    private val viewModel: TVSplashViewModel by viewModel()

    /**
     * Inflated on first access, which is the setContentView call in onCreate; all later view
     * lookups reuse that same binding.
     */
    private val binding by lazy { ActivityTvSplashBinding.inflate(layoutInflater) }
    /**
     * A new main-looper handler is created in each onStart. It carries both the 60-second fallback
     * and the 200 ms auto-login posts, so one removeCallbacksAndMessages(null) call clears all of
     * them.
     */
    private var mHandler: Handler? = null
    /**
     * Filled by is3BBTokenAvailable and sent by send3bbAutoLogin, where a null value becomes an
     * empty string.
     */
    private var m3BBToken: String? = null
    /**
     * Set only when isAISTokenAvailable finds a non-empty token that passed the scheme and host
     * check; it is never cleared afterwards.
     */
    private var mAISLoginToken: String? = null
    /**
     * These two flags route the single profileData stream. The flag that is set when a result
     * arrives picks the handler, and the collector clears that flag before calling it, so one
     * request is handled once.
     */
    private var isChecking3BBProfile = false
    private var isCheckingAISProfile = false

    companion object {
        /**
         * Delay before the profile check of either auto-login path starts; it is posted on
         * mHandler so that onStop can still cancel it.
         */
        private const val AUTO_LOGIN_DELAY_MS = 200L

        // Decodes an encrypted string literal
        private fun decodeTea(data: ByteArray, key: ByteArray): String {
            // The bytes are decrypted in place, so the array passed in is overwritten and cannot
            // be decoded twice. The text is interned, so equal results share one String instance.
            teaMiniDecrypt(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Decodes an encrypted string literal
        private fun decodeXorSub(data: ByteArray, key: ByteArray): String {
            // Same contract as decodeTea but routed through xorSubDecrypt; both the data and the
            // key arrays can be altered by the call.
            xorSubDecrypt(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Decrypts the data bytes in place with the given key, driven by an obfuscated state machine
        private fun teaMiniDecrypt(data: ByteArray, key: ByteArray) {
            // dataBuf later aliases this array and keyBuf aliases key, so every write below lands
            // in the caller's arrays. The key must be at least as long as the data, because the
            // same indices are used in both.
            val input = data
            lateinit var keyBuf: ByteArray
            var wordIndex = 0
            var tailIndex = 0
            var nextTail = 0
            // state drives a dispatch loop. Each pass folds state into a selector for the when
            // below, and each branch either sets the next state and continues or falls through to
            // the reset after the when. Only one branch returns.
            var state = -1389089525
            lateinit var dataBuf: ByteArray
            loop@ while (true) {
                val high = state ushr 8
                var flag = 1
                val folded = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
                val selector = (folded and 2) or (-2104218099 - folded)
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // Handles one whole 4-byte word at wordIndex. pos1 and pos2 work out to
                        // wordIndex+1 and wordIndex+2 for any multiple of 4: for wordIndex 8,
                        // notIndex is -9, -9 or -2 is -1, so pos1 is 8+2-1 = 9. Each byte is
                        // masked to 0..255 and shifted by 8, 16 or 24 before the bytes are merged.
                        val pos3 = BitMixer4.mix(wordIndex and 0x7ef3fee8, wordIndex, 3, 0x7ef3feeb and wordIndex)
                        val keyByte3 = keyBuf[pos3].toInt()
                        val notIndex = -1 - wordIndex
                        val pos2 = wordIndex + 3 + (notIndex or -3)
                        val keyByte2 = keyBuf[pos2].toInt()
                        val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyPart23 = keyPart2 - 1 - (((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv() or keyPart2)
                        val pos1 = wordIndex + 2 + (notIndex or -2)
                        val keyByte1 = keyBuf[pos1].toInt()
                        val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyPart123 = ((keyPart1.inv() or 0x7003ce98 or keyPart23) - ((keyPart1 and 0x7003ce98) or keyPart23)).inv()
                        val keyByte0 = keyBuf[wordIndex].toInt() and 0xff
                        val keyWord = ByteMixer.mix(keyPart123, keyByte0, 1, (-1 - keyPart123) or (-1 - keyByte0))
                        val dataByte3 = dataBuf[pos3].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = dataBuf[pos2].toInt()
                        val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataPart23 = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataByte1 = dataBuf[pos1].toInt()
                        val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataPart123 = BitMixer4.mix(dataPart23.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataPart23, (dataPart23 or 0xa2169ab9.toInt()) and dataPart1)
                        val dataByte0 = dataBuf[wordIndex].toInt() and 0xff
                        val dataWord = ((dataPart123.inv() or 0xcb4557bf.toInt() or dataByte0) - ((dataPart123 and 0xcb4557bf.toInt()) or dataByte0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = IntMixer3.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The result is written back low byte first, to the same four positions it
                        // was read from, so the data array keeps its length and layout.
                        dataBuf[wordIndex] = result.toByte()
                        dataBuf[pos1] = (result ushr 8).toByte()
                        dataBuf[pos2] = (result ushr 16).toByte()
                        dataBuf[pos3] = (result ushr 24).toByte()
                        // (w xor 4) + 2*(w and 4) equals w + 4, so this steps to the next word;
                        // for example, 4 gives 0 + 8 = 8.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = dataBuf.size
                        val negRemainder = 0 - dataBuf.size % 4
                        val current = wordIndex.toLong()
                        val limit = IndexMath2.index(0, (length and 2) or ShiftMath2.shift(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val below = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                        if (below == 0) state = -1993570078
                        if (below == 0) state = 2143844109
                        continue@loop
                    }
                    -1116522636 -> {
                        // Both indices below reduce to size - tailIndex, so the key byte there is
                        // added to itself modulo 256. With size 10 and tailIndex 1, key byte 9 is
                        // doubled before the tail step reads it.
                        val length = dataBuf.size
                        val tail = 0 - (0 - tailIndex)
                        val notTail = tail.inv()
                        val pos = (length and notTail) * 2 - (length xor tail)
                        val current = keyBuf[pos]
                        val length1 = dataBuf.size
                        val other = keyBuf[(notTail and length1) - (tail and length1.inv())]
                        keyBuf[pos] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue@loop
                    }
                    -743683086 -> {
                        val length = dataBuf.size
                        val negTail = 0 - nextTail
                        val probe = keyBuf[(length or negTail) - (0x62a9adf9 and negTail.inv() and length) + ((negTail or 0x62a9adf9) and length)].toInt().toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) flag = 0
                        state = if (flag != 0) -2024148284 else -1993570078
                        if (flag == 0) state = 805318515
                        tailIndex = nextTail
                        continue@loop
                    }
                    52657964 -> {
                        // size % 4 is the number of trailing bytes that no whole word covers; size
                        // 10 leaves 2.
                        nextTail = dataBuf.size % 4
                        val remaining = nextTail.toLong()
                        if (((if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    82963314 -> {
                        // length + negTail is the size rounded down to a multiple of 4. For fewer
                        // than 4 bytes (size 3 gives 3 - 3 = 0) the flag drops and the word step
                        // is skipped.
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) flag = 0
                        if (flag == 0) state = -1993570078
                        if (flag == 0) state = 2143844109
                        // The buffers and wordIndex are set only here, so every other branch
                        // relies on this setup having run first.
                        keyBuf = key
                        dataBuf = input
                        wordIndex = 0
                        continue@loop
                    }
                    773710557 -> return
                    1276874167 -> {
                        val length = dataBuf.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val length1 = dataBuf.size
                        val merged = tail or length1
                        // One trailing byte is processed per pass, with the tail positions counted
                        // back from the end of the array.
                        val dataByte = dataBuf[IndexMixer.mix(tail, 2, merged, length1 xor tail xor merged)]
                        val length2 = dataBuf.size
                        val keyByte = keyBuf[IndexMath2.index(0, ShiftMath2.shift(negTail, -4, 1, length2) or (length2 and 2), negTail * 3, 1)]
                        // 2*(k or d) - k - d equals k xor d. With k 0x0F and d 0x3C: 0x3F doubled
                        // is 0x7E, minus 0x0F is 0x6F, minus 0x3C is 0x33, which is 0x0F xor 0x3C.
                        // The result goes to data position size - tailIndex.
                        val doubled = ((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte()
                        dataBuf[(length and tail.inv()) * 2 - (length xor tail)] = ((doubled - keyByte).toByte() - dataByte).toByte()
                        nextTail = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val current = tailIndex.toLong()
                        if (((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    else -> {
                        state = -1993570078
                        continue@loop
                    }
                }
                state = -90985124
            }
        }

        // Decrypts the data bytes in place with the given key, driven by an obfuscated state machine
        private fun xorSubDecrypt(data: ByteArray, key: ByteArray) {
            // As in teaMiniDecrypt, the buffers alias the caller's arrays, and the key must cover
            // every data index.
            val input = data
            lateinit var dataBuf: ByteArray
            var tailIndex = 0
            var wordIndex = 0
            var nextTail = 0
            // Same dispatch-loop shape as teaMiniDecrypt, with a different state set; only the
            // branch that returns ends the loop.
            var state = -894652659
            lateinit var keyBuf: ByteArray
            loop@ while (true) {
                val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val high = state ushr 8
                val combined = high + spread - (high and spread)
                val selector = (combined xor 0x56e7650f) + (combined and 0x56e7650f) * 2
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                when (selector - 1434379843 + (selector.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = dataBuf.size
                        val negTail = 0 - tailIndex
                        val notNegTail = negTail.inv()
                        // Both the written index and the read index reduce to size - tailIndex, so
                        // that key byte is added to itself modulo 256 before the tail step uses
                        // it.
                        val pos = (length or negTail) - (0x23ed3929 and notNegTail and length) + ((negTail or 0x23ed3929) and length)
                        val current = keyBuf[pos]
                        val length1 = dataBuf.size
                        val other = keyBuf[(length1 xor notNegTail) + (negTail or length1) * 2 + 1]
                        val negCurrent = 0 - current
                        keyBuf[pos] = ((2 * (other.toInt() and negCurrent.inv()).toByte()).toByte() - (other.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                        continue@loop
                    }
                    -1882653318 -> {
                        // For a multiple-of-4 wordIndex, (w or -4) is -4, so pos3 is w + 3.
                        // Likewise pos2 is w + 2, and pos1 comes from BitMixer4.
                        val pos3 = wordIndex - 1 - (wordIndex or -4)
                        val keyByte3 = keyBuf[pos3].toInt()
                        val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val pos2 = wordIndex + 3 + ((-1 - wordIndex) or -3)
                        val keyByte2 = keyBuf[pos2].toInt()
                        val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyPart23 = ((keyPart2.inv() or 0x45bca602 or keyPart3) - ((keyPart2 and 0x45bca602) or keyPart3)).inv()
                        val pos1 = BitMixer4.mix(0x29123d34 and wordIndex, wordIndex, 1, 0x29123d35 and wordIndex)
                        val keyByte1 = keyBuf[pos1].toInt()
                        val keyPart123 = (keyPart23.inv() and ((keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100))) + keyPart23
                        val keyWord = keyPart123 - 1 - ((keyBuf[wordIndex].toInt() and 0xff).inv() or keyPart123)
                        val dataByte3 = dataBuf[pos3].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (0xfeffffff.toInt() and dataByte3) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = dataBuf[pos2].toInt()
                        val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataPart23 = ((dataPart3 or (dataPart2.inv() or 0xe56f6087.toInt())) - ((dataPart2 and 0xe56f6087.toInt()) or dataPart3)).inv()
                        val dataByte1 = dataBuf[pos1].toInt()
                        val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataByte0 = dataBuf[wordIndex].toInt() and 0xff
                        val dataWord = ((dataPart1 + dataPart23 - (dataPart1 and dataPart23)) and dataByte0.inv()) + dataByte0
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) is a xor b, so the data word is XORed with the key
                        // word before one more fixed arithmetic step produces the word written
                        // back.
                        val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                        dataBuf[wordIndex] = result.toByte()
                        dataBuf[pos1] = (result ushr 8).toByte()
                        dataBuf[pos2] = (result ushr 16).toByte()
                        dataBuf[pos3] = (result ushr 24).toByte()
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = dataBuf.size
                        val negRemainder = 0 - dataBuf.size % 4
                        val current = wordIndex.toLong()
                        // limit is size minus size % 4. For size 10 the limit is 8: words start at
                        // 0 and 4, and wordIndex 8 ends the word phase with 2 tail bytes left.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val below = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                        if (below != 0) nextState = 196573321
                        if (below != 0) {
                            state = -826922365
                            continue@loop
                        }
                        state = nextState
                        continue@loop
                    }
                    -625567707 -> return
                    172635213 -> {
                        val length = dataBuf.size
                        val negTail = 0 - nextTail
                        val probe = keyBuf[(length xor negTail) + (length and negTail) * 2].toInt().toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) flag = 0
                        state = if (flag != 0) -34715366 else 196573321
                        tailIndex = nextTail
                        continue@loop
                    }
                    614184219 -> {
                        val length = dataBuf.size
                        val negTail = 0 - tailIndex
                        val shifted = ShiftMath2.shift(negTail, -4, 1, length)
                        val length1 = dataBuf.size
                        // Reads data at size - tailIndex and key at the same index. The written
                        // value (k + d) - 2*(k and d) is k xor d.
                        val dataByte = dataBuf[(length1 xor negTail) + (length1 and negTail) * 2]
                        val length2 = dataBuf.size
                        val tail = 0 - negTail
                        val keyByte = keyBuf[(tail.inv() and length2) * 2 - (length2 xor tail)]
                        dataBuf[IndexMath2.index(0, (length and 2) or shifted, negTail * 3, 1)] =
                            ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        nextTail = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                        val current = tailIndex.toLong()
                        val below = (if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31 and 1
                        if (below != 0) state = 196573321
                        if (below == 0) continue@loop
                    }
                    835516413 -> {
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        // (length xor tail) - 2*(not length and tail) equals length - size % 4.
                        // Data shorter than 4 bytes therefore skips the word phase.
                        if ((length xor tail) - (length.inv() and tail) * 2 <= 0) flag = 0
                        if (flag != 0) nextState = 196573321
                        state = if (flag != 0) -826922365 else nextState
                        keyBuf = key
                        dataBuf = input
                        wordIndex = 0
                        continue@loop
                    }
                    1888416065 -> {
                        // Remainder 0 means there are no tail bytes; any other value enters the
                        // per-byte tail steps.
                        nextTail = dataBuf.size % 4
                        val remaining = nextTail.toLong()
                        val below = (if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31 and 1
                        if (below != 0) state = 196573321
                        if (below == 0) continue@loop
                    }
                    else -> {
                        state = 196573321
                        continue@loop
                    }
                }
                state = -518432968
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view must be set before observeViewModel, because its callbacks touch binding views.
        setContentView(binding.root)
        // Collectors and the emergency observer are attached here, before onStart issues the first
        // emergency request.
        observeViewModel()
        // Deep-link handling runs on every create, including re-creation, because it reads
        // getIntent each time.
        handleIntent()
        updateFeatureFlag()
        // Crash-reporting user setup and WorkManager scheduling run off the main thread. If
        // updateCrashlyticsUser throws, the periodic work is not scheduled on this launch; the
        // exception is logged and the splash flow goes on.
        lifecycleScope.launch(Dispatchers.Default) {
            try {
                config.updateCrashlyticsUser()
                initPeriodicHomeChannelUpdate()
            } catch (e: Exception) {
                Logger.error(MessageFactory2.build(decodeXorSub(byteArrayOf(), byteArrayOf()), e.message))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Logo visibility is decided before any network result, so the first frame already shows
        // the static logo or hides it.
        showLogo()
        mHandler = Handler(Looper.getMainLooper())
        // The response comes back through the emergencyStatus observer set in observeViewModel,
        // which then starts or skips the normal flow.
        viewModel.getEmergencyStatus()
        // Fallback: if nothing has navigated within timeoutMs, the splash moves on to the main or
        // onboarding screen on its own.
        mHandler?.postDelayed({
            Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
            startBrowseActivity()
        }, timeoutMs)
    }

    override fun onStop() {
        Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
        // Passing null removes every pending Runnable and message, including the delayed
        // auto-login posts, so no navigation or login starts while stopped.
        mHandler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    /**
     * Registered as a property initializer, so it exists before the activity reaches STARTED, as
     * the Activity Result API requires. On RESULT_OK with the boolean extra true, this callback
     * only hides the logo, progress bar and Lottie view; it does not navigate or finish.
     */
    private val consentActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            if (result.data?.getBooleanExtra(decodeTea(byteArrayOf(), byteArrayOf()), false) == true) {
                ViewUtils.hide(binding.tvSplashLogo)
                ViewUtils.hide(binding.tvSplashProgressBar)
                ViewUtils.hide(binding.tvSplashLogoLottieView)
            }
        }
    }

    private fun handleIntent() {
        // A launch with no URI clears mLink, so any earlier value is dropped.
        if (intent == null || intent.data == null) {
            mLink = null
            return
        } else {
            mLink = intent.data.toString()
            // The match is case-sensitive because ignoreCase is false; only URIs containing the
            // marker text go to DeepLinkHandler.
            if (mLink?.contains(decodeTea(byteArrayOf(), byteArrayOf()), false) == true) {
                handleCustomUrl(getIntent())
            }
        }
    }

    private fun handleCustomUrl(intent: Intent) {
        Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()) + intent)
        val uri = intent.data
        try {
            // A parse failure is logged at debug level and swallowed, so a malformed link never
            // stops the splash.
            DeepLinkHandler.parseAndHandleUri(uri)
        } catch (e: Exception) {
            Logger.debug(ErrorMessageBuilder.build(decodeTea(byteArrayOf(), byteArrayOf()), e))
        }
    }

    private fun initPeriodicHomeChannelUpdate() {
        Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
        // This decoded name keys the unique work, so repeated launches address the same periodic
        // job instead of adding new ones.
        val container = decodeTea(byteArrayOf(), byteArrayOf())
        val mMediaChannelUpdateInterval = 1
        // The one-hour period is above WorkManager's minimum interval for periodic work, so it is
        // used as given.
        val updateRequest: PeriodicWorkRequest = PeriodicWorkRequestBuilder<TVMediaSynchronizer>(
            mMediaChannelUpdateInterval.toLong(),
            TimeUnit.HOURS).build()
        try {
            // With ExistingPeriodicWorkPolicy.UPDATE, an already enqueued job under this name is
            // updated in place instead of being cancelled and re-enqueued.
            WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(container, ExistingPeriodicWorkPolicy.UPDATE, updateRequest)
        } catch (e: Exception) {
            Logger.error(ErrorMessageBuilder.build(decodeTea(byteArrayOf(), byteArrayOf()), e))
        }
    }

    /**
     * Reads the 3BB box token from the launch intent and stores it in the config.
     */
    private fun is3BBTokenAvailable(): Boolean {
        var isTokenAvailable = false
        // Each call re-reads the extra and overwrites m3BBToken, so the field always reflects the
        // current launch intent.
        m3BBToken = intent.getStringExtra(decodeTea(byteArrayOf(), byteArrayOf()))
        // The token is logged only as a mask, or as null when absent.
        Logger.debug(MessageFactory2.build(decodeTea(byteArrayOf(), byteArrayOf()), m3BBToken?.let { "***" }))
        // A pending item id may come with the launch intent
        val intent = intent
        val dataReminder =
            intent.getIntExtra(decodeTea(byteArrayOf(), byteArrayOf()), 0)
        // A non-zero integer extra queues an item route with DeepLinkHandler; 0, which is the
        // default when the extra is missing, queues nothing.
        if (dataReminder != 0) {
            DeepLinkHandler.setPending(Route.Item(dataReminder))
        }
        if (m3BBToken != null) {
            Logger.debug(
                LogMessageBuilder.build(
                    decodeTea(byteArrayOf(), byteArrayOf()),
                    "***",
                    decodeTea(byteArrayOf(), byteArrayOf())
                )
            )
            // A non-null but empty token is still stored in the config, even though the method
            // then returns false.
            config.setNew3BBSTBToken(m3BBToken ?: "")
        }
        // True only for a non-null, non-empty token. Because this runs first in startNormalFlow,
        // its side effects happen on every normal-flow start.
        isTokenAvailable = !m3BBToken.isNullOrEmpty()
        return isTokenAvailable
    }

    /**
     * Checks the deep link for an AIS box login token.
     */
    private fun isAISTokenAvailable(): Boolean {
        Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
        val data = intent.data
        // The token comes from a query parameter of the launch URI; a missing URI or parameter
        // gives null.
        var token = data?.getQueryParameter(decodeTea(byteArrayOf(), byteArrayOf()))
        val scheme = data?.scheme
        val hostname = data?.host
        // The URI is logged with its query cleared and the token masked, so the raw token never
        // reaches the log.
        Logger.debug(
            ChangeMessageBuilder.build(
                StringBuilder()
                    .append(decodeTea(byteArrayOf(), byteArrayOf()))
                    .append(data?.buildUpon()?.clearQuery()?.build())
                    .append(decodeTea(byteArrayOf(), byteArrayOf()))
                    .append(scheme)
                    .append(decodeTea(byteArrayOf(), byteArrayOf())),
                hostname,
                decodeTea(byteArrayOf(), byteArrayOf()),
                token?.let { "***" }
            )
        )
        // Both the scheme and the host must equal the decoded expected values; otherwise any token
        // found is discarded.
        if (scheme == null ||
            (scheme != decodeTea(byteArrayOf(), byteArrayOf()) || hostname != decodeTea(byteArrayOf(), byteArrayOf()))
        ) {
            token = null // The scheme/host don't match what's expected.
        }

        // Only a non-empty token is stored and reported; an earlier value in mAISLoginToken
        // survives a false result.
        if (!token.isNullOrEmpty()) {
            Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
            mAISLoginToken = token
            return true
        } else {
            Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
        }
        return false
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Loading and other states are ignored. Success goes to onLoadSuccess even when the
            // response is null, and that case is handled there.
            viewModel.pendingState.collect { state ->
                when (state) {
                    is Resource.Success -> onLoadSuccess(state.response)
                    is Resource.Error -> onLoadFailed(state.errorModel)
                    else -> { }
                }
            }
        }
        lifecycleScope.launch {
            // get profile
            viewModel.profileData.collect { state ->
                when (state) {
                    is Resource.Success -> {
                        // A Success with a null response calls no handler and leaves the active
                        // flag set.
                        state.response?.let {
                            // The 3BB flag is checked first, so if both flags were set, the 3BB
                            // handler would take the result.
                            if (isChecking3BBProfile) {
                                isChecking3BBProfile = false
                                onGetProfile3bbSuccess(it)
                            } else if (isCheckingAISProfile) {
                                isCheckingAISProfile = false
                                onGetProfileSuccess(it)
                            }
                        }
                    }
                    is Resource.Error -> {
                        // Errors are routed by the same flags; for either path, a failed profile
                        // fetch is what leads on to the token login.
                        if (isChecking3BBProfile) {
                            isChecking3BBProfile = false
                            onGetProfile3bbFailed()
                        } else if (isCheckingAISProfile) {
                            isCheckingAISProfile = false
                            onGetProfileFailed()
                        }
                    }
                    else -> { }
                }
            }
        }
        // A LiveData observer bound to this activity, so it receives values only while the
        // activity is at least STARTED.
        viewModel.emergencyStatus.observe(this) { response ->
            if (response is Resource.Success) {
                // Emergency mode cancels the fallback timer, so it cannot open the main screen
                // over the emergency screen.
                if (response.response?.emergencyMode == true) {
                    mHandler?.removeCallbacksAndMessages(null)
                    navigationHandler.navigateToTVEmergency(this)
                    finish()
                } else {
                    startNormalFlow()
                }
            } else {
                // Any non-success result, including an error, falls through to the normal flow, so
                // a failed status check never blocks launch.
                startNormalFlow()
            }
        }
    }

    private fun checkConsent() {
        // Only signed-in users have consents checked; the answer arrives through pendingState and
        // goes to onLoadSuccess or onLoadFailed.
        if (config.isLogIn) {
            Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
            viewModel.loadPending()
        } else {
            Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
            startBrowseActivity()
        }
    }

    private fun onLoadSuccess(data: ConsentPendingResponse?) {
        // Showing a DialogFragment after the state is saved throws IllegalStateException, so late
        // results are dropped here.
        if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) return
        if (data == null) {
            // A null payload shows a generic error and does not navigate, so the 60-second
            // fallback is what moves the user on.
            val dialog = TVMessageDialogFragment(errorBody = ErrorData(code = 0, message = getString(StringRes.general_error_message)))
            dialog.show(supportFragmentManager, decodeTea(byteArrayOf(), byteArrayOf()))
            return
        }
        // Only an explicit true launches consent; null or false goes straight on to browsing.
        if (data.hasPendingRequired == true) {
            val intent = Intent(this, ConsentActivity::class.java)
            intent.putExtra(decodeTea(byteArrayOf(), byteArrayOf()), data)
            consentActivityLauncher.launch(intent)
            overrideTransition(this, AnimRes.fade_in, AnimRes.fade_out, false)
        } else {
            startBrowseActivity()
        }
    }

    private fun onLoadFailed(data: ErrorModel) {
        // The same guard as onLoadSuccess keeps a late result from showing a dialog on a saved or
        // dying activity.
        if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) return
        val error = data.body?.error

        // Navigation and finish are requested before the dialog is shown, so the user leaves the
        // splash even when loading consents fails.
        startBrowseActivity()

        val errorDialog = TVMessageDialogFragment(
            errorBody = error ?: ErrorData(
                code = 0,
                title = getString(StringRes.disconnect_title),
                message = getString(StringRes.general_error_message)
            )
        )
        errorDialog.show(supportFragmentManager, TVMessageDialogFragment::class.java.simpleName)
    }

    private fun handle3BBAutoLogin() {
        Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
        // The flag must be set before the request, or the profileData collector would not know to
        // call the 3BB handlers.
        isChecking3BBProfile = true
        viewModel.getProfile()
    }

    private fun onGetProfile3bbSuccess(profileElement: ProfileElement) {
        Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
        // An existing profile means the session already works, so the box token is not used and
        // the flow goes to consent.
        runOnUiThread {
            Toast.makeText(
                this, getString(StringRes.auto_login_existing_profile_not_using_auto_login),
                Toast.LENGTH_SHORT
            ).show()
            checkConsent()
        }
    }

    private fun onGetProfile3bbFailed() {
        // A failed profile fetch triggers the 3BB box login with the stored token.
        send3bbAutoLogin()
    }

    private fun onGetProfileSuccess(profileElement: ProfileElement) {
        Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
        // Mirrors onGetProfile3bbSuccess for the AIS path: the existing profile wins over the
        // deep-link token.
        runOnUiThread {
            Toast.makeText(
                this, getString(StringRes.auto_login_existing_profile_not_using_auto_login),
                Toast.LENGTH_SHORT
            ).show()
            checkConsent()
        }
    }

    private fun onGetProfileFailed() {
        runOnUiThread {
            Toast.makeText(
                this,
                getString(StringRes.auto_login_with_ais_token),
                Toast.LENGTH_SHORT
            ).show()
        }
        // Called outside runOnUiThread, so the login request starts on the collector's thread
        // right after the toast is queued.
        sendAISLogin()
    }

    private fun handleAISAutoLogin() {
        Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
        isCheckingAISProfile = true
        viewModel.getProfile()
    }

    private fun onAISLoginSuccess(authResponse: AuthResponse?) {
        // Login callbacks can arrive after the activity is gone; this guard keeps them from
        // writing tokens or showing toasts then.
        if (isDestroyed) return
        Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
        val accessToken = authResponse?.data?.access_token
        val refreshToken = authResponse?.data?.refresh_token
        // A missing expiry is stored as 0, and access and refresh tokens may be stored as null.
        val expiresIn = authResponse?.data?.expires_in ?: 0L
        config.setNewAuthTokens(accessToken, refreshToken, expiresIn)
        runOnUiThread {
            Toast.makeText(
                this,
                StringRes.login_success,
                Toast.LENGTH_SHORT
            ).show()
        }
        checkConsent()
    }

    private fun onAISLoginFailed(errorCode: Int, errorInfo: String?) {
        if (isDestroyed) return
        Logger.debug(
            ErrorFactory2.build(
                decodeTea(byteArrayOf(), byteArrayOf()),
                decodeTea(byteArrayOf(), byteArrayOf()),
                errorInfo,
                errorCode
            )
        )

        runOnUiThread { Toast.makeText(this, StringRes.login_failed, Toast.LENGTH_LONG).show() }
        // 401, 503 and 417 each show a toast and then continue to checkConsent without a retry.
        // Any other code opens a retry dialog whose Retry runs handleAISAutoLogin, which repeats
        // the profile check before logging in again.
        when (errorCode) {
            401 -> handleAISLogin401()
            503 -> handleAIS503()
            417 -> handleAISNotMember()
            else -> showGeneralRetry(StringRes.login_ais_failed, errorCode, errorInfo, ::handleAISAutoLogin)
        }
    }

    private fun handleAISNotMember() {
        Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
        runOnUiThread {
            Toast.makeText(
                this,
                StringRes.login_ais_not_member,
                Toast.LENGTH_SHORT
            ).show()
        }
        // Non-members continue unauthenticated; checkConsent then skips the consent load and
        // browses when the user is not signed in.
        checkConsent()
    }

    private fun handleAIS503() {
        Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
        runOnUiThread {
            Toast.makeText(
                this,
                StringRes.login_ais_503,
                Toast.LENGTH_SHORT
            ).show()
        }
        checkConsent()
    }

    private fun handleAISLogin401() {
        Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
        runOnUiThread {
            Toast.makeText(
                this,
                StringRes.login_ais_401,
                Toast.LENGTH_SHORT
            ).show()
        }
        checkConsent()
    }

    private fun showGeneralRetry(failedMessage: Int, errorCode: Int, errorInfo: String?, retry: () -> Unit) {
        // Kotlin string concatenation turns a null errorInfo into the text null, so the message
        // always has both parts.
        val errorMsg = (getString(failedMessage)
                + decodeTea(byteArrayOf(), byteArrayOf()) + errorCode
                + decodeTea(byteArrayOf(), byteArrayOf()) + errorInfo)
        // Retry runs the supplied callback, and Cancel goes on to checkConsent, so the dialog
        // always ends in one of the two.
        val dialog = AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
            .setTitle(StringRes.general_load_failed)
            .setMessage(errorMsg)
            .setPositiveButton(
                StringRes.Retry, DialogInterface.OnClickListener { _, _ -> retry() })
            .setNegativeButton(StringRes.Cancel, DialogInterface.OnClickListener { _, _ ->
                Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
                checkConsent()
            })
            .create()
        // The dialog is built on the calling thread, but it is shown on the UI thread, because
        // login callbacks may run elsewhere.
        runOnUiThread { dialog.show() }
    }

    private fun startBrowseActivity() {
        // The login state is read at navigation time, so tokens stored by a login just before this
        // call choose the main screen.
        if (isLoggedIn()) {
            navigationHandler.navigateToTVMain(this)
        } else {
            navigationHandler.navigateToTVOnboarding(this)
        }
        // Always finishes the splash, so the back button never returns to it; the fallback timer
        // also ends up here.
        finish()
    }

    private fun updateFeatureFlag() {
        val memberID = AppSession.getInstance(this).memberId
        // A missing member id is passed on as an empty string.
        FeatureFlagController.setMemberId(memberID ?: "")
    }

    private fun send3bbAutoLogin() {
        runOnUiThread { Toast.makeText(
            this, getString(StringRes.auto_login_with3bb_token), Toast.LENGTH_SHORT
        ).show() }
        // A null token is sent as an empty string; the result comes back to on3BBLoginSuccess or
        // on3BBLoginFailed.
        MonoMaxAPI.login3BBBox(this, m3BBToken ?: "", ::on3BBLoginSuccess, ::on3BBLoginFailed)
    }

    private fun sendAISLogin() {
        Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
        // Uses the token from isAISTokenAvailable; the result comes back through onAISLoginSuccess
        // or onAISLoginFailed.
        MonoMaxAPI.loginAISBox(this, mAISLoginToken ?: "", ::onAISLoginSuccess, ::onAISLoginFailed)
    }

    private fun showLogo() {
        // Only an explicit false skips the animation, so null and true both count as a first
        // launch and show the logo.
        if (DataCache.isFirstLaunch == false) {
            binding.tvSplashLogo.visibility = View.INVISIBLE
            binding.tvSplashLogoLottieView.visibility = View.INVISIBLE
            binding.tvSplashProgressBar.visibility = View.INVISIBLE
            return
        }

        Utils.isFastEnoughForAnimateLogo()
        showStaticLogo()

        // Cleared after the first display, so later onStart calls hide the logo views instead of
        // replaying the reveal.
        DataCache.isFirstLaunch = false
    }

    private fun showStaticLogo() {
        // The view is made visible before the animator starts, or the scale reveal would run on a
        // hidden view.
        binding.tvSplashLogo.visibility = View.VISIBLE

        // The cast throws ClassCastException if the scale_reveal resource does not inflate to an
        // AnimatorSet.
        val scaleReveal =
            (AnimatorInflater.loadAnimator(this, AnimatorRes.scale_reveal) as AnimatorSet)
                .apply {
                    setTarget(binding.tvSplashLogo)
                }

        scaleReveal.start()
    }

    private fun isLoggedIn(): Boolean {
        return config.isLogIn
    }

    private fun startNormalFlow() {
        // 3BB box token from the launch intent
        if (is3BBTokenAvailable()) {
            mHandler?.postDelayed({ handle3BBAutoLogin() }, AUTO_LOGIN_DELAY_MS)
        } else if (isAISTokenAvailable()) { // AIS box token from the deep link
            mHandler?.postDelayed({ handleAISAutoLogin() }, AUTO_LOGIN_DELAY_MS)
        } else {
            if (isLoggedIn()) {
                Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
                refreshAuth()
            } else {
                checkConsent()
            }
        }
    }

    private fun refreshAuth() {
        // The refresher decides whether a refresh is due. If none is due, the flow goes straight
        // to consent.
        val refresher = AuthRefreshHandler(this)
        try {
            if (refresher.shouldRefreshAuth()) {
                // Both callbacks lead to checkConsent, so a failed refresh does not block launch.
                refresher.refreshAuth(::onRefreshSuccess, ::onRefreshFailed)
            } else {
                checkConsent()
            }
        } catch (t: Exception) {
            // An exception while checking or starting a refresh is logged as a warning and treated
            // like a failed refresh.
            Logger.warn(t, decodeTea(byteArrayOf(), byteArrayOf()))
            checkConsent()
        }
    }

    private fun onRefreshSuccess() {
        Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
        checkConsent()
    }

    private fun onRefreshFailed() {
        checkConsent()
    }

    private fun show503() {
        // Shown for 3BB error 503. Retry repeats the whole 3BB profile check, and Cancel continues
        // without the box login.
        val dialog = AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
            .setTitle(StringRes.login_3bbstb_failed)
            .setMessage(StringRes.Login3bbstb_failed_503)
            .setPositiveButton(StringRes.Retry, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                handle3BBAutoLogin()
            })
            .setNegativeButton(StringRes.Cancel, DialogInterface.OnClickListener { dialog, _ ->
                Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
                dialog.dismiss()
                checkConsent()
            })
            .create()
        runOnUiThread { dialog.show() }
    }

    private fun showNotMember() {
        // Shown for 3BB error 417, with the same Retry and Cancel behaviour as the other 3BB
        // failure dialogs.
        val dialog = AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
            .setTitle(StringRes.login_3bbstb_failed)
            .setMessage(StringRes.Login_3bbstb_failed_not_member)
            .setPositiveButton(StringRes.Retry, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                handle3BBAutoLogin()
            })
            .setNegativeButton(StringRes.Cancel, DialogInterface.OnClickListener { dialog, _ ->
                Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
                dialog.dismiss()
                checkConsent()
            })
            .create()
        runOnUiThread { dialog.show() }
    }

    private fun on3BBLoginFailed(errorCode: Int, errorInfo: String?) {
        if (isDestroyed) return
        Logger.debug(
            ErrorFactory2.build(
                decodeTea(byteArrayOf(), byteArrayOf()),
                decodeTea(byteArrayOf(), byteArrayOf()),
                errorInfo,
                errorCode
            )
        )
        runOnUiThread { Toast.makeText(this, StringRes.login_3bbstb_failed, Toast.LENGTH_LONG).show() }
        // Unlike the AIS path, every 3BB failure offers a retry: 401, 503 and 417 get their own
        // dialogs, and other codes get the general retry dialog.
        when (errorCode) {
            401 -> showInvalidToken()
            503 -> show503()
            417 -> showNotMember()
            else -> showGeneralRetry(StringRes.Login3bbstb_failed_general, errorCode, errorInfo, ::handle3BBAutoLogin)
        }
    }

    private fun showInvalidToken() {
        // Shown for 3BB error 401. Retry re-reads nothing from the intent and reuses the m3BBToken
        // stored earlier.
        val dialog = AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
            .setTitle(StringRes.login_3bbstb_failed)
            .setMessage(StringRes.Login3bbstb_failed_invalid_token)
            .setPositiveButton(StringRes.Retry, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                handle3BBAutoLogin()
            })
            .setNegativeButton(StringRes.Cancel, DialogInterface.OnClickListener { dialog, _ ->
                Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
                dialog.dismiss()
                checkConsent()
            })
            .create()
        runOnUiThread { dialog.show() }
    }

    private fun on3BBLoginSuccess(authResponse: AuthResponse?) {
        if (isDestroyed) return
        Logger.debug(decodeTea(byteArrayOf(), byteArrayOf()))
        // Stores whatever the response carries, with a missing expiry saved as 0, before
        // checkConsent reads the new login state.
        config.setNewAuthTokens(
            authResponse?.data?.access_token,
            authResponse?.data?.refresh_token,
            authResponse?.data?.expires_in ?: 0L
        )
        runOnUiThread { Toast.makeText(this, StringRes.login_success, Toast.LENGTH_SHORT).show() }
        checkConsent()
    }
}
