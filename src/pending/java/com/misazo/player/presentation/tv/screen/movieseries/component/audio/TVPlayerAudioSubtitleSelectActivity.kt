package com.misazo.player.presentation.tv.screen.movieseries.component.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Base64
import androidx.compose.ui.platform.ComposeView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.misazo.player.data.model.movieseries.SubtitleElement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.BaseActivity2
import unnamed.BaseViewModel
import unnamed.LazyDelegate
import unnamed.QuadIntCombiner
import unnamed.QuadLongCombiner
import unnamed.TriIntCombiner

class TVPlayerAudioSubtitleSelectActivity : BaseActivity2() {

    private val viewModel by LazyDelegate(BaseViewModel::class)

    private var autoSubtitleList: List<SubtitleElement> = listOf()
    private var autoAudioList: List<String> = listOf()

    companion object {
        @JvmField
        val ACTION_CLOSE_SELECTOR: String
        @JvmField
        val SELECTED_SUBTITLE_KEY: String
        @JvmField
        val SELECTED_AUDIO_KEY: String
        @JvmField
        val EXTRA_AUTO_SUBTITLE_JSON: String
        @JvmField
        val EXTRA_AUTO_AUDIO_LIST: String

        init {
            // Each constant is kept as two byte arrays that xorInplace_ADD_Decrypt_05 combines in place
            val charset: Charset = StandardCharsets.UTF_8

            val closeActionData = byteArrayOf(
                40, -106, 28, 29, 1, 79, -72, 63, 123, -55, 16, -29, 54, -85, 112, -109, -36, -111,
                80, -37, -78, 105, -97, -59, -65, -19, -8, 3, -99, -2, 61, 114, -66, -8, 39, -30
            )
            val closeActionMask = byteArrayOf(
                -115, -64, -38, 54, -22, 114, 117, -31, 83, -8, -47, 0, -123, -39, -73, -79, -55,
                QuadIntCombiner.combine(-1, 2, 48, 2).toByte(),
                -99, 110, 3, 21,
                (TriIntCombiner.combine(0x68050040, -38829209, -1783987418) xor 0x6a557c9d).toByte(),
                97, 55, -105, 47, 57, 18, -87, -29, -111, 33, -78, -42, 22
            )
            xorInplace_ADD_Decrypt_05(closeActionData, closeActionMask)
            // intern() makes equal action strings share one instance. The IntentFilter and any
            // sender still match by string equality.
            ACTION_CLOSE_SELECTOR = String(closeActionData, charset).intern()

            val subtitleKeyData = byteArrayOf(
                29, -39, 40, -30, -55, -69, 41, -66, -51, -20, -79, 81, 108, 86, -33, -60, -90, 77, 54, 31, -37
            )
            xorInplace_ADD_Decrypt_05(
                subtitleKeyData,
                byteArrayOf(-110, -125, -42, 1, 46, -3, -34, 100, 46, -119, 118, -10, 68, 13, 5, 107, 15, 100, -29, -60, -126)
            )
            SELECTED_SUBTITLE_KEY = String(subtitleKeyData, charset).intern()

            val audioKeyData = byteArrayOf(
                14, -53, -69, -98, 54, -77, -11, 127, 110, -73, -121, -75, -82, -81, 21, 31, 25, 115
            )
            val audioKeyMask = byteArrayOf(
                -31, -3, 97, 68, -103, -12, 34, -90, 77, -28, -84, 83, 27, -46, -40, -54, 92, 42
            )
            xorInplace_ADD_Decrypt_05(audioKeyData, audioKeyMask)
            SELECTED_AUDIO_KEY = String(audioKeyData, charset).intern()

            val subtitleJsonData = byteArrayOf(
                125, 5, 116, 9, -75, -37, -66, -13, 79, 123, 112, -113, -114, 0, -106, 63, -119, 91,
                -113, 11, 61, -106, -48, 4
            )
            val subtitleJsonMask = byteArrayOf(
                100, -85, -79, 57, 24, -106, 113, 3, -89, 39, -67, -94, 103, -84, 83, -21, 121, 5,
                68, 49, -85, -48, 13, 41
            )
            xorInplace_ADD_Decrypt_05(subtitleJsonData, subtitleJsonMask)
            EXTRA_AUTO_SUBTITLE_JSON = String(subtitleJsonData, charset).intern()

            val audioListData = byteArrayOf(
                -66, 65, 76, 24, 0, -53, 98, -76, 117, 116, -126, 116, 75, 38, -120, 61, 105, 110, -7, -36, 89
            )
            // One data byte is overwritten before combining, so this index must stay inside the
            // 21-byte array and the write must happen before line 98.
            audioListData[0xc0dfe98 xor (67411988 +
                    (QuadLongCombiner.combine(0xFF0000L, 0xFF000000L, 0xFF00L, 0xFFL).toInt() or -134286849) +
                    134831753)] = 58
            val audioListMask = byteArrayOf(
                39, 119, -22, 40, -97, -25, -107, 67, 77, 45, -85, -105, -70, 87, -77, -48, 82, 16, 34, 108, 13
            )
            xorInplace_ADD_Decrypt_05(audioListData, audioListMask)
            EXTRA_AUTO_AUDIO_LIST = String(audioListData, charset).intern()
        }

        // Rewrites dst in place. src must be at least as long as dst, or src[i] goes out of
        // bounds, and it must not be empty, or the modulo divides by zero. Every result byte
        // depends on both arrays, so changing one value in either array changes the constant.
        private fun xorInplace_ADD_Decrypt_05(dst: ByteArray, src: ByteArray) {
            for (i in dst.indices) {
                // Masking with 0xFF makes the byte unsigned, so -1 becomes 255 rather than staying
                // negative in the arithmetic below.
                val s = src[i].toInt() and 0xFF
                val d = dst[i].toInt()
                val x = d xor s
                val plus = (x + s) and 0xFF
                // A second mask byte is taken from a wrapped index. With a size 21 mask, i = 5
                // reads src[(15 + 7) % 21] = src[1].
                val a = src[(i * 3 + 7) % src.size].toInt() and 0xFF
                val plusAlt = (plus + (a xor 0x5A)) and 0xFF
                // This rotates a left by i mod 4 bits within 8 bits. When i mod 4 is 0, a shr 8 is
                // 0 for any value up to 255, so rot equals a.
                val rot = ((a shl (i and 3)) or (a shr (8 - (i and 3)))) and 0xFF
                dst[i] = (plusAlt xor rot).toByte()
            }
        }
    }

