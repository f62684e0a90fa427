/*
 * Shows a cast mini controller that follows the cast session through a session manager listener,
 * attaches to that session's remote media client (jie) and mirrors its title, subtitle, play state
 * and progress into the fragment's views. Two paths carry data from the client into the views: the
 * status and metadata callback, which calls updateUi, and a progress listener. Both read the
 * single remoteMediaClient field, which attachRemoteMediaClient sets and detachRemoteMediaClient
 * clears. onViewCreated registers the session listener and attaches any running session, and
 * onDestroyView undoes both before calling super. Log messages and metadata keys come from running
 * decryptTeaMini over a byte array in place and decoding it as UTF-8.
 */
package com.misazo.activity.mobile.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.mediarouter.app.MediaRouteButton

import com.misazo.activity.mobile.ui.activity.player.MBCastExpandedControlsActivity

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import unnamed.BaseFragment
import unnamed.e9d
import unnamed.ShiftMath2
import unnamed.SystemUtils
import unnamed.jie
import unnamed.IndexMath2
import com.google.android.gms.cast.framework.CastSession as m02
import unnamed.Logger
import unnamed.AnimRes
import unnamed.IndexMixer
import unnamed.BitMixer4
import unnamed.DrawableIds
import unnamed.IdRes
import unnamed.wjf
import unnamed.IntMixer2
import unnamed.xz1
import unnamed.yz1
import unnamed.IntMixer3
import unnamed.ByteMixer

/**
 * The fragment's lifecycle methods pair every registration with a removal: the session listener is
 * added in onViewCreated and removed in onDestroyView, and the client callbacks are added in
 * attachRemoteMediaClient and removed in detachRemoteMediaClient.
 */
class MBCastMiniControllerFragment : BaseFragment() {

    /**
     * The client of the currently attached session, or null when none is attached. Only
     * attachRemoteMediaClient sets it and only detachRemoteMediaClient clears it. The play button,
     * updateUi and the progress fallback all read it, so each of them does nothing useful while it
     * is null.
     */
    private var remoteMediaClient: jie? = null

