/*
 * Coroutine body that either navigates right away or first shows an interstitial ad on the splash
 * activity and then navigates. invokeSuspend checks label. At 0 it asks the activity whether an ad
 * should be shown. It either calls navigate, or shows an ad that is already loaded, or starts a
 * load raced by a one-second timeout. The ad paths share a NavigateAction that wraps navigate, and
 * the timeout and load callbacks also share one BooleanRef. Any other label makes it report a
 * decoded message through Logger2 and return null.
 */
package com.misazo.activity.mobile.ui.activity.splash

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.AdLoadCallback
import unnamed.AdLoadErrorCallback
import unnamed.AdTimeoutTask
import unnamed.BooleanRef
import unnamed.ByteMerge
import unnamed.Continuation2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import unnamed.IndexMath3
import unnamed.IndexMath4
import unnamed.InterstitialAdManager
import unnamed.Logger2
import unnamed.NavigateAction
import unnamed.ResultKt
import unnamed.SuspendLambda2
import unnamed.WordMath

/**
 * Suspend lambda with arity 2 (scope and continuation) that captures the activity and the navigate
 * callback. create copies both captures into a fresh instance for each start.
 */
@DebugMetadata(c = "com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity\$navigateWithAd\$1", f = "MBSplashActivity.kt", l = [], m = "invokeSuspend", v = 2)
class NavigateWithAdCoroutine(
    private val activity: MBSplashActivity,
    private val navigate: Function0<Unit>,
    completion: Continuation2<in NavigateWithAdCoroutine>?
) : SuspendLambda2(2, completion as Continuation2<Any?>?), Function2<CoroutineScope, Continuation2<in Unit>, Any?> {

    /**
     * Coroutine step counter; only 0 runs the navigation logic.
     */
    var label = 0

    /**
     * value is ignored; only the captured activity and navigate are carried over, with the new
     * completion.
     */
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        return NavigateWithAdCoroutine(activity, navigate, completion as Continuation2<in NavigateWithAdCoroutine>) as Continuation2<Unit>
    }

    /**
     * Each call starts a new instance through create and runs its first step with Unit as the
     * resume value.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation2<in Unit>): Any? {
        return (create(scope, completion) as NavigateWithAdCoroutine).invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            // Rethrows if the resume value carries a failure, before any navigation work.
            ResultKt.throwOnFailure(result)
            if (!activity.shouldShowInterstitialAd()) {
                navigate.invoke()
            } else {
                // Set before showing or loading, so the activity can tell that an ad-driven
                // navigation is in progress.
                activity.isNavigatingWithAd = true
                val adManager: InterstitialAdManager = activity.interstitialAdManager
                val splashActivity = activity
                val navigateAction = navigate
                // The same action object goes to show, the timeout and both load callbacks, so any
                // of them can finish by running navigate.
                val onAdDone = NavigateAction(0, navigateAction)
                if (adManager.loadedAd != null) {
                    adManager.show(splashActivity, onAdDone)
                } else {
                    // done is one shared flag handed to the timeout task and both load callbacks.
                    val done = BooleanRef()
                    val timeout = AdTimeoutTask(done, adManager, activity, onAdDone, 0)
                    // The timeout is queued on the manager's handler for 1000 ms before load
                    // starts, so it is already pending when either load callback runs.
                    adManager.handler.postDelayed(timeout, 1000L)
                    adManager.load(AdLoadCallback(done, adManager, timeout, activity, onAdDone), AdLoadErrorCallback(done, adManager, timeout, activity, onAdDone))
                }
            }
            // Returns Unit without suspending on every path of label 0.
            return Unit.INSTANCE
        }
        // Non-zero label path: it decodes a byte array in place and reports it as a UTF-8,
        // interned string.
        val message = byteArrayOf()
        xorInplaceAddDecrypt05(message,
            byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger2.report(String(message, charset).intern())
        return null
    }

    companion object {
        /**
         * Calls navigate and returns Unit; runNavigate is the JvmStatic entry that forwards here.
         */
        private fun invokeNavigate(navigate: Function0<*>): Unit {
            navigate.invoke()
            return Unit.INSTANCE
        }

        @JvmStatic
        fun runNavigate(navigate: Function0<*>): Unit {
            return invokeNavigate(navigate)
        }

        /** Decrypts [data] in place with [key]. */
        private fun xorInplaceAddDecrypt05(data: ByteArray, key: ByteArray) {
            // data is decoded in place, since target is bound to this same array and nothing is
            // copied.
            val source = data
            lateinit var target: ByteArray
            var remaining = 0
            var tailPos = 0
            var offset = 0
            var state = -1003175592
            lateinit var keyBytes: ByteArray
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateLow = state ushr 8
                val rotated = ((stateLow.inv() or 0xbeb383ec.toInt() or stateHigh) - ((stateLow and 0xbeb383ec.toInt()) or stateHigh)).inv()
                val scrambled = -1171264002 - ((rotated and 2) or (-130029571 - rotated))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (scrambled.inv() + (scrambled or 1) * 2)) {
                    -1922532006 -> {
                        val length = target.size
                        val negRemaining = 0 - remaining
                        // The NaN comparison always gives 1, so the outer test is never true and
                        // state becomes 935800592; tailPos then takes the tail count.
                        val probe = keyBytes[IndexMath3.combine(0, (length and 2) or IndexMath4.combine(negRemaining, -4, 1, length), negRemaining * 3, 1)].toDouble()
                        if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        tailPos = remaining
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        val tailSize = 0 - (0 - data.size % 4)
                        val hasBlocks: Int
                        // (length and not t) - (not length and t) is length - t, the whole-block
                        // size; zero means data has under 4 bytes and the block loop is skipped.
                        if ((length and tailSize.inv()) - (length.inv() and tailSize) <= 0) {
                            hasBlocks = 0
                        } else {
                            hasBlocks = 1
                        }
                        state = if (hasBlocks != 0) -1515449616 else 935800592
                        if (hasBlocks == 0) {
                            state = -10521562
                        }
                        // The only place keyBytes and target are bound, so this setup branch must
                        // run before the others read them.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        val length = target.size
                        val negPos = 0 - tailPos
                        // (a or b)*2 - (a xor b) is a + b, so keyIndex is length - tailPos.
                        val keyIndex = (length or negPos) * 2 - (length xor negPos)
                        val current = keyBytes[keyIndex]
                        val targetLength = target.size
                        val other = keyBytes[(negPos or targetLength) - (0x45569591 and negPos.inv() and targetLength) + ((negPos or 0x45569591) and targetLength)]
                        keyBytes[keyIndex] = (((other.toInt() xor current.toInt().inv()).toByte() + (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // For offsets that are multiples of 4, index3 is offset + 3, index2 is
                        // offset + 2 and index1 is offset + 1; for example offset 8 gives 11, 10
                        // and 9.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val key3 = keyBytes[index3]
                        val keyHigh = (key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) + (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)
                        val index2 = offset + 2 - (offset and 2)
                        val key2 = keyBytes[index2]
                        // keyMid is the unsigned byte shifted left 16 and keyLow is shifted left
                        // 8, matching the little-endian word layout used for the data bytes.
                        val keyMid = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ByteMerge.merge(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val index1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val key1 = keyBytes[index1]
                        val keyLow = (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)
                        val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val key0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = ((key0 or (keyPartial.inv() or 0xd2faa664.toInt())) - ((keyPartial and 0xd2faa664.toInt()) or key0)).inv()
                        val data3 = target[index3]
                        val data2 = target[index2]
                        val dataMid = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                        val data1 = target[index1]
                        val dataLow = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                        val data0 = target[offset].toInt() and 0xff
                        val dataHigh = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) + (data3.toInt() and 0xfeffffff.toInt()) * (data3.toInt().inv() and 0x1000000)
                        val probe = keyWord.toDouble()
                        // Comparisons with NaN are false, so the shift amount is 0 and keyWord is
                        // used unchanged.
                        val shiftedKey = keyWord shl ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) ushr 31)
                        val sum1 = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                        val sum2 = (sum1 xor dataMid.inv()) + (sum1 or dataMid) * 2 + 1
                        val sum3 = (sum2 xor data0) + (sum2 and data0) * 2
                        val dataWord = (sum3 or dataLow) - (0x8249843b.toInt() and dataLow.inv() and sum3) + ((dataLow or 0x8249843b.toInt()) and sum3)
                        // The combined word is written back little-endian over the same four bytes
                        // it was read from.
                        val word = WordMath.add(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        target[offset] = word.toByte()
                        target[index1] = (word ushr 8).toByte()
                        target[index2] = (word ushr 16).toByte()
                        target[index3] = (word ushr 24).toByte()
                        // offset advances by 4, and limit is length - length % 4; for example
                        // length 7 gives limit 4, so one block runs and 3 tail bytes remain.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negTail = 0 - target.size % 4
                        val position = offset.toLong()
                        val limit = ((length or negTail) * 2 - (length xor negTail)).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // remaining is 0–3, and noTail is 1 exactly when it is 0.
                        remaining = target.size % 4
                        val count = remaining.toLong()
                        val noTail = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    // Only exit from the loop.
                    1870596681 -> return
                    1879000533 -> {
                        val length = target.size
                        val negPos = 0 - tailPos
                        val pos = 0 - negPos
                        val merged = pos or length
                        val targetLength = target.size
                        // Both the data byte and the key byte are read at length - tailPos.
                        val current = target[(pos xor targetLength) - (targetLength.inv() and pos) * 2]
                        val lengthForKey = target.size
                        val keyByte = keyBytes[(negPos or lengthForKey) * 2 - (lengthForKey xor negPos)]
                        // The write index simplifies to length - tailPos too. The value reduces to
                        // keyByte xor current; for example keyByte 5 and current 3 give -6 + 10 =
                        // 4, then 4 xor 3 xor 1 = 6, which equals 5 xor 3.
                        target[merged - pos * 2 + (length xor pos xor merged)] = ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor current.toInt()
                                xor 1).toByte()
                        // not t + 2t is t - 1, so the tail index moves one byte toward the end;
                        // for example tailPos 3 becomes 2.
                        remaining = tailPos.inv() + tailPos * 2
                        val position = tailPos.toLong()
                        // last is set once tailPos is below 2, after the final byte at length - 1
                        // has been written.
                        val last = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (last == 0) {
                            state = 935800592
                        }
                        if (last != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                }
                state = 935800592
            }
        }
    }
}