    /**
     * Any broadcast that matches the filter closes the selector. The intent contents are not read.
     */
    private val closeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    /**
     * The receiver is registered only while the activity is resumed, so a close broadcast sent
     * while it is paused is missed. Registration must stay paired with the unregister in onPause.
     */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(
            closeReceiver,
            IntentFilter(ACTION_CLOSE_SELECTOR)
        )
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
            closeReceiver
        )
    }

    override fun startObservers() {

    }

    /**
     * startData fills both lists before startWork builds the screen from them. A missing or empty
     * extra leaves the empty default list.
     */
    override fun startData() {
        val extraAutoAudio = intent.getStringArrayListExtra(EXTRA_AUTO_AUDIO_LIST)

        if (!extraAutoAudio.isNullOrEmpty()){
            // Each audio name is shown as Base64 without line breaks, wrapped in parentheses. For
            // example, "en" becomes "(ZW4=)".
            autoAudioList = extraAutoAudio.map {
                val base64 = Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)
                "(${base64})"
            }
        }

        val extraAutoSubtitleJson = intent.getStringExtra(EXTRA_AUTO_SUBTITLE_JSON)

        if (!extraAutoSubtitleJson.isNullOrEmpty()){

            val type = object : TypeToken<List<SubtitleElement>>() {}.type

            // Entries with a null or empty file pass through unchanged. The others have file
            // replaced in place by its Base64 form, which mutates the parsed objects.
            autoSubtitleList = Gson().fromJson<List<SubtitleElement>>(extraAutoSubtitleJson, type).map {
                if (it.file.isNullOrEmpty())
                    it
                else
                    it.apply {
                        it.file = Base64.encodeToString(it.file.toByteArray(), Base64.NO_WRAP)
                    }
            }
        }
    }

    override fun startWork() {
        val composeView = ComposeView(this).apply {
            setContent {
                AudioSubtitleScreen(
                    autoAudioList = autoAudioList,
                    autoSubtitlesList = autoSubtitleList,
                    onDone = { s,a ->
                        val resultIntent = Intent().apply {
                            // Get subtitle data
                            val subtitleData = s.first?.let { sub ->
                                mapOf(
                                    "label" to sub.label,
                                    "language" to sub.language,
                                    "file" to sub.file,
                                    "kind" to sub.kind
                                )
                            }

                            // The subtitle extra is the Map's toString form, not JSON. When no
                            // subtitle is chosen, subtitleData is null and the extra is the string
                            // "null".
                            putExtra(SELECTED_SUBTITLE_KEY, subtitleData.toString())
                            putExtra(SELECTED_AUDIO_KEY, a.second)
                        }
                        setResult(RESULT_OK, resultIntent)

                        finishAffinity()

                    }
                )
            }
        }

        setContentView(composeView)
    }
}
