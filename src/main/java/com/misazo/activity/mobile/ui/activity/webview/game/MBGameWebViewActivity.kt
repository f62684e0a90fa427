/*
 * Hosts a web-based game inside the shared web view screen, receiving the page's requests through
 * the WebActionListener callbacks it overrides. onCreate restyles the toolbar as a close button,
 * exposes a WebActionBridge to page scripts, installs a WebViewClient that keeps some URLs in the
 * web view and hands the rest to other apps, and then forwards any matching deeplink into the page
 * as a script. onNewIntent replaces the stored intent and sends later deeplinks down the same
 * path. Image save and share requests decode a data URI bitmap inside lifecycleScope coroutines,
 * then write it to the media store, the public Pictures folder or a cached file shared through
 * FileProvider. Extra keys, URL prefixes, column names and similar text are each built at run
 * time: a companion routine transforms a byte array in place, and the bytes are read as UTF-8 and
 * interned.
 */
package com.misazo.activity.mobile.ui.activity.webview.game

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.launch
import unnamed.BitDiff
import unnamed.BitUnion
import unnamed.ColorResources
import unnamed.DrawableResources
import unnamed.ErrorMessageBuilder
import unnamed.WebActionListener
import unnamed.IndexBlend
import unnamed.Logger
import unnamed.MaskedAdd
import com.misazo.activity.mobile.ui.activity.webview.MBWebViewActivity
import unnamed.MessageFactory2
import unnamed.NegatedMask
import unnamed.Remainder
import unnamed.RoundedLength
import unnamed.ScriptEscaper
import unnamed.StateBlend
import unnamed.StringResourceIds
import unnamed.UrlSigner
import unnamed.WebActionBridge
import unnamed.applyKeyStream
import unnamed.ImageUtilKt.decodeDataUriBitmap

/**
 * Methods marked override here include the page-facing actions: package selection, close, external
 * links, image save and image share. The WebActionBridge given to the page is constructed with
 * this activity.
 */
