/*
 * Watches every activity in the app through Application.ActivityLifecycleCallbacks, writing a
 * debug log line for each lifecycle event from the activity's simple class name and a label
 * decoded at run time by xorInplace_ADD_Decrypt_03. onActivityStarted routes to logHMSAnalytics
 * when AppUtils reports HMS available. onActivityResumed is the one callback with lasting effect.
 * It compares the time since the previous resume, kept in lastAwake, with a one-day limit, and
 * when that limit is passed it sends the user back to a splash screen. resetToSplash picks the TV
 * or mobile splash from the stored user agent and device type, and each splash reset starts a
 * fresh task unless the current activity is already that splash.
 */
package com.misazo.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.BaseBundle
import android.os.Bundle
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Date
import unnamed.AnimRes
import unnamed.AppUtils
import unnamed.BitDiffOps
import unnamed.BitMixer4
import unnamed.BitOps
import unnamed.DeviceTypeUtils
import unnamed.DeviceUtils
import unnamed.IndexMath4
import unnamed.IndexMixer2
import unnamed.Logger4
import unnamed.MessageFormatter2
import unnamed.OffsetMath
import unnamed.StringHelpers
import unnamed.StringUtils

class SessionLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    val TAG: String = SessionLifecycleCallbacks::class.java.simpleName
    private val AUTH_REFRESH_EXPIRE_SECONDS = 86400 // 24 Hour
    /**
     * Starts at construction time, so the first resume measures the gap from when this callbacks
     * object was created rather than from an earlier resume.
     */
    private var lastAwake = Date()

    // Builds the analytics bundle and logs the current screen
    private fun logHMSAnalytics(activity: Activity) {
        // The bundle gets one entry whose key comes from decoded bytes and whose value is this
        // class's simple name.
        val bundle: BaseBundle = Bundle()
        val keyData = byteArrayOf()
        // Each label is held as a byte array transformed in place, then read as UTF-8 and
        // interned; the same pattern repeats in every method below.
        xorInplace_ADD_Decrypt_03(keyData, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        bundle.putString(String(keyData, charset).intern(), SessionLifecycleCallbacks::class.java.simpleName)
        val simpleName = SessionLifecycleCallbacks::class.java.simpleName
        val classLabelData = byteArrayOf()
        xorInplace_ADD_Decrypt_03(classLabelData, byteArrayOf())
        Logger4.d(MessageFormatter2.concat(String(classLabelData, charset).intern(), simpleName))
        val activityName = activity.javaClass.simpleName
        val activityLabelData = byteArrayOf()
        xorInplace_ADD_Decrypt_03(activityLabelData, byteArrayOf())
        Logger4.d(MessageFormatter2.concat(String(activityLabelData, charset).intern(), activityName))
    }

    /**
     * Like the other pass-through callbacks, this logs the activity name followed by a decoded
     * suffix and changes no state.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val charset: Charset = StandardCharsets.UTF_8
        val simpleName = activity.javaClass.simpleName
        val suffixData = byteArrayOf()
        xorInplace_ADD_Decrypt_03(suffixData, byteArrayOf())
        Logger4.d(MessageFormatter2.concat(simpleName, String(suffixData, charset).intern()))
    }

    override fun onActivityDestroyed(activity: Activity) {
        val charset: Charset = StandardCharsets.UTF_8
        val simpleName = activity.javaClass.simpleName
        val suffixData = byteArrayOf()
        xorInplace_ADD_Decrypt_03(suffixData, byteArrayOf())
        Logger4.d(MessageFormatter2.concat(simpleName, String(suffixData, charset).intern()))
    }

    override fun onActivityPaused(activity: Activity) {
        val charset: Charset = StandardCharsets.UTF_8
        val simpleName = activity.javaClass.simpleName
        val suffixData = byteArrayOf()
        xorInplace_ADD_Decrypt_03(suffixData, byteArrayOf())
        Logger4.d(MessageFormatter2.concat(simpleName, String(suffixData, charset).intern()))
    }

    override fun onActivityResumed(activity: Activity) {
        val charset: Charset = StandardCharsets.UTF_8
        val simpleName = activity.javaClass.simpleName
        val suffixData = byteArrayOf()
        xorInplace_ADD_Decrypt_03(suffixData, byteArrayOf())
        Logger4.d(MessageFormatter2.concat(simpleName, String(suffixData, charset).intern()))

        // Elapsed time is in whole seconds because integer division drops the milliseconds, so a
        // gap of 86400999 ms counts as 86400.
        val now = Date()
        val secondsSinceLastAwake = (now.time - lastAwake.time) / 1000

        val elapsedLabelData = byteArrayOf()
        xorInplace_ADD_Decrypt_03(elapsedLabelData, byteArrayOf())
        Logger4.d(String(elapsedLabelData, charset).intern() + secondsSinceLastAwake)
        // lastAwake is updated before the check so that the next resume measures from this one,
        // even when this resume triggers a reset.
        lastAwake = now
        // The test is strictly greater, so with a limit of 86400 a gap of exactly 86400 seconds
        // keeps the current screen while 86401 resets it.
        if (secondsSinceLastAwake > AUTH_REFRESH_EXPIRE_SECONDS) {
            val resetLabelData = byteArrayOf()
            xorInplace_ADD_Decrypt_03(resetLabelData, byteArrayOf())
            Logger4.d(String(resetLabelData, charset).intern())
            resetToSplash(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        val charset: Charset = StandardCharsets.UTF_8
        val simpleName = activity.javaClass.simpleName
        val suffixData = byteArrayOf()
        xorInplace_ADD_Decrypt_03(suffixData, byteArrayOf())
        Logger4.d(MessageFormatter2.concat(simpleName, String(suffixData, charset).intern()))
    }

    override fun onActivityStarted(activity: Activity) {
        val charset: Charset = StandardCharsets.UTF_8
        val simpleName = activity.javaClass.simpleName
        val suffixData = byteArrayOf()
        xorInplace_ADD_Decrypt_03(suffixData, byteArrayOf())
        Logger4.d(MessageFormatter2.concat(simpleName, String(suffixData, charset).intern()))

        // Analytics runs on each start, so returning to an activity from the back stack logs it
        // again.
        logAnalytics(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        val charset: Charset = StandardCharsets.UTF_8
        val simpleName = activity.javaClass.simpleName
        val suffixData = byteArrayOf()
        xorInplace_ADD_Decrypt_03(suffixData, byteArrayOf())
        Logger4.d(MessageFormatter2.concat(simpleName, String(suffixData, charset).intern()))
    }

    private fun logAnalytics(activity: Activity) {
        // HMS wins when both services could be present, and logHMSAnalytics is called only on this
        // path.
        if (AppUtils.isHMSAvailable(activity)) {
            logHMSAnalytics(activity)
            return
        }
        AppUtils.isGooglePlayServicesAvailable(activity)
    }

    private fun resetToMobileSplash(activity: Activity) {
        // The mobile splash is already showing, so only a log line is written and no new activity
        // is started, which avoids restarting the splash on top of itself.
        if (activity is MBSplashActivity) {
            val labelData = byteArrayOf()
            xorInplace_ADD_Decrypt_03(labelData, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            Logger4.d(String(labelData, charset).intern())
        } else {
            val intent = Intent(activity, MBSplashActivity::class.java)
            // NEW_TASK together with CLEAR_TASK clears the existing task, so the splash becomes
            // the only screen and back cannot return to the expired session.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            // The fade transition is applied right after startActivity so that it covers the
            // switch to the new task.
            DeviceUtils.applyActivityTransition(activity, AnimRes.fade_in, AnimRes.fade_out, 4)
        }
    }

    private fun resetToSplash(activity: Activity) {
        // The user agent is read from the shared SessionStore, so the choice follows whatever
        // agent that store holds at reset time.
        val sessionStore = SessionStore.getInstance(activity)
        val userAgent = sessionStore.getUserAgent()
        val agentData = byteArrayOf()
        xorInplace_ADD_Decrypt_03(agentData, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8

        // First rule: a match of the decoded marker within the user agent sends the user to the TV
        // splash whatever the device type.
        if (StringUtils.contains(userAgent, String(agentData, charset).intern(), true)) {
            val labelData = byteArrayOf()
            xorInplace_ADD_Decrypt_03(labelData, byteArrayOf())
            Logger4.d(String(labelData, charset).intern())
            resetToTVSplash(activity)
            return
        }
        // Second rule: a device reported as TV goes to the TV splash only if the two decoded
        // strings compare equal; otherwise it falls through to the mobile splash like every other
        // device.
        if (DeviceTypeUtils.isTV(activity)) {
            val firstData = byteArrayOf()
            xorInplace_ADD_Decrypt_03(firstData, byteArrayOf())
            val first = String(firstData, charset).intern()
            val secondData = byteArrayOf()
            xorInplace_ADD_Decrypt_03(secondData, byteArrayOf())
            if (StringHelpers.equalsOptionalCase(first, String(secondData, charset).intern(), true)) {
                resetToTVSplash(activity)
                return
            }
        }
        resetToMobileSplash(activity)
    }

    private fun resetToTVSplash(activity: Activity) {
        // This mirrors resetToMobileSplash for the TV splash, with the same guard against
        // restarting itself and the same task-clearing launch.
        if (activity is TVSplashActivity) {
            val labelData = byteArrayOf()
            xorInplace_ADD_Decrypt_03(labelData, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            Logger4.d(String(labelData, charset).intern())
        } else {
            val intent = Intent(activity, TVSplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            DeviceUtils.applyActivityTransition(activity, AnimRes.fade_in, AnimRes.fade_out, 4)
        }
    }

    companion object {
        // Decodes an encoded string buffer in place with the given key, driven by a state machine
        @JvmStatic
        private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
            // source aliases data, so every write through buffer lands in the caller's array; the
            // function returns nothing and works only by this side effect.
            val source = data
            var buffer: ByteArray? = null
            var tailIndex = 0
            var wordIndex = 0
            var remainder = 0
            // The loop is driven by this state value: each pass derives a branch selector from it,
            // and the chosen branch sets the next state.
            var state = 1516727821
            var keyBuffer: ByteArray? = null
            // The loop ends only through the return branch.
            while (true) {
                // This equals state shl 24. When bit 24 is set, the first product is state times
                // 0x1000000 and the second is zero. When it is clear, the roles swap, so the
                // result is always state times 2 to the 24th.
                val stateBits = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shiftedState = state ushr 8
                val mixed = BitMixer4.mix(
                    0x26cc2060 and stateBits.inv() and shiftedState,
                    shiftedState,
                    stateBits,
                    (stateBits or 0x26cc2060) and shiftedState
                )
                // (m xor c) + (m and c) * 2 is the sum m + c, so selector is mixed + 0x264c5215
                // with 32-bit wraparound.
                val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // The state is preset so that a branch ending without choosing a state lands on
                // the same value the end of the loop body assigns.
                state = -365117735
                var flag = 1
                // ~s + (s or 1) * 2 equals s xor 1: for s = 6 it gives -7 + 14 = 7, and for s = 7
                // it gives -8 + 14 = 6. The result is then xored with 0x3962f1ef to pick the
                // branch.
                when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val bufferLength = buffer!!.size
                        val negatedTail = 0 - tailIndex
                        // (a xor b) + (a and b) * 2 equals a + b, so mirrorIndex is buffer.size -
                        // tailIndex; with a 7-byte buffer and tailIndex 2 it is 5.
                        val mirrorIndex = (bufferLength xor negatedTail) + (bufferLength and negatedTail) * 2
                        val mirrorByte = keyBuffer!![mirrorIndex]
                        val bufferLength2 = buffer!!.size
                        val tail = 0 - negatedTail
                        val tailOrLength = tail or bufferLength2
                        val tailByte = keyBuffer!![IndexMath4.offset(tail, 2, tailOrLength, bufferLength2 xor tail xor tailOrLength)]
                        // 2 * (t or m) - (t xor m) equals t + m, so the key byte at mirrorIndex
                        // becomes the wrapped byte sum of the two key bytes.
                        keyBuffer!![mirrorIndex] = ((2 * (tailByte.toInt() or mirrorByte.toInt()).toByte()).toByte() -
                                (tailByte.toInt() xor mirrorByte.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // remainder counts the trailing bytes that do not fill a whole 4-byte
                        // group, from 0 to 3.
                        remainder = buffer!!.size % 4
                        val remainderLong = remainder.toLong()
                        // The shifted sign bit is 1 only when the comparison yields -1, and
                        // remainder is never negative, so this jumps only when remainder is 0.
                        if ((((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // Each pass of this branch reads one 4-byte group starting at wordIndex
                        // from both key and buffer, and writes one combined word back.
                        val highIndex = BitMixer4.mix(0xb82b9fa4.toInt() and wordIndex, wordIndex, 3, 0xb82b9fa7.toInt() and wordIndex)
                        val keyHigh = keyBuffer!![highIndex]
                        val keyHighBits = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) +
                                (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                        val previousIndex = wordIndex - 1
                        // wordIndex is a multiple of 4 here, so wordIndex or 0xfffffffd is -3 and
                        // midHighIndex is wordIndex + 2; by the same reasoning midLowIndex below
                        // is wordIndex + 1.
                        val midHighIndex = previousIndex - (wordIndex or 0xfffffffd.toInt())
                        val keyMidHigh = keyBuffer!![midHighIndex]
                        // For a value from 0 to 255 the mask term is always 0x10000, so this is
                        // the unsigned byte shifted left by 16; the same form with 0x100 shifts by
                        // 8.
                        val keyMidHighBits = (keyMidHigh.toInt() and 0xff) * ((keyMidHigh.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = BitOps.merge(keyMidHighBits, keyHighBits, 1, (-1 - keyMidHighBits) or (-1 - keyHighBits))
                        val midLowIndex = previousIndex - (wordIndex or 0xfffffffe.toInt())
                        val keyMidLow = keyBuffer!![midLowIndex]
                        val keyMidLowBits = (keyMidLow.toInt() and 0xff) * ((keyMidLow.toInt() and 0xff).inv() and 0x100)
                        // a - 1 - (~b or a) equals a + (b and ~a), where a is keyMidLowBits and b
                        // is keyUpper.
                        val keyUpperThree = keyMidLowBits - 1 - (keyUpper.inv() or keyMidLowBits)
                        val keyLowBits = keyBuffer!![wordIndex].toInt() and 0xff
                        val keyWord = BitOps.merge(keyUpperThree, keyLowBits, 1, (-1 - keyUpperThree) or (-1 - keyLowBits))
                        val dataHigh = buffer!![highIndex]
                        val dataHighBits = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) +
                                (dataHigh.toInt() and 0xfeffffff.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                        val dataMidHigh = buffer!![midHighIndex]
                        // dataHighBits uses the same shl 24 form as the state, and the masked byte
                        // sits in bits 16 to 23, so the bits are disjoint and the sum equals their
                        // bitwise or.
                        val dataUpper = (((dataMidHigh.toInt() and 0xff) * ((dataMidHigh.toInt() and 0xff).inv() and 0x10000)) and dataHighBits.inv()) + dataHighBits
                        val dataMidLow = buffer!![midLowIndex]
                        val dataMidLowBits = (dataMidLow.toInt() and 0xff) * ((dataMidLow.toInt() and 0xff).inv() and 0x100)
                        val dataUpperThree = ((dataMidLowBits.inv() or 0x3652d953 or dataUpper) - ((dataMidLowBits and 0x3652d953) or dataUpper)).inv()
                        val dataLowBits = buffer!![wordIndex].toInt() and 0xff
                        val dataWord = ((dataUpperThree.inv() or 0x557285b4 or dataLowBits) - ((dataUpperThree and 0x557285b4) or dataLowBits)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val maskedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        val decodedWord = maskedKey + dataWord - (maskedKey and dataWord) * 2
                        // The combined word is written back low byte first: the lowest byte at
                        // wordIndex, the next at wordIndex + 1 and wordIndex + 2, and the highest
                        // at highIndex.
                        buffer!![wordIndex] = decodedWord.toByte()
                        buffer!![midLowIndex] = (decodedWord ushr 8).toByte()
                        buffer!![midHighIndex] = (decodedWord ushr 16).toByte()
                        buffer!![highIndex] = (decodedWord ushr 24).toByte()
                        // This equals wordIndex + 4, which moves to the next group.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val bufferLength = buffer!!.size
                        val negatedRemainder = 0 - buffer!!.size % 4
                        val wordIndexLong = wordIndex.toLong()
                        val wordLimit = OffsetMath.compute(
                            0,
                            (bufferLength and 2) or IndexMixer2.mix(negatedRemainder, -4, 1, bufferLength),
                            negatedRemainder * 3,
                            1
                        ).toLong()
                        // The flag is 1 only while wordIndex is still below wordLimit, and that
                        // keeps the loop on the word branch.
                        val hasMoreWords = ((if (wordIndexLong < wordLimit) -1 else if (wordIndexLong == wordLimit) 0 else 1) ushr 31) and 1
                        state = if (hasMoreWords != 0) -1605440657 else -365117735
                        if (hasMoreWords != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val dataLength = data.size
                        val negatedRemainder = 0 - data.size % 4
                        // (a xor ~b) + (a or b) * 2 + 1 equals a + b, so this tests data.size
                        // minus its remainder. Sizes 0 to 3 give 0, set flag to 0 and skip the
                        // word step, while size 9 gives 8.
                        if ((dataLength xor negatedRemainder.inv()) + (dataLength or negatedRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // This initialisation branch binds the key and the caller's array and
                        // resets wordIndex before any word is read.
                        keyBuffer = key
                        buffer = source
                        wordIndex = 0
                        continue
                    }
                    511524454 -> {
                        val bufferLength = buffer!!.size
                        val negatedTail = 0 - tailIndex
                        val tail = 0 - negatedTail
                        val bufferLength2 = buffer!!.size
                        // (a or b) * 2 - (a xor b) equals a + b, so with b = -tailIndex the byte
                        // read is at buffer.size - tailIndex; the key index on the next line works
                        // out the same.
                        val dataByte = buffer!![(bufferLength2 or negatedTail) * 2 - (bufferLength2 xor negatedTail)]
                        val bufferLength3 = buffer!!.size
                        val keyByte = keyBuffer!![(negatedTail xor bufferLength3) + (bufferLength3 and negatedTail) * 2]
                        // (a xor b) - (~a and b) * 2 equals a - b, so the write goes to the same
                        // position. k - d + (~k and d) * 2 equals k xor d, so the byte stored is
                        // the key byte xor the data byte.
                        buffer!![(bufferLength xor tail) - (bufferLength.inv() and tail) * 2] =
                            ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        remainder = BitDiffOps.diff(tailIndex, 3, tailIndex.inv() * 2, 1)
                        val tailLong = tailIndex.toLong()
                        // The branch jumps back only while tailIndex is below 2.
                        if ((((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val bufferLength = buffer!!.size
                        val negatedRemainder = 0 - remainder
                        val keyValue = keyBuffer!![(bufferLength or negatedRemainder) -
                                (0x9dab291 and negatedRemainder.inv() and bufferLength) +
                                ((negatedRemainder or 0x9dab291) and bufferLength)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // tailIndex takes over the remainder count, so the tail branches index
                        // back from the end of the buffer by that many bytes.
                        tailIndex = remainder
                        continue
                    }
                    else -> {
                    }
                }
                state = -365117735
            }
        }
    }

}
