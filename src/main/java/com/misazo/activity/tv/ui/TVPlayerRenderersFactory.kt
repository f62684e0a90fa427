/*
 * Renderer factory for the TV player that keeps the default renderers but replaces text rendering
 * with one TextRenderer that has legacy subtitle decoding turned on.
 */
package com.misazo.activity.tv.ui

import android.content.Context
import android.os.Looper
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.text.TextRenderer

class TVPlayerRenderersFactory(context: Context) : DefaultRenderersFactory(context) {

    /**
     * Replaces the default text renderer list with exactly one renderer; extensionRendererMode is
     * not used.
     */
    override fun buildTextRenderers(
        context: Context,
        output: TextOutput,
        outputLooper: Looper,
        extensionRendererMode: Int,
        out: ArrayList<Renderer>
    ) {
        val textRenderer = TextRenderer(output, outputLooper)
        // With legacy decoding on, the renderer decodes subtitle samples itself during playback.
        textRenderer.experimentalSetLegacyDecodingEnabled(true)
        out.add(textRenderer)
    }

}