    /**
     * Only the started, resumed and ended events act; the other overrides are deliberately empty.
     * This one instance is passed both to the add call in onViewCreated and to the remove call in
     * onDestroyView, so removal only works while it stays the same object.
     */
    private val sessionManagerListener = object : wjf<m02> {
        override fun onSessionStarting(session: m02) {
        }

        override fun onSessionStarted(session: m02, sessionId: String) {
            // A freshly started session gets its client attached, which also detaches whatever
            // client was attached before.
            attachRemoteMediaClient(session)
        }

        override fun onSessionStartFailed(session: m02, error: Int) {
        }

        override fun onSessionEnding(session: m02) {
        }

        override fun onSessionEnded(session: m02, error: Int) {
            // An ended session drops the client and its callbacks, so later taps on the play
            // button and later UI updates find a null client and return.
            detachRemoteMediaClient()
        }

        override fun onSessionResuming(session: m02, sessionId: String) {
        }

        override fun onSessionResumed(session: m02, wasSuspended: Boolean) {
            // A resumed session is handled exactly like a started one, because the fragment may
            // not have been attached when the session began.
            attachRemoteMediaClient(session)
        }

        override fun onSessionResumeFailed(session: m02, error: Int) {
        }

        override fun onSessionSuspended(session: m02, reason: Int) {
        }

        // Decrypts an obfuscated byte buffer in place using the given key
        private fun decryptXorSub(data: ByteArray, key: ByteArray) {
            val source = data
            var dataBuf: ByteArray? = null
            var cursor = 0
            var wordIndex = 0
            var tailPos = 0
            var state = -894652659
            var keyBuf: ByteArray? = null
            while (true) {
                val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixA = shifted + spread - (shifted and spread)
                val mixB = (mixA xor 0x56e7650f) + (mixA and 0x56e7650f) * 2
                var exitState = 145880015
                state = 1298988808
                var flag = 1
                when (mixB - 1434379843 + (mixB.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = dataBuf!!.size
                        val negCursor = 0 - cursor
                        val notCursor = negCursor.inv()
                        val target = (length or negCursor) - (0x23ed3929 and notCursor and length) + ((negCursor or 0x23ed3929) and length)
                        val current = keyBuf!![target].toInt()
                        val sizeA = dataBuf!!.size
                        val other = keyBuf!![(sizeA xor notCursor) + (negCursor or sizeA) * 2 + 1].toInt()
                        val negCurrent = 0 - current
                        keyBuf!![target] = ((2 * (other and negCurrent.inv()).toByte()).toByte() - (other xor negCurrent).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        val pos3 = wordIndex - 1 - (wordIndex or 0xfffffffc.toInt())
                        val keyByte3 = keyBuf!![pos3].toInt()
                        val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val pos2 = wordIndex + 3 + ((-1 - wordIndex) or 0xfffffffd.toInt())
                        val keyByte2 = keyBuf!![pos2].toInt()
                        val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyHigh = ((keyPart2.inv() or 0x45bca602 or keyPart3) - ((keyPart2 and 0x45bca602) or keyPart3)).inv()
                        val pos1 = BitMixer4.combine(0x29123d34 and wordIndex, wordIndex, 1, 0x29123d35 and wordIndex)
                        val keyByte1 = keyBuf!![pos1].toInt()
                        val keyMid = (keyHigh.inv() and ((keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100))) + keyHigh
                        val keyWord = keyMid - 1 - ((keyBuf!![wordIndex].toInt() and 0xff).inv() or keyMid)
                        val dataByte3 = dataBuf!![pos3].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (0xfeffffff.toInt() and dataByte3) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = dataBuf!![pos2].toInt()
                        val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0xe56f6087.toInt())) - ((dataPart2 and 0xe56f6087.toInt()) or dataPart3)).inv()
                        val dataByte1 = dataBuf!![pos1].toInt()
                        val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataByte0 = dataBuf!![wordIndex].toInt() and 0xff
                        val dataWord = ((dataPart1 + dataHigh - (dataPart1 and dataHigh)) and dataByte0.inv()) + dataByte0
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val mixC = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((mixC and 2) or (-1983400303 - mixC))
                        dataBuf!![wordIndex] = result.toByte()
                        dataBuf!![pos1] = (result ushr 8).toByte()
                        dataBuf!![pos2] = (result ushr 16).toByte()
                        dataBuf!![pos3] = (result ushr 24).toByte()
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = dataBuf!!.size
                        val negTail = 0 - dataBuf!!.size % 4
                        val next = wordIndex.toLong()
                        val limit = ((length xor negTail) + (length and negTail) * 2).toLong()
                        val more = ((if (next < limit) -1 else if (next == limit) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            exitState = 196573321
                        }
                        if (more != 0) {
                            state = -826922365
                            continue
                        }
                        state = exitState
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        val length = dataBuf!!.size
                        val negTail = 0 - tailPos
                        val probe = keyBuf!![(length xor negTail) + (length and negTail) * 2].toInt().toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        cursor = tailPos
                        continue
                    }
                    614184219 -> {
                        val length = dataBuf!!.size
                        val negCursor = 0 - cursor
                        val lowBits = ShiftMath2.combine(negCursor, -4, 1, length)
                        val sizeA = dataBuf!!.size
                        val current = dataBuf!![(sizeA xor negCursor) + (sizeA and negCursor) * 2].toInt()
                        val sizeB = dataBuf!!.size
                        val pos = 0 - negCursor
                        val keyByte = keyBuf!![(pos.inv() and sizeB) * 2 - (sizeB xor pos)].toInt()
                        dataBuf!![IndexMath2.combine(0, (length and 2) or lowBits, negCursor * 3, 1)] =
                            ((keyByte.toByte() + current.toByte()).toByte() - ((keyByte and current).toByte() * 2).toByte()).toByte()
                        tailPos = (0xebda5001.toInt() or cursor) + (0x1425affe or cursor)
                        val at = cursor.toLong()
                        val more = ((if (at < 2L) -1 else if (at == 2L) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            state = 196573321
                        }
                        if (more == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        if ((length xor tail) - (length.inv() and tail) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            exitState = 196573321
                        }
                        if (flag != 0) {
                            state = -826922365
                        } else {
                            state = exitState
                        }
                        keyBuf = key
                        dataBuf = source
                        wordIndex = 0
                        continue
                    }
                    1888416065 -> {
                        tailPos = dataBuf!!.size % 4
                        val left = tailPos.toLong()
                        val single = ((if (left < 1L) -1 else if (left == 1L) 0 else 1) ushr 31) and 1
                        if (single != 0) {
                            state = 196573321
                        }
                        if (single == 0) {
                            continue
                        }
                    }
                    else -> {
                        state = 196573321
                        continue
                    }
                }
                state = -518432968
            }
        }
    }

    /**
     * Registered on the client with y and removed with D. Status and metadata changes both redraw
     * every view through updateUi, which reads fresh values from the client rather than from the
     * callback.
     */
    private val remoteMediaCallback = object : jie.a() {
        override fun onStatusUpdated() {
            // The callback carries no data of its own, so updateUi pulls title, play state and
            // duration from remoteMediaClient itself.
            updateUi()
        }

        override fun onMetadataUpdated() {
            updateUi()
        }

        // Decrypts an obfuscated byte buffer in place using the given key
        private fun decryptXorAdd(data: ByteArray, key: ByteArray) {
            val source = data
            var dataBuf: ByteArray? = null
            var tailPos = 0
            var cursor = 0
            var wordIndex = 0
            var state = -1003175592
            var keyBuf: ByteArray? = null
            while (true) {
                val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixA = ((shifted.inv() or 0xbeb383ec.toInt() or spread) - ((shifted and 0xbeb383ec.toInt()) or spread)).inv()
                val mixB = -1171264002 - ((mixA and 2) or (-130029571 - mixA))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (mixB.inv() + (mixB or 1) * 2)) {
                    -1922532006 -> {
                        val length = dataBuf!!.size
                        val negTail = 0 - tailPos
                        val probe = keyBuf!![IndexMath2.combine(0, (length and 2) or ShiftMath2.combine(negTail, -4, 1, length), negTail * 3, 1)].toInt().toDouble()
                        if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        cursor = tailPos
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        val hasWords = if ((length and tail.inv()) - (length.inv() and tail) <= 0) 0 else 1
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        keyBuf = key
                        dataBuf = source
                        wordIndex = 0
                        continue
                    }
                    -497756741 -> {
                        val length = dataBuf!!.size
                        val negCursor = 0 - cursor
                        val target = (length or negCursor) * 2 - (length xor negCursor)
                        val current = keyBuf!![target].toInt()
                        val sizeA = dataBuf!!.size
                        val other = keyBuf!![(negCursor or sizeA) - (0x45569591 and negCursor.inv() and sizeA) + ((negCursor or 0x45569591) and sizeA)].toInt()
                        keyBuf!![target] = (((other xor current.inv()).toByte() + (2 * (other or current).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        val pos3 = wordIndex - 1 - (wordIndex or 0xfffffffc.toInt())
                        val keyByte3 = keyBuf!![pos3].toInt()
                        val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val pos2 = wordIndex + 2 - (wordIndex and 2)
                        val keyByte2 = keyBuf!![pos2].toInt()
                        val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyHigh = ByteMixer.combine(keyPart2, keyPart3, 1, (-1 - keyPart2) or (-1 - keyPart3))
                        val pos1 = wordIndex + 2 + ((-1 - wordIndex) or 0xfffffffe.toInt())
                        val keyByte1 = keyBuf!![pos1].toInt()
                        val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyPart4 = keyPart1 - 1 - (keyHigh.inv() or keyPart1)
                        val keyByte0 = keyBuf!![wordIndex].toInt() and 0xff
                        val keyWord = ((keyByte0 or (keyPart4.inv() or 0xd2faa664.toInt())) - ((keyPart4 and 0xd2faa664.toInt()) or keyByte0)).inv()
                        val dataByte3 = dataBuf!![pos3].toInt()
                        val dataByte2 = dataBuf!![pos2].toInt()
                        val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataByte1 = dataBuf!![pos1].toInt()
                        val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataByte0 = dataBuf!![wordIndex].toInt() and 0xff
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val mixC = -659933419 - ((1983400305 - dataPart3) or (dataPart3 and 2))
                        val mixD = (mixC xor dataPart2.inv()) + (mixC or dataPart2) * 2 + 1
                        val mixE = (mixD xor dataByte0) + (mixD and dataByte0) * 2
                        val dataWord = (mixE or dataPart1) - (0x8249843b.toInt() and dataPart1.inv() and mixE) + ((dataPart1 or 0x8249843b.toInt()) and mixE)
                        val result = IntMixer2.combine(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        dataBuf!![wordIndex] = result.toByte()
                        dataBuf!![pos1] = (result ushr 8).toByte()
                        dataBuf!![pos2] = (result ushr 16).toByte()
                        dataBuf!![pos3] = (result ushr 24).toByte()
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = dataBuf!!.size
                        val negTail = 0 - dataBuf!!.size % 4
                        val next = wordIndex.toLong()
                        val limit = ((length or negTail) * 2 - (length xor negTail)).toLong()
                        val more = ((if (next < limit) -1 else if (next == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        tailPos = dataBuf!!.size % 4
                        val left = tailPos.toLong()
                        val single = ((if (left < 1L) -1 else if (left == 1L) 0 else 1) ushr 31) and 1
                        if (single == 0) {
                            state = 935800592
                        }
                        if (single != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val length = dataBuf!!.size
                        val negCursor = 0 - cursor
                        val pos = 0 - negCursor
                        val merged = pos or length
                        val sizeA = dataBuf!!.size
                        val current = dataBuf!![(pos xor sizeA) - (sizeA.inv() and pos) * 2].toInt()
                        val sizeB = dataBuf!!.size
                        val keyByte = keyBuf!![(negCursor or sizeB) * 2 - (sizeB xor negCursor)].toInt()
                        dataBuf!![merged - pos * 2 + (length xor pos xor merged)] =
                            (((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor current) xor 1).toByte()
                        tailPos = cursor.inv() + cursor * 2
                        val at = cursor.toLong()
                        val more = ((if (at < 2L) -1 else if (at == 2L) 0 else 1) ushr 31) and 1
                        if (more == 0) {
                            state = 935800592
                        }
                        if (more != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {
                    }
                }
                state = 935800592
            }
        }
    }

    /**
     * Registered with b and removed with z on the attached client. It receives the current
     * progress and duration and writes them into the progress bar. It quietly returns when the
     * view has been destroyed or the layout has no progress bar.
     */
    private val progressListener = jie.d { progressMs, durationMs ->
        val v = view ?: return@d
        val progressBar = v.findViewById<ProgressBar>(IdRes.progressBar) ?: return@d

        // If no duration was reported, fall back to the duration of the current media
        val safeDuration = if (durationMs > 0) {
            durationMs
        } else {
            // The lookup tries g()'s j first, then h()?.f's j, and ends at 0L. A non-null zero
            // from g() stops the chain, so h() is consulted only when g() or its j is null. For
            // example, with durationMs 0 and g().j = 180000, the bar gets max 180000.
            val dur = remoteMediaClient?.g()?.j ?: remoteMediaClient?.h()?.f?.j ?: 0L
            dur
        }

        // A positive duration sets both max and progress. The progress value is passed through
        // unchanged, so it is not clamped to max here.
        if (safeDuration > 0) {
            progressBar.max = safeDuration.toInt()
            progressBar.progress = progressMs.toInt()
        } else {
            // With no usable duration only the progress is reset to 0. The max keeps whatever
            // value it was last given.
            progressBar.progress = 0
        }
    }

    /**
     * Wiring happens in a fixed order: click handlers, the route button, the play toggle, and then
     * session registration. A failure while binding the route button is logged and does not stop
     * the later steps, because each risky block has its own try.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The array is decoded in place, so the same array is then read as UTF-8 and interned
        // before being logged.
        val bytes = byteArrayOf()
        decryptTeaMini(bytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.log(String(bytes, charset).intern())

        // Each lookup may return null, and a view missing from the layout simply gets no click
        // handler. All four tappable views lead to the same openExpandController.
        val containerCurrent = view.findViewById<View?>(IdRes.container_current)
        containerCurrent?.setOnClickListener {
            openExpandController()
        }
        val iconView = view.findViewById<View?>(IdRes.icon_view)
        iconView?.setOnClickListener {
            openExpandController()
        }
        val titleView = view.findViewById<View?>(IdRes.title_view)
        titleView?.setOnClickListener {
            openExpandController()
        }
        val subtitleView = view.findViewById<View?>(IdRes.subtitle_view)
        subtitleView?.setOnClickListener {
            openExpandController()
        }

        // Bind the cast button to the media router
        val mediaRouteButton = view.findViewById<MediaRouteButton?>(IdRes.media_route_button)

        if (mediaRouteButton != null) {
            try {
                // requireContext throws when the fragment is detached. That exception, like any
                // exception from xz1.a, ends up in the catch below.
                xz1.a(requireContext(), mediaRouteButton)
            } catch (e: Exception) {
                val errorBytes = byteArrayOf()
                decryptTeaMini(errorBytes, byteArrayOf())
                val errorCharset: Charset = StandardCharsets.UTF_8
                Logger.logException(e, String(errorBytes, errorCharset).intern())
            }
        }

        // Play/pause toggle
        val button0 = view.findViewById<ImageView?>(IdRes.button_0)
        button0?.setOnClickListener {
            // With no attached client the tap is ignored. Otherwise p() is checked first, then
            // o(), and C() runs only when both are false. The same p() result picks the pause or
            // play icon in updateUi.
            remoteMediaClient?.let { rm ->
                if (rm.p()) rm.s()
                else if (rm.o()) rm.t()
                else rm.C()
            }
        }

        // Register for cast session events and attach to a running session
        context?.let { ctx ->
            try {
                // yz1.e supplies the object whose c member receives the listener here and gives it
                // up again in onDestroyView.
                val castContext = yz1.e(ctx)

                // e9d.d() is called before each use of castContext.c, here, in onDestroyView and
                // in attachRemoteMediaClient, so new uses of c should follow the same order.
                e9d.d()
                castContext.c.a(sessionManagerListener)

                e9d.d()
                // The listener is added before the current session is read. A session that is
                // already running is attached directly here, and later starts or resumes arrive
                // through the listener.
                val session = castContext.c.c()
                if (session != null) {
                    attachRemoteMediaClient(session)
                }
            } catch (e: Exception) {
                val errorBytes = byteArrayOf()
                decryptTeaMini(errorBytes, byteArrayOf())
                val errorCharset: Charset = StandardCharsets.UTF_8
                Logger.logException(e, String(errorBytes, errorCharset).intern())
            }
        }
    }

    /**
     * The client is detached before the listener is removed and before super runs. This stops
     * callbacks that call updateUi while the view is being torn down.
     */
    override fun onDestroyView() {
        detachRemoteMediaClient()
        try {
            val ctx = context
            if (ctx != null) {
                val castContext = yz1.e(ctx)
                e9d.d()
                // This is skipped when the fragment has no context. Any exception is logged, and
                // super.onDestroyView still runs afterwards.
                castContext.c.e(sessionManagerListener)
            }
        } catch (e: Exception) {
            val bytes = byteArrayOf()
            decryptTeaMini(bytes, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            Logger.logException(e, String(bytes, charset).intern())
        }
        super.onDestroyView()
    }


    /**
     * This is public and is also reached from four click handlers. When the fragment has no
     * activity, startActivity and the transition override are both skipped through the safe calls.
     */
    fun openExpandController() {

        // Launch expanded controls activity
        val bytes = byteArrayOf()
        decryptTeaMini(bytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.log(String(bytes, charset).intern())
        val intent = Intent(context, MBCastExpandedControlsActivity::class.java)
        activity?.startActivity(intent)
        activity?.let {
            // The transition is overridden after startActivity so that it applies to the launch
            // that just happened.
            SystemUtils.overrideTransition(it, AnimRes.slide_up_enter, AnimRes.scale_down, false)
        }
    }

    /**
     * The old client is always detached first, so the callbacks are never registered on two
     * clients and never twice on the same one. If session.j is null the method returns with
     * remoteMediaClient already cleared.
     */
    private fun attachRemoteMediaClient(session: m02) {
        detachRemoteMediaClient()
        e9d.d()
        val rm = session.j ?: return
        remoteMediaClient = rm
        // The metadata callback is registered before the progress listener. The updateUi call at
        // the end paints the current state without waiting for the first callback.
        rm.y(remoteMediaCallback)

        // Request progress callbacks every second
        rm.b(progressListener, 1000L)

        updateUi()
    }

    /**
     * When no client is attached this only clears the field. Both removals must use the exact
     * instances that attach registered.
     */
    private fun detachRemoteMediaClient() {
        remoteMediaClient?.let { it.z(progressListener) }
        remoteMediaClient?.let { it.D(remoteMediaCallback) }
        remoteMediaClient = null
    }

    /**
     * Nothing happens unless both a view and a client exist. Each widget is looked up on every
     * call and may be absent, so every update is guarded separately.
     */
    private fun updateUi() {
        val v = view ?: return
        val rm = remoteMediaClient ?: return

        // 1. Get Data with Null Safety
        val mediaInfo = rm.g()
        // mediaInfo may be null, and then the text block below is skipped and the old title and
        // subtitle remain.
        val mediaMeta = mediaInfo?.i

        val titleView = v.findViewById<TextView?>(IdRes.title_view)
        val subtitleView = v.findViewById<TextView?>(IdRes.subtitle_view)
        val button0 = v.findViewById<ImageView?>(IdRes.button_0)
        val progressBar = v.findViewById<ProgressBar>(IdRes.progressBar)

        // Update Texts
        if (mediaMeta != null) {
            // Both metadata keys are decoded in place and then looked up through a(...) on the
            // metadata. The charset declared here is reused for the subtitle key.
            val titleKey = byteArrayOf()
            decryptTeaMini(titleKey, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            val title = mediaMeta.a(String(titleKey, charset).intern())
            val subtitleKey = byteArrayOf()
            decryptTeaMini(subtitleKey, byteArrayOf())
            val subtitle = mediaMeta.a(String(subtitleKey, charset).intern())

            // An empty or null title leaves the previous text on screen instead of blanking it.
            if (!title.isNullOrEmpty()) titleView?.text = title

            // The subtitle view, unlike the title, is hidden entirely when no subtitle is
            // available.
            if (!subtitle.isNullOrEmpty()) {
                subtitleView?.text = subtitle
                subtitleView?.visibility = View.VISIBLE
            } else {
                subtitleView?.visibility = View.GONE
            }
        }

        // Update Button State (Play/Pause Icon)
        if (button0 != null) {
            val isPlaying = rm.p()
            // The button is made visible whenever a client is attached. Only its image tracks p().
            button0.visibility = View.VISIBLE
            button0.setImageResource(
                if (isPlaying) DrawableIds.cast_ic_mini_controller_pause
                else DrawableIds.cast_ic_mini_controller_play
            )
        }

        // Update ProgressBar
        if (progressBar != null) {
            // j() is preferred when positive, then g()'s j, then h()?.f's j, then 0. For example,
            // j() = 0 with g().j = 90000 gives max 90000.
            val dur = if (rm.j() > 0) rm.j()
            else rm.g()?.j ?: rm.h()?.f?.j ?: 0L

            // Unlike progressListener, a zero duration leaves the bar untouched here rather than
            // resetting progress to 0.
            if (dur > 0) {
                progressBar.max = dur.toInt()
                progressBar.progress = rm.d().toInt()
            }
        }
    }

    /**
     * Holds decryptTeaMini so that every call site in the fragment shares one static routine.
     */
    companion object {
        // Decrypts an obfuscated byte buffer in place using the given key
        private fun decryptTeaMini(data: ByteArray, key: ByteArray) {
            // source and data name the same array, so each write through dataBuf changes the
            // caller's array. That is why callers decode an array and then read it back.
            val source = data
            // keyBuf and dataBuf stay null until the branch that measures data's whole-word length
            // assigns them. That branch has to run before any branch that dereferences them with
            // !!, or a NullPointerException escapes.
            var keyBuf: ByteArray? = null
            var wordIndex = 0
            var tailPos = 0
            var remaining = 0
            // The loop is a state machine: each round derives a dispatch value from state, and the
            // matching branch does one step and chooses the next state. It leaves only through the
            // branch that returns.
            var state = -1389089525
            var dataBuf: ByteArray? = null
            while (true) {
                val shifted = state ushr 8
                var flag = 1
                // By the identity (x and y)*(x or y) + (x and y.inv())*(x.inv() and y) = x*y, the
                // product is state*0x1000000, which is state shl 24. The outer expression adds the
                // disjoint bits of state ushr 8, so mixA is state rotated right by 8. For example,
                // 0x12345678 becomes 0x78123456.
                val mixA = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
                val mixB = (mixA and 2) or (-2104218099 - mixA)
                // This value is the next state for any branch that continues without assigning
                // state itself, such as the init branch when words exist or the word branch when
                // more words remain. Branches that fall out of the when are overwritten at the
                // bottom of the loop.
                state = 1522413725
                // Cases match the mixed value exactly. A value that matches no case goes to else,
                // which picks a fixed state.
                when (1911905970 - mixB + ((1643061898 - mixB).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // A word step reads the four bytes at wordIndex and the three offsets
                        // after it, from both key and data, at the same positions. Then it writes
                        // one combined int back into data.
                        val pos3 = BitMixer4.combine(wordIndex and 0x7ef3fee8, wordIndex, 3, 0x7ef3feeb and wordIndex)
                        val keyByte3 = keyBuf!![pos3].toInt()
                        val notIndex = -1 - wordIndex
                        // When wordIndex is a multiple of 4, pos2 is wordIndex + 2. For example,
                        // with wordIndex 8, (-9 or 0xfffffffd) is -1, so pos2 = 8 + 3 - 1 = 10.
                        val pos2 = wordIndex + 3 + (notIndex or 0xfffffffd.toInt())
                        val keyByte2 = keyBuf!![pos2].toInt()
                        // Masking with 0xff removes sign extension, and bit 16 of the inverted
                        // masked byte is always set, so this equals the byte times 0x10000. A byte
                        // of -1 gives 0xFF0000.
                        val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        // The parenthesised product is keyByte3 shl 24, by the same multiplication
                        // identity used for state. keyPart2 is then merged in with the bits 16-23
                        // part.
                        val keyPart3 = keyPart2 - 1 -
                                (((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv() or keyPart2)
                        // pos1 is wordIndex + 1 for multiples of 4. With wordIndex 8, (-9 or
                        // 0xfffffffe) is -1, so pos1 = 8 + 2 - 1 = 9.
                        val pos1 = wordIndex + 2 + (notIndex or 0xfffffffe.toInt())
                        val keyByte1 = keyBuf!![pos1].toInt()
                        val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyPart4 = ((keyPart1.inv() or 0x7003ce98 or keyPart3) - ((keyPart1 and 0x7003ce98) or keyPart3)).inv()
                        val keyByte0 = keyBuf!![wordIndex].toInt() and 0xff
                        val keyWord = ByteMixer.combine(keyPart4, keyByte0, 1, (-1 - keyPart4) or (-1 - keyByte0))
                        val dataByte3 = dataBuf!![pos3].toInt()
                        // The data bytes are positioned like the key bytes: byte 3 shifted left by
                        // 24, byte 2 by 16, byte 1 by 8, and byte 0 masked to its low 8 bits.
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = dataBuf!![pos2].toInt()
                        val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataPart4 = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataByte1 = dataBuf!![pos1].toInt()
                        val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataPart5 = BitMixer4.combine(dataPart4.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataPart4, (dataPart4 or 0xa2169ab9.toInt()) and dataPart1)
                        val dataByte0 = dataBuf!![wordIndex].toInt() and 0xff
                        val dataWord = ((dataPart5.inv() or 0xcb4557bf.toInt() or dataByte0) - ((dataPart5 and 0xcb4557bf.toInt()) or dataByte0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the sign expression is always 1.
                        // Since 1 ushr 31 is 0, keyWord is shifted by zero and shiftedKey equals
                        // keyWord.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // The combined word comes from IntMixer3.combine with the key word, the
                        // data word and two derived arguments.
                        val result = IntMixer3.combine(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The result is stored little-endian: its low byte goes to wordIndex and
                        // its high byte to pos3.
                        dataBuf!![wordIndex] = result.toByte()
                        dataBuf!![pos1] = (result ushr 8).toByte()
                        dataBuf!![pos2] = (result ushr 16).toByte()
                        dataBuf!![pos3] = (result ushr 24).toByte()
                        // (x xor y) + (x and y)*2 equals x + y, so wordIndex grows by exactly 4.
                        // For example, 4 becomes 0 + 8 = 8.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = dataBuf!!.size
                        val negTail = 0 - dataBuf!!.size % 4
                        val next = wordIndex.toLong()
                        // The loop bound is built from data's length and its negated remainder by
                        // IndexMath2 and ShiftMath2.
                        val limit = IndexMath2.combine(0, (length and 2) or ShiftMath2.combine(negTail, -4, 1, length), negTail * 3, 1).toLong()
                        // more is 1 only when next is below limit, because only the -1 sign keeps
                        // its top bit after ushr 31.
                        val more = ((if (next < limit) -1 else if (next == limit) 0 else 1) ushr 31) and 1
                        // Once no word remains, the second assignment overwrites the first. While
                        // words remain, state keeps the default set before the when.
                        if (more == 0) {
                            state = -1993570078
                        }
                        if (more == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        // Both key indices reduce to length - tailPos. For example, length 7 and
                        // tailPos 3 give (4 * 2) - 4 = 4 and 4 - 0 = 4, so the same key byte is
                        // read twice.
                        val length = dataBuf!!.size
                        val tail = 0 - (0 - tailPos)
                        val notTail = tail.inv()
                        val target = (length and notTail) * 2 - (length xor tail)
                        val current = keyBuf!![target].toInt()
                        val otherLength = dataBuf!!.size
                        val other = keyBuf!![(notTail and otherLength) - (tail and otherLength.inv())].toInt()
                        // (x xor y) + 2*(x and y) is x + y, truncated to a byte. With both reads
                        // at one index, 0x50 becomes 0xA0, which is stored as -96.
                        keyBuf!![target] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        // The probe index reduces to length - remaining. Reading it throws when
                        // the key is shorter than that position, and this is the only effect the
                        // probe can have.
                        val length = dataBuf!!.size
                        val negRemaining = 0 - remaining
                        val probe = keyBuf!![(length or negRemaining) - (0x62a9adf9 and negRemaining.inv() and length) +
                                ((negRemaining or 0x62a9adf9) and length)].toInt().toDouble()
                        // Both NaN comparisons are false, so the sign is 1 and flag stays 1. State
                        // therefore always becomes the first choice, and the flag == 0 assignment
                        // is never reached.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        // tailPos takes the count of leftover bytes that this step carries into
                        // the tail branches.
                        tailPos = remaining
                        continue
                    }
                    52657964 -> {
                        // remaining is data's size mod 4, in the range 0 to 3. When it is 0 there
                        // is no tail, and the code below picks a different next state.
                        remaining = dataBuf!!.size % 4
                        val left = remaining.toLong()
                        if ((((if (left < 1L) -1 else if (left == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        // The init branch binds keyBuf and dataBuf to the caller's arrays and
                        // resets wordIndex before any word is processed.
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        // The expression reduces to length + negTail, which is the byte count of
                        // whole 4-byte words. Size 10 gives 8 and continues into the word steps.
                        // Size 3 gives 0, which clears flag.
                        if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        // When flag is 0 the second assignment wins, so only that state is used to
                        // skip the word steps.
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        keyBuf = key
                        dataBuf = source
                        wordIndex = 0
                        continue
                    }
                    // The only exit from the loop. Every other branch either continues or falls to
                    // the assignment at the bottom.
                    773710557 -> return
                    1276874167 -> {
                        // The tail step works on data's byte at length - tailPos. The store index
                        // (length and tail.inv())*2 - (length xor tail) reduces to that position,
                        // so length 7 with tailPos 3 writes index 4.
                        val length = dataBuf!!.size
                        val negTail = 0 - tailPos
                        val tail = 0 - negTail
                        val sizeA = dataBuf!!.size
                        val merged = tail or sizeA
                        val current = dataBuf!![IndexMixer.combine(tail, 2, merged, sizeA xor tail xor merged)].toInt()
                        val sizeB = dataBuf!!.size
                        val keyByte = keyBuf!![IndexMath2.combine(0, ShiftMath2.combine(negTail, -4, 1, sizeB) or (sizeB and 2), negTail * 3, 1)].toInt()
                        // 2*(k or c) - k - c equals k xor c modulo 256, so the tail byte is XORed
                        // with its key byte. For example, k = 0x0F and c = 0x05 give 0x1E - 15 - 5
                        // = 0x0A.
                        dataBuf!![(length and tail.inv()) * 2 - (length xor tail)] =
                            (((((keyByte or current).toByte() * 2).toByte() - keyByte).toByte() - current).toByte())
                        // The two constants are bitwise complements and the added constant cancels
                        // them, so remaining becomes tailPos - 1. For example, tailPos 3 gives 2.
                        remaining = (0xc8b636a xor tailPos) + (tailPos or 0xf3749c95.toInt()) * 2 - -210461547
                        val pos = tailPos.toLong()
                        // When tailPos is below 2 the tail is finished and a different state is
                        // chosen. Otherwise control falls through to the default assignment at the
                        // bottom of the loop.
                        if ((((if (pos < 2L) -1 else if (pos == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // An unmatched dispatch value always moves to this one fixed state.
                        state = -1993570078
                        continue
                    }
                }
                // Branches that fall out of the when without continue all continue from this
                // state.
                state = -90985124
            }
        }
    }
}
