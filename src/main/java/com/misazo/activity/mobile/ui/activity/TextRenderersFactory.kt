/*
 * Gives ExoPlayer a single text renderer with legacy subtitle decoding switched on, in place of
 * the text renderers DefaultRenderersFactory would add; all other renderer kinds are still built
 * by the parent.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Context
import android.os.Looper
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.text.TextRenderer
import java.util.ArrayList

/**
 * 動画プレイヤー（ExoPlayer）用の、字幕をレガシーデコードで描画するレンダラーファクトリ
 */
internal class TextRenderersFactory(context: Context) : DefaultRenderersFactory(context) {
    override fun buildTextRenderers(
            context: Context,
            output: TextOutput,
            outputLooper: Looper,
            extensionRendererMode: Int,
            out: ArrayList<Renderer>
    ) {
        // The renderer is built the same way whatever extensionRendererMode is, since that
        // argument goes unused.
        val renderer = TextRenderer(output, outputLooper).also {
            it.experimentalSetLegacyDecodingEnabled(true)
        }
        // Only this renderer is added, so the player gets exactly one text track renderer.
        out.add(renderer)
    }
}
