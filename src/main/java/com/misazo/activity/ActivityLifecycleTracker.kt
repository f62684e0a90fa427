/*
 * Logs every activity lifecycle change and sends the app back to a splash screen after a long
 * absence. Each callback builds a label by running a byte array through xorDecryptInPlace, turns
 * it into an interned UTF-8 string, and logs it through MessageFactory2 and Logger together with
 * the activity's simple class name. onActivityStarted also passes the activity to logAnalytics.
 * onActivityResumed compares the current time with lastAwake, the only mutable state. When the gap
 * is longer than AUTH_REFRESH_EXPIRE_SECONDS, it calls resetToSplash, which uses the session user
 * agent and DeviceUtils to pick the TV or mobile splash.
 */
package com.misazo.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import java.nio.charset.StandardCharsets
import java.util.Date
import com.misazo.activity.R.anim as AnimRes
import unnamed.BitMixer4
import unnamed.ByteMixer
import com.misazo.activity.util.Utils
import unnamed.IntMixer2
import unnamed.LengthMath
import unnamed.Logger
import unnamed.MessageFactory2
import com.misazo.ui.util.SystemUtils
import unnamed.DeviceUtils

/**
 * One instance serves all activities of the process, so lastAwake measures the gap between any two
 * consecutive resumes, not the gap for one particular screen.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * The simple class name of this tracker; logHMSAnalytics uses it as the value both in its
     * bundle and in its first log entry.
     */
    val TAG = ActivityLifecycleTracker::class.java.simpleName

    /**
     * Auth Refresh Expire - Session Refresh, in seconds
     */
    private val AUTH_REFRESH_EXPIRE_SECONDS = 86400

    /**
     * [lastAwake] Date of the last resume
     */
    private var lastAwake = Date()

    /**
     * Stores TAG in a bundle under a decoded key, then writes two log entries: the decoded label
     * with TAG, and a second decoded label with the started activity's simple class name.
     */
    private fun logHMSAnalytics(activity: Activity) {
        val bundle = Bundle()
        val paramKey = byteArrayOf()
        xorDecryptInPlace(paramKey, byteArrayOf())
        bundle.putString(String(paramKey, StandardCharsets.UTF_8).intern(), TAG)
        val tagLabel = byteArrayOf()
        xorDecryptInPlace(tagLabel, byteArrayOf())
        Logger.log(MessageFactory2.getLogData(String(tagLabel, StandardCharsets.UTF_8).intern(), TAG))
        val screenLabel = byteArrayOf()
        xorDecryptInPlace(screenLabel, byteArrayOf())
        Logger.log(MessageFactory2.getLogData(String(screenLabel, StandardCharsets.UTF_8).intern(), activity::class.java.simpleName))
    }

    /**
     * If the current activity is already MBSplashActivity, this only logs a decoded message, which
     * avoids restarting the splash on top of itself; otherwise it launches a fresh splash.
     */
    private fun resetToMobileSplash(activity: Activity) {
        if (activity is MBSplashActivity) {
            val message = byteArrayOf()
            xorDecryptInPlace(message, byteArrayOf())
            Logger.log(String(message, StandardCharsets.UTF_8).intern())
        } else {
            val intent = Intent(activity, MBSplashActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes every activity in the existing task, so
            // the splash becomes the only screen and Back cannot return to the stale one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            // Replaces the default launch animation with a fade in and fade out between the
            // current activity and the splash.
            SystemUtils.overrideTransition(activity, AnimRes.fade_in, AnimRes.fade_out, false)
        }
    }

    /**
     * Mirrors resetToMobileSplash for TVSplashActivity: it only logs when that splash is already
     * showing, and otherwise clears the task and fades into the TV splash.
     */
    private fun resetToTVSplash(activity: Activity) {
        if (activity is TVSplashActivity) {
            val message = byteArrayOf()
            xorDecryptInPlace(message, byteArrayOf())
            Logger.log(String(message, StandardCharsets.UTF_8).intern())
        } else {
            val intent = Intent(activity, TVSplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            SystemUtils.overrideTransition(activity, AnimRes.fade_in, AnimRes.fade_out, false)
        }
    }

    /**
     * Logs the class name first and the decoded state label second, the opposite order from
     * logHMSAnalytics; savedInstanceState is not read. The other lifecycle callbacks follow the
     * same pattern with their own labels.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val stateName = byteArrayOf()
        xorDecryptInPlace(stateName, byteArrayOf())
        Logger.log(MessageFactory2.getLogData(activity::class.java.simpleName, String(stateName, StandardCharsets.UTF_8).intern()))
    }

    /**
     * Logs only; it does not touch lastAwake, so destroying activities has no effect on the
     * session timer.
     */
    override fun onActivityDestroyed(activity: Activity) {
        val stateName = byteArrayOf()
        xorDecryptInPlace(stateName, byteArrayOf())
        Logger.log(MessageFactory2.getLogData(activity::class.java.simpleName, String(stateName, StandardCharsets.UTF_8).intern()))
    }

    /**
     * Pausing is logged but does not update lastAwake; only a resume moves the timer forward.
     */
    override fun onActivityPaused(activity: Activity) {
        val stateName = byteArrayOf()
        xorDecryptInPlace(stateName, byteArrayOf())
        Logger.log(MessageFactory2.getLogData(activity::class.java.simpleName, String(stateName, StandardCharsets.UTF_8).intern()))
    }

    /**
     * Besides logging, this callback is the only place that reads and writes lastAwake and the
     * only path that can start a splash reset.
     */
    override fun onActivityResumed(activity: Activity) {
        val stateName = byteArrayOf()
        xorDecryptInPlace(stateName, byteArrayOf())
        Logger.log(MessageFactory2.getLogData(activity::class.java.simpleName, String(stateName, StandardCharsets.UTF_8).intern()))
        val now = Date()
        // Millisecond difference divided with integer division, so fractions are truncated; for
        // example, 86,400,999 ms gives 86400 s, which does not reset, while 86,401,000 ms gives
        // 86401 s, which does.
        val awakeInterval = (now.time - lastAwake.time) / 1000 // Seconds
        val intervalLabel = byteArrayOf()
        xorDecryptInPlace(intervalLabel, byteArrayOf())
        // The decoded label is concatenated directly with the number of seconds.
        Logger.log(String(intervalLabel, StandardCharsets.UTF_8).intern() + awakeInterval)
        // Updated before the threshold check, so the splash activity resumed by a reset measures a
        // gap of about zero from here and does not trigger another reset, avoiding a loop.
        lastAwake = now

        // Example: a resume at 09:00:00 followed by the next resume at 09:00:05 the following day
        // gives 86405 s, which is more than 86400, so resetToSplash runs.
        if (awakeInterval > AUTH_REFRESH_EXPIRE_SECONDS) {
            val resetLabel = byteArrayOf()
            xorDecryptInPlace(resetLabel, byteArrayOf())
            Logger.log(String(resetLabel, StandardCharsets.UTF_8).intern())
            resetToSplash(activity)
        }
    }

    /**
     * Logs only; outState is left unchanged.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        val stateName = byteArrayOf()
        xorDecryptInPlace(stateName, byteArrayOf())
        Logger.log(MessageFactory2.getLogData(activity::class.java.simpleName, String(stateName, StandardCharsets.UTF_8).intern()))
    }

    /**
     * Analytics run on each start, so returning to an activity that was stopped logs it again.
     */
    override fun onActivityStarted(activity: Activity) {
        val stateName = byteArrayOf()
        xorDecryptInPlace(stateName, byteArrayOf())
        Logger.log(MessageFactory2.getLogData(activity::class.java.simpleName, String(stateName, StandardCharsets.UTF_8).intern()))
        logAnalytics(activity)
    }

    /**
     * Logs only; stopping does not affect lastAwake.
     */
    override fun onActivityStopped(activity: Activity) {
        val stateName = byteArrayOf()
        xorDecryptInPlace(stateName, byteArrayOf())
        Logger.log(MessageFactory2.getLogData(activity::class.java.simpleName, String(stateName, StandardCharsets.UTF_8).intern()))
    }

    /**
     * Checks HMS first; when it is available, the HMS logging runs and the method returns before
     * the Google Play services check.
     */
    private fun logAnalytics(activity: Activity) {
        if (Utils.isHMSAvailable(activity)) {
            logHMSAnalytics(activity)
            return
        }
        Utils.isGooglePlayServicesAvailable(activity)
    }

    /**
     * Picks the splash type in priority order: a decoded marker in the session user agent, then a
     * TV device whose decoded type strings match, and otherwise the mobile splash.
     */
    private fun resetToSplash(activity: Activity) {
        // AppSession.getInstance takes the activity as its context; userAgent is used as a
        // non-null string by the contains call below.
        val userAgent = AppSession.getInstance(activity).userAgent
        val tvMarker = byteArrayOf()
        xorDecryptInPlace(tvMarker, byteArrayOf())
        // The match is case-insensitive and takes precedence over the hardware check, so the user
        // agent alone can force the TV splash on any device.
        if (userAgent.contains(String(tvMarker, StandardCharsets.UTF_8).intern(), true)) {
            val resetLabel = byteArrayOf()
            xorDecryptInPlace(resetLabel, byteArrayOf())
            Logger.log(String(resetLabel, StandardCharsets.UTF_8).intern())
            resetToTVSplash(activity)
            return
        }
        // This check runs only when the user agent marker is absent; a true result still goes
        // through the string comparison below before the TV splash is chosen.
        if (DeviceUtils.isTV(activity)) {
            val deviceType = byteArrayOf()
            xorDecryptInPlace(deviceType, byteArrayOf())
            val deviceTypeName = String(deviceType, StandardCharsets.UTF_8).intern()
            val tvType = byteArrayOf()
            xorDecryptInPlace(tvType, byteArrayOf())
            // Both sides come from decoded constants and case is ignored, so whether this branch
            // is taken does not depend on the activity passed in.
            if (deviceTypeName.equals(String(tvType, StandardCharsets.UTF_8).intern(), true)) {
                resetToTVSplash(activity)
                return
            }
        }
        // Fallback for every case above that did not return, including a TV device whose decoded
        // type strings do not match.
        resetToMobileSplash(activity)
    }

    /**
     * Holds the single helper that every label site calls; each call site allocates its own data
     * and key arrays and reads the data array back afterwards, so no buffer is shared between
     * calls.
     */
    companion object {

        /**
         * Decodes [data] in place with [key] through an obfuscated state machine.
         */
        private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            val source = data
            var target: ByteArray? = null
            var state = -585497720
            var tailIndex = 0
            var wordOffset = 0
            var tailCount = 0
            var keyBytes: ByteArray? = null
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = ((shifted.inv() or 0xf1cb17fb.toInt() or stateHigh) - ((shifted and 0xf1cb17fb.toInt()) or stateHigh)).inv()
                val scrambled = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val dispatch = IntMixer2.mix(scrambled or 0xe67a7917.toInt(), 2, scrambled, -428181225)
                state = 2100390411
                var flag = 1
                when (dispatch) {
                    -1819084085 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val length1 = target!!.size
                        val offset = 0 - negTail
                        val current = target!![(length1 and offset.inv()) - (length1.inv() and offset)]
                        val length2 = target!!.size
                        val keyByte = keyBytes!![(length2 or negTail) - (0x9bfb9859.toInt() and negTail.inv() and length2) + ((negTail or 0x9bfb9859.toInt()) and length2)]
                        target!![(length or negTail) * 2 - (length xor negTail)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        tailCount = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val tailLong = tailIndex.toLong()
                        val below = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) + ((negRemainder or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        keyBytes = key
                        target = source
                        wordOffset = 0
                        continue
                    }
                    -477594107 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val index = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) + ((negTail or 0xe14783f0.toInt()) and length)
                        val first = keyBytes!![index]
                        val length1 = target!!.size
                        val second = keyBytes!![(negTail or length1) * 2 - (length1 xor negTail)]
                        val negated = 0 - first
                        val merged = negated or second.toInt()
                        keyBytes!![index] =
                            ((merged.toByte() - (2 * negated.toByte()).toByte()).toByte() + (second.toInt() xor negated xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        val index3 = wordOffset + 4 + ((-1 - wordOffset) or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes!![index3].toInt()
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val bit2 = wordOffset and 2
                        val index2 = wordOffset + 2 - bit2
                        val keyByte2 = keyBytes!![index2]
                        val keyMid = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid.inv() or 0x1bdaa809)) - ((keyMid and 0x1bdaa809) or keyHigh)).inv()
                        val index1 = wordOffset + 1 - (wordOffset and 1)
                        val keyByte1 = keyBytes!![index1]
                        val keyLow = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyPartial = ((keyUpper or (keyLow.inv() or 0x4f34c9ef)) - ((keyLow and 0x4f34c9ef) or keyUpper)).inv()
                        val keyByte0 = keyBytes!![wordOffset].toInt() and 0xff
                        val keyWord = ByteMixer.mix(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
                        val dataByte3 = target!![index3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target!![index2]
                        val dataMid = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = BitMixer4.mix(dataHigh.inv() and 0x622bed86 and dataMid, dataMid, dataHigh, (dataHigh or 0x622bed86) and dataMid)
                        val dataByte1 = target!![index1]
                        val dataLow = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataPartial = ((dataUpper or (dataLow.inv() or 0x853f6546.toInt())) - ((dataLow and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataByte0 = target!![wordOffset].toInt() and 0xff
                        val dataWord = ByteMixer.mix(dataPartial, dataByte0, 1, (-1 - dataPartial) or (-1 - dataByte0))
                        val keyDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        target!![wordOffset] = mixed.toByte()
                        target!![index1] = (mixed ushr 8).toByte()
                        target!![index2] = (mixed ushr 16).toByte()
                        target!![index3] = (mixed ushr 24).toByte()
                        wordOffset = -11 - ((-15 - wordOffset) or bit2)
                        val length = target!!.size
                        val remainder = LengthMath.compute(target!!.size, 4, 0, 0)
                        val offsetLong = wordOffset.toLong()
                        val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        val more = ((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = target!!.size
                        val negCount = 0 - tailCount
                        val keyValue = keyBytes!![(length or negCount) - (0x310b7971 and negCount.inv() and length) + ((negCount or 0x310b7971) and length)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailIndex = tailCount
                        continue
                    }
                    2013813686 -> {
                        tailCount = target!!.size % 4
                        val countLong = tailCount.toLong()
                        val none = ((if (countLong < 1L) -1 else if (countLong == 1L) 0 else 1) ushr 31) and 1
                        if (none == 0) {
                            state = -897645243
                        }
                        if (none != 0) {
                            continue
                        }
                    }
                    else -> {
                        state = -897645243
                        continue
                    }
                }
                state = -2079636786
            }
        }
    }
}