class MBGameWebViewActivity : MBWebViewActivity(), WebActionListener {
    /**
     * The companion holds the launch factory and the byte-decoding routines. Because they need no
     * instance, openGame can decode its extra key before any activity of this class exists.
     */
    companion object {

        /**
         * Only builds the launch Intent, so the caller decides how to start it. The URL goes under
         * a decoded extra key, and a null url is stored as a null extra rather than skipped.
         * Whatever reads the URL back must use the same key.
         */
        fun openGame(context: Context, url: String?): Intent {
            val urlExtraKeyBytes = byteArrayOf()
            // xorDecryptGame rewrites urlExtraKeyBytes in place. The array must therefore be read
            // only after this call, and the same pattern is used for every decoded string in this
            // class.
            xorDecryptGame(urlExtraKeyBytes, byteArrayOf())
            // intern() returns the canonical String instance, so each decode of the same bytes
            // yields one shared object.
            val urlExtraKey = String(urlExtraKeyBytes, StandardCharsets.UTF_8).intern()
            return Intent(context, MBGameWebViewActivity::class.java).apply {
                putExtra(urlExtraKey, url)
            }
        }

        // Decrypts the string bytes in [input] in place with [key].
        private fun decryptTea(input: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            val data = input
            var keyBytes: ByteArray? = null
            var pos = 0
            var prev = 0
            var tail = 0
            var state = -1389089525
            var out: ByteArray? = null
            while (true) {
                val high = state ushr 8
                var flag = 1
                val folded = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
                val mixed = (folded and 2) or (-2104218099 - folded)
                state = 1522413725
                when (1911905970 - mixed + ((1643061898 - mixed).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val idx3 = MaskedAdd.compute(pos and 0x7ef3fee8, pos, 3, 0x7ef3feeb and pos)
                        val keyB3 = keyBytes!![idx3].toInt()
                        val negPos = -1 - pos
                        val idx2 = pos + 3 + (negPos or 0xfffffffd.toInt())
                        val keyB2 = keyBytes!![idx2].toInt()
                        val keyPart2 = (keyB2 and 0xff) * ((keyB2 and 0xff).inv() and 0x10000)
                        val keyPart32 = keyPart2 - 1 - (((keyB3 and 0x1000000) * (keyB3 or 0x1000000) + (keyB3 and 0xfeffffff.toInt()) * (keyB3.inv() and 0x1000000)).inv() or keyPart2)
                        val idx1 = pos + 2 + (negPos or 0xfffffffe.toInt())
                        val keyB1 = keyBytes!![idx1].toInt()
                        val keyPart1 = (keyB1 and 0xff) * ((keyB1 and 0xff).inv() and 0x100)
                        val keyPart321 = ((keyPart1.inv() or 0x7003ce98 or keyPart32) - ((keyPart1 and 0x7003ce98) or keyPart32)).inv()
                        val keyB0 = keyBytes!![pos].toInt() and 0xff
                        val keyWord = BitUnion.compute(keyPart321, keyB0, 1, (-1 - keyPart321) or (-1 - keyB0))
                        val dataB3 = out!![idx3].toInt()
                        val dataPart3 = (dataB3 and 0x1000000) * (dataB3 or 0x1000000) + (dataB3 and 0xfeffffff.toInt()) * (dataB3.inv() and 0x1000000)
                        val dataB2 = out!![idx2].toInt()
                        val dataPart2 = (dataB2 and 0xff) * ((dataB2 and 0xff).inv() and 0x10000)
                        val dataPart32 = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataB1 = out!![idx1].toInt()
                        val dataPart1 = (dataB1 and 0xff) * ((dataB1 and 0xff).inv() and 0x100)
                        val dataPart321 = MaskedAdd.compute(dataPart32.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataPart32, (dataPart32 or 0xa2169ab9.toInt()) and dataPart1)
                        val dataB0 = out!![pos].toInt() and 0xff
                        val dataWord = ((dataPart321.inv() or 0xcb4557bf.toInt() or dataB0) - ((dataPart321 and 0xcb4557bf.toInt()) or dataB0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = BitDiff.compute(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        out!![pos] = result.toByte()
                        out!![idx1] = (result ushr 8).toByte()
                        out!![idx2] = (result ushr 16).toByte()
                        out!![idx3] = (result ushr 24).toByte()
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = out!!.size
                        val negTail = 0 - out!!.size % 4
                        val position = pos.toLong()
                        val limit = RoundedLength.compute(0, (length and 2) or NegatedMask.compute(negTail, -4, 1, length), negTail * 3, 1).toLong()
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val length = out!!.size
                        val prevCopy = 0 - (0 - prev)
                        val prevInv = prevCopy.inv()
                        val index = (length and prevInv) * 2 - (length xor prevCopy)
                        val current = keyBytes!![index].toInt()
                        val lengthForRead = out!!.size
                        val other = keyBytes!![(prevInv and lengthForRead) - (prevCopy and lengthForRead.inv())].toInt()
                        keyBytes!![index] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = out!!.size
                        val negTail = 0 - tail
                        val keyAsDouble = keyBytes!![(length or negTail) - (0x62a9adf9 and negTail.inv() and length) + ((negTail or 0x62a9adf9) and length)].toInt().toDouble()
                        if ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) -2024148284 else -1993570078
                        if (flag == 0) {
                            state = 805318515
                        }
                        prev = tail
                        continue
                    }
                    52657964 -> {
                        tail = out!!.size % 4
                        val position = tail.toLong()
                        if ((((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = input.size
                        val negTail = 0 - input.size % 4
                        if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        keyBytes = key
                        out = data
                        pos = 0
                        continue
                    }
                    773710557 -> return
                    1276874167 -> {
                        val length = out!!.size
                        val negPrev = 0 - prev
                        val prevAgain = 0 - negPrev
                        val lengthForRead = out!!.size
                        val combined = prevAgain or lengthForRead
                        val dataByte = out!![IndexBlend.compute(prevAgain, 2, combined, lengthForRead xor prevAgain xor combined)].toInt()
                        val lengthForKey = out!!.size
                        val keyByte = keyBytes!![RoundedLength.compute(0, NegatedMask.compute(negPrev, -4, 1, lengthForKey) or (lengthForKey and 2), negPrev * 3, 1)].toInt()
                        out!![(length and prevAgain.inv()) * 2 - (length xor prevAgain)] =
                            ((((keyByte or dataByte).toByte() * 2).toByte() - keyByte.toByte()).toByte() - dataByte.toByte()).toByte()
                        tail = (0xc8b636a xor prev) + (prev or 0xf3749c95.toInt()) * 2 - -210461547
                        val position = prev.toLong()
                        if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        state = -1993570078
                        continue
                    }
                }
                state = -90985124
            }
        }

        // Decrypts the string bytes in [input] in place with [key].
        private fun xorDecrypt(input: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            var keyBytes: ByteArray? = null
            var pos = 0
            var next = 0
            var state = -1850458006
            var out: ByteArray? = null
            while (true) {
                val high = state ushr 8
                var flag = 1
                val folded = high - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or high)
                val mixed = -1700147435 - ((folded and 2) or (2028104049 - folded))
                state = -1396193641
                when (0xaebb822b.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1940167324 -> {
                        val keyByte = keyBytes!![pos].toInt()
                        val negated = 0 - keyByte
                        keyBytes!![pos] = ((keyByte and negated.inv()).toByte() - (keyByte.inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        val keyAsDouble = keyBytes!![next].toInt().toDouble()
                        if ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        pos = next
                        continue
                    }
                    399486784 -> return
                    585276366 -> {
                        if (input.size <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) 1985663266 else -1396193641
                        out = input
                        keyBytes = key
                        next = 0
                        continue
                    }
                    1733787683 -> {
                        val dataByte = out!![pos].toInt()
                        val keyByte = keyBytes!![pos].toInt()
                        out!![pos] = ((keyByte.toByte() + dataByte.toByte()).toByte() - ((keyByte and dataByte).toByte() * 2).toByte()).toByte()
                        next = (pos xor 1) + (pos and 1) * 2
                        val position = next.toLong()
                        val limit = out!!.size.toLong()
                        if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                    }
                    else -> {
                    }
                }
                state = -1396193641
            }
        }

        // Decrypts the string bytes in [input] in place with [key].
        private fun xorDecryptGame(input: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            val data = input
            var out: ByteArray? = null
            var state = -585497720
            var prev = 0
            var pos = 0
            var tail = 0
            var keyBytes: ByteArray? = null
            while (true) {
                val folded = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val high = state ushr 8
                val merged = ((high.inv() or 0xf1cb17fb.toInt() or folded) - ((high and 0xf1cb17fb.toInt()) or folded)).inv()
                val mixed = -1081514022 - ((merged and 2) or (-10362931 - merged))
                val selector = StateBlend.compute(mixed or 0xe67a7917.toInt(), 2, mixed, -428181225)
                state = 2100390411
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        val length = out!!.size
                        val negPrev = 0 - prev
                        val lengthForRead = out!!.size
                        val prevAgain = 0 - negPrev
                        val dataByte = out!![(lengthForRead and prevAgain.inv()) - (lengthForRead.inv() and prevAgain)].toInt()
                        val lengthForKey = out!!.size
                        val keyByte = keyBytes!![(lengthForKey or negPrev) - (0x9bfb9859.toInt() and negPrev.inv() and lengthForKey) + ((negPrev or 0x9bfb9859.toInt()) and lengthForKey)].toInt()
                        out!![(length or negPrev) * 2 - (length xor negPrev)] =
                            ((((keyByte or dataByte).toByte() * 2).toByte() - keyByte.toByte()).toByte() - dataByte.toByte()).toByte()
                        tail = 4 - ((5 - prev) or (prev and 2))
                        val position = prev.toLong()
                        val below = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        val length = input.size
                        val negTail = 0 - input.size % 4
                        if ((length or negTail) - (0x3831aa16 and negTail.inv() and length) + ((negTail or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        keyBytes = key
                        out = data
                        pos = 0
                        continue
                    }
                    -477594107 -> {
                        val length = out!!.size
                        val negPrev = 0 - prev
                        val index = (length or negPrev) - (0xe14783f0.toInt() and negPrev.inv() and length) + ((negPrev or 0xe14783f0.toInt()) and length)
                        val current = keyBytes!![index].toInt()
                        val lengthForRead = out!!.size
                        val other = keyBytes!![(negPrev or lengthForRead) * 2 - (lengthForRead xor negPrev)].toInt()
                        val negCurrent = 0 - current
                        val union = negCurrent or other
                        keyBytes!![index] = ((union.toByte() - (2 * negCurrent.toByte()).toByte()).toByte() + (other xor negCurrent xor union).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        val idx3 = pos + 4 + ((-1 - pos) or 0xfffffffc.toInt())
                        val keyB3 = keyBytes!![idx3].toInt()
                        val keyPart3 = (keyB3 and 0x1000000) * (keyB3 or 0x1000000) + (keyB3 and 0xfeffffff.toInt()) * (keyB3.inv() and 0x1000000)
                        val posBit2 = pos and 2
                        val idx2 = pos + 2 - posBit2
                        val keyB2 = keyBytes!![idx2].toInt()
                        val keyPart2 = (keyB2 and 0xff) * ((keyB2 and 0xff).inv() and 0x10000)
                        val keyPart32 = ((keyPart3 or (keyPart2.inv() or 0x1bdaa809)) - ((keyPart2 and 0x1bdaa809) or keyPart3)).inv()
                        val idx1 = pos + 1 - (pos and 1)
                        val keyB1 = keyBytes!![idx1].toInt()
                        val keyPart1 = (keyB1 and 0xff) * ((keyB1 and 0xff).inv() and 0x100)
                        val keyPart321 = ((keyPart32 or (keyPart1.inv() or 0x4f34c9ef)) - ((keyPart1 and 0x4f34c9ef) or keyPart32)).inv()
                        val keyB0 = keyBytes!![pos].toInt() and 0xff
                        val keyWord = BitUnion.compute(keyPart321, keyB0, 1, (-1 - keyPart321) or (-1 - keyB0))
                        val dataB3 = out!![idx3].toInt()
                        val dataPart3 = (dataB3 and 0x1000000) * (dataB3 or 0x1000000) + (dataB3 and 0xfeffffff.toInt()) * (dataB3.inv() and 0x1000000)
                        val dataB2 = out!![idx2].toInt()
                        val dataPart2 = (dataB2 and 0xff) * ((dataB2 and 0xff).inv() and 0x10000)
                        val dataPart32 = MaskedAdd.compute(dataPart3.inv() and 0x622bed86 and dataPart2, dataPart2, dataPart3, (dataPart3 or 0x622bed86) and dataPart2)
                        val dataB1 = out!![idx1].toInt()
                        val dataPart1 = (dataB1 and 0xff) * ((dataB1 and 0xff).inv() and 0x100)
                        val dataPart321 = ((dataPart32 or (dataPart1.inv() or 0x853f6546.toInt())) - ((dataPart1 and 0x853f6546.toInt()) or dataPart32)).inv()
                        val dataB0 = out!![pos].toInt() and 0xff
                        val dataWord = BitUnion.compute(dataPart321, dataB0, 1, (-1 - dataPart321) or (-1 - dataB0))
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        out!![pos] = result.toByte()
                        out!![idx1] = (result ushr 8).toByte()
                        out!![idx2] = (result ushr 16).toByte()
                        out!![idx3] = (result ushr 24).toByte()
                        pos = -11 - ((-15 - pos) or posBit2)
                        val length = out!!.size
                        val rest = Remainder.compute(out!!.size, 4, 0, 0)
                        val position = pos.toLong()
                        val limit = ((length and rest.inv()) * 2 - (length xor rest)).toLong()
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (below != 0) -897645243 else 1251644638
                        if (below != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = out!!.size
                        val negTail = 0 - tail
                        val keyAsDouble = keyBytes!![(length or negTail) - (0x310b7971 and negTail.inv() and length) + ((negTail or 0x310b7971) and length)].toInt().toDouble()
                        if ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) -1057239115 else -897645243
                        prev = tail
                        continue
                    }
                    2013813686 -> {
                        tail = out!!.size % 4
                        val position = tail.toLong()
                        val below = ((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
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

    /**
     * lazy creates the bridge on first access, which is the addJavascriptInterface call in
     * onCreate. One instance is then reused. When webView is null that access never happens and
     * the bridge is never built.
     */
    private val webappInterFace by lazy { WebActionBridge(this) }

    /**
     * Hands package selection to navigationHandler and passes this activity as the context.
     */
    override fun selectPackage() {
        navigationHandler.toPackageCatalog(this, false)
    }

    /**
     * toolbar and window are nullable, and each step is skipped when its target is missing.
     * Tapping the close icon sets RESULT_OK before finish, so the caller sees an OK result even
     * when the user closes the game by hand.
     */
    private fun setUiForGameWebView() {
        toolbar?.apply {
            setNavigationIcon(DrawableResources.baseline_close_24)
            setBackgroundColor(getColor(ColorResources.surface_container_highest))
        }
        // The window background gets the same color resource as the toolbar, so the area behind
        // the page matches the bar above it.
        window?.setBackgroundDrawableResource(ColorResources.surface_container_highest)
        toolbar?.setNavigationOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Acts only when the intent carries data whose host equals the decoded deeplink host. A URI
     * with no host ends the let block early, and a null intent or null data does nothing. On a
     * match, the whole URI text is escaped and placed between a decoded script start and script
     * end. The result goes through UrlSigner.sign and is evaluated in the page. Finally the
     * intent's data is cleared.
     */
    private fun handleDeeplink(intent: Intent?) {
        intent?.data?.let { deeplinkUri ->
            val uriHost = deeplinkUri.host ?: return@let
            val hostBytes = byteArrayOf()
            decryptTea(hostBytes, byteArrayOf())
            val deeplinkHost = String(hostBytes, StandardCharsets.UTF_8).intern()
            if (uriHost == deeplinkHost) {
                val outputPackageUrl = deeplinkUri.toString()
                // ScriptEscaper.escape runs on the full URI string before it is joined with the
                // script pieces, so the text that gets signed and evaluated is the escaped form.
                val processedUrl = ScriptEscaper.escape(outputPackageUrl)
                val scriptStartBytes = byteArrayOf()
                decryptTea(scriptStartBytes, byteArrayOf())
                val scriptStart = String(scriptStartBytes, StandardCharsets.UTF_8).intern()
                val scriptEndBytes = byteArrayOf()
                decryptTea(scriptEndBytes, byteArrayOf())
                val scriptEnd = String(scriptEndBytes, StandardCharsets.UTF_8).intern()
                val signedUrl = UrlSigner.sign(scriptStart + processedUrl + scriptEnd)
                // evaluateJavascript delivers the script's result to the callback as a
                // JSON-encoded string, and that value is logged together with a decoded label.
                // When webView is null nothing is evaluated, but the data below is still cleared.
                webView?.evaluateJavascript(signedUrl) { value ->
                    val logTextBytes = byteArrayOf()
                    decryptTea(logTextBytes, byteArrayOf())
                    Logger.info(MessageFactory2.build(String(logTextBytes, StandardCharsets.UTF_8).intern(), value))
                }
                // Clearing data means a later handleDeeplink call that receives this same Intent
                // object finds no data and does not send the deeplink into the page again.
                intent?.data = null
            }
        }
    }

    /**
     * The activity is passed in explicitly because the callers run inside lifecycleScope.launch
     * blocks, where this refers to the coroutine scope.
     */
    private fun showToast(activity: MBGameWebViewActivity, message: String) {
        Toast.makeText(
            activity,
            message,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Finishes without setting a result here. onStop sets RESULT_OK when the activity stops.
     */
    override fun close() {
        finish()
    }

    /**
     * The toolbar, window and web view work runs after super.onCreate, where the base class has
     * had its chance to set them up. Order matters: first the UI, then the JavaScript interface,
     * then the WebViewClient, and last the deeplink. That way the page script from a deeplink runs
     * with both the bridge and the client in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUiForGameWebView()
        webView?.let {
            val interfaceNameBytes = byteArrayOf()
            decryptTea(interfaceNameBytes, byteArrayOf())
            // addJavascriptInterface exposes the bridge's @JavascriptInterface methods to page
            // scripts under the decoded name. A page that is already loaded only sees the
            // interface after it reloads.
            it.addJavascriptInterface(
                webappInterFace,
                String(interfaceNameBytes, StandardCharsets.UTF_8).intern()
            )
        }
        // Decides for each navigation whether the WebView loads the URL itself or the URL is
        // handed to another app.
        val webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The return value follows the WebViewClient contract: false lets the WebView load
                // the URL, and true means this method has handled it.
                var status = false
                // A null request gives the text "null" here, because Kotlin's toString on a null
                // receiver returns that string. It then goes through the same prefix checks.
                val url = request?.url.toString()
                val logTextBytes = byteArrayOf()
                xorDecrypt(logTextBytes, byteArrayOf())
                Logger.info(MessageFactory2.build(String(logTextBytes, StandardCharsets.UTF_8).intern(), url))
                val inWebViewPrefixBytes = byteArrayOf()
                xorDecrypt(inWebViewPrefixBytes, byteArrayOf())
                val inWebViewPrefix = String(inWebViewPrefixBytes, StandardCharsets.UTF_8).intern()
                val otherInWebViewPrefixBytes = byteArrayOf()
                xorDecrypt(otherInWebViewPrefixBytes, byteArrayOf())
                val otherInWebViewPrefix = String(otherInWebViewPrefixBytes, StandardCharsets.UTF_8).intern()
                // A URL that starts with either decoded in-web-view prefix returns false and stays
                // in the page. Any other URL is turned into an Intent, and true is returned
                // whether starting it succeeds or fails.
                status = if (url.startsWith(inWebViewPrefix) || url.startsWith(otherInWebViewPrefix)) {
                    false
                } else {
                    try {
                        val parseUriPrefixBytes = byteArrayOf()
                        xorDecrypt(parseUriPrefixBytes, byteArrayOf())
                        val parseUriPrefix = String(parseUriPrefixBytes, StandardCharsets.UTF_8).intern()
                        // URLs with the decoded parse prefix are parsed with URI_INTENT_SCHEME, so
                        // the page can describe an Intent's action, data and extras in the URL
                        // itself.
                        val intent = if (url.startsWith(parseUriPrefix)) {
                            Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                                // A page may only reach activities that accept browsable links
                                addCategory(Intent.CATEGORY_BROWSABLE)
                                // Clearing component drops any explicit target class named in the
                                // URI, so the system resolves the Intent by action, data and
                                // categories. Clearing selector stops a selector Intent from
                                // taking over resolution and bypassing the browsable category.
                                component = null
                                selector = null
                            }
                        } else {
                            val actionBytes = byteArrayOf()
                            xorDecrypt(actionBytes, byteArrayOf())
                            val action = String(actionBytes, StandardCharsets.UTF_8).intern()
                            // Any other URL is wrapped in an Intent with the decoded action and
                            // the URL as its data.
                            Intent(action, url.toUri())
                        }
                        // startActivity throws ActivityNotFoundException when no app accepts the
                        // Intent, and the catch below handles it. When view or its context is
                        // null, nothing starts and true is still returned.
                        view?.context?.startActivity(intent)
                        true
                    } catch (e: Exception) {
                        val errorLogTextBytes = byteArrayOf()
                        xorDecrypt(errorLogTextBytes, byteArrayOf())
                        Logger.info(
                            ErrorMessageBuilder.build(String(errorLogTextBytes, StandardCharsets.UTF_8).intern(), e)
                        )
                        Toast.makeText(
                            view?.context,
                            getString(StringResourceIds.bank_app_is_not_installed),
                            Toast.LENGTH_SHORT
                        ).show()
                        true
                    }
                }
                return status
            }
        }
        // The client is assigned after the JavaScript interface is added and before handleDeeplink
        // runs, so navigations that a deeplink script triggers go through
        // shouldOverrideUrlLoading.
        webView?.webViewClient = webViewClient
        handleDeeplink(intent)
    }

    /**
     * Runs when a new Intent reaches this existing instance. Assigning this.intent makes later
     * getIntent calls return the new Intent, which then goes through the same deeplink check as at
     * creation.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.intent = intent
        handleDeeplink(intent)
    }

    /**
     * Sets RESULT_OK on every stop, so the result is OK no matter how the screen was left.
     */
    override fun onStop() {
        super.onStop()
        setResult(Activity.RESULT_OK)
    }

    /**
     * Starts another app with the decoded action and the URL as data. This call has no try/catch,
     * so a missing handler makes startActivity throw back to the caller of this callback.
     */
    override fun openExternalLink(url: String) {
        val actionBytes = byteArrayOf()
        decryptTea(actionBytes, byteArrayOf())
        val action = String(actionBytes, StandardCharsets.UTF_8).intern()
        val intent = Intent(action, url.toUri())
        startActivity(intent)
    }

    /**
     * Runs on lifecycleScope, which is tied to this activity's lifecycle and uses the main
     * dispatcher, so the toasts can be shown directly. If the data URI cannot be decoded, an
     * unable_to_save toast appears and the coroutine returns. For example, if currentTimeMillis
     * returns 123456, the file name is the decoded prefix, then "123456", then the decoded suffix.
     */
    override fun saveImage(imageBase64: String) {
        lifecycleScope.launch {
            val activity = this@MBGameWebViewActivity
            try {
                val data = decodeDataUriBitmap(imageBase64) ?: run {
                    showToast(
                        activity,
                        resources.getString(com.misazo.player.R.string.unable_to_save)
                    )
                    return@launch
                }
                val fileNamePrefixBytes = byteArrayOf()
                applyKeyStream(fileNamePrefixBytes, byteArrayOf())
                val fileNamePrefix = String(fileNamePrefixBytes, StandardCharsets.UTF_8).intern()
                val fileNameSuffixBytes = byteArrayOf()
                applyKeyStream(fileNameSuffixBytes, byteArrayOf())
                val fileNameSuffix = String(fileNameSuffixBytes, StandardCharsets.UTF_8).intern()
                val filename = fileNamePrefix + System.currentTimeMillis() + fileNameSuffix
                // On Android Q (API 29) and later, a MediaStore image row is inserted with the
                // name column, an extra decoded column and value, and the Pictures directory as
                // its folder column. If the insert returns null, fos is null, nothing is written
                // and no toast is shown.
                val fos: OutputStream? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val nameColumnBytes = byteArrayOf()
                    applyKeyStream(nameColumnBytes, byteArrayOf())
                    val nameColumn = String(nameColumnBytes, StandardCharsets.UTF_8).intern()
                    val extraColumnBytes = byteArrayOf()
                    applyKeyStream(extraColumnBytes, byteArrayOf())
                    val extraColumn = String(extraColumnBytes, StandardCharsets.UTF_8).intern()
                    val extraColumnValueBytes = byteArrayOf()
                    applyKeyStream(extraColumnValueBytes, byteArrayOf())
                    val extraColumnValue = String(extraColumnValueBytes, StandardCharsets.UTF_8).intern()
                    val folderColumnBytes = byteArrayOf()
                    applyKeyStream(folderColumnBytes, byteArrayOf())
                    val folderColumn = String(folderColumnBytes, StandardCharsets.UTF_8).intern()
                    val contentValues = ContentValues().apply {
                        put(nameColumn, filename)
                        put(extraColumn, extraColumnValue)
                        put(folderColumn, Environment.DIRECTORY_PICTURES)
                    }
                    val uri =
                        activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    uri?.let { activity.contentResolver.openOutputStream(it) }
                } else {
                    // Below Q, the file goes straight into the public Pictures directory. This
                    // path relies on the deprecated getExternalStoragePublicDirectory and needs
                    // external storage access; if that access fails, FileOutputStream throws into
                    // the catch below.
                    @Suppress("DEPRECATION")
                    val picturesDir =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    val imageFile = File(picturesDir, filename)
                    FileOutputStream(imageFile)
                }
                // use closes the stream even when compress throws. The JPEG is written at quality
                // 100, and the success toast appears only when compress returns true. A false
                // return shows no toast at all.
                fos?.use {
                    if (data.compress(Bitmap.CompressFormat.JPEG, 100, it)) {
                        showToast(
                            activity,
                            resources.getString(com.misazo.player.R.string.saved_successfully)
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception from decoding, the media store or file writing is logged with a
                // decoded message, and an unable_to_save toast is shown.
                val errorLogTextBytes = byteArrayOf()
                applyKeyStream(errorLogTextBytes, byteArrayOf())
                val errorLogText = String(errorLogTextBytes, StandardCharsets.UTF_8).intern()
                Logger.error(e, errorLogText)
                showToast(
                    activity,
                    resources.getString(com.misazo.player.R.string.unable_to_save)
                )
            }
        }
    }

    /**
     * Also runs on lifecycleScope. A bitmap that cannot be decoded makes the coroutine return
     * without any toast or log. The image is written as PNG to a fixed decoded file name in a
     * decoded subfolder of cacheDir, so each share overwrites the previous file. mkdirs also
     * succeeds quietly when the folder already exists.
     */
    override fun shareImage(imageBase64: String, message: String) {
        lifecycleScope.launch {
            try {
                val data = decodeDataUriBitmap(imageBase64) ?: return@launch
                val context = this@MBGameWebViewActivity
                val dirNameBytes = byteArrayOf()
                applyKeyStream(dirNameBytes, byteArrayOf())
                val dirName = String(dirNameBytes, StandardCharsets.UTF_8).intern()
                val cacheDir = File(context.cacheDir, dirName)
                cacheDir.mkdirs()
                val fileNameBytes = byteArrayOf()
                applyKeyStream(fileNameBytes, byteArrayOf())
                val fileName = String(fileNameBytes, StandardCharsets.UTF_8).intern()
                val file = File(cacheDir, fileName)
                val out = FileOutputStream(file)
                data.compress(Bitmap.CompressFormat.PNG, 100, out)
                // The stream is flushed and closed before the URI is created, so the receiving app
                // reads a complete file.
                out.flush()
                out.close()
                val authoritySuffixBytes = byteArrayOf()
                applyKeyStream(authoritySuffixBytes, byteArrayOf())
                // The authority is the package name plus a decoded suffix, and it must match a
                // FileProvider declared for this app. getUriForFile throws
                // IllegalArgumentException when no provider or path rule covers the file, and the
                // catch below handles that.
                val authority = context.packageName + String(authoritySuffixBytes, StandardCharsets.UTF_8).intern()
                val imageUri = FileProvider.getUriForFile(context, authority, file)
                val actionBytes = byteArrayOf()
                decryptTea(actionBytes, byteArrayOf())
                val action = String(actionBytes, StandardCharsets.UTF_8).intern()
                // The share Intent carries a decoded action and MIME type, plus the message and
                // the content URI under decoded extra keys. FLAG_GRANT_READ_URI_PERMISSION lets
                // the chosen app read the FileProvider URI without storage permission.
                val shareIntent = Intent(action).apply {
                    val mimeTypeBytes = byteArrayOf()
                    decryptTea(mimeTypeBytes, byteArrayOf())
                    type = String(mimeTypeBytes, StandardCharsets.UTF_8).intern()
                    val messageExtraKeyBytes = byteArrayOf()
                    decryptTea(messageExtraKeyBytes, byteArrayOf())
                    putExtra(String(messageExtraKeyBytes, StandardCharsets.UTF_8).intern(), message)
                    val uriExtraKeyBytes = byteArrayOf()
                    decryptTea(uriExtraKeyBytes, byteArrayOf())
                    putExtra(String(uriExtraKeyBytes, StandardCharsets.UTF_8).intern(), imageUri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                val chooserTitleBytes = byteArrayOf()
                decryptTea(chooserTitleBytes, byteArrayOf())
                val chooserTitle = String(chooserTitleBytes, StandardCharsets.UTF_8).intern()
                // The chooser lists the apps that match the share Intent, under the decoded title.
                // A failure anywhere in this block is only logged. Unlike saveImage, no toast is
                // shown.
                this@MBGameWebViewActivity.startActivity(Intent.createChooser(shareIntent, chooserTitle))
            } catch (e: Exception) {
                val errorLogTextBytes = byteArrayOf()
                decryptTea(errorLogTextBytes, byteArrayOf())
                val errorLogText = String(errorLogTextBytes, StandardCharsets.UTF_8).intern()
                Logger.error(e, errorLogText)
            }
        }
    }
}
