/*
 * Builds a renderers factory whose text step appends one TextRenderer bound to the given output
 * and looper, with f0 set before it is added; context and extensionRendererMode are not used here.
 */
package com.misazo.activity.mobile.ui.activity.player

import android.content.Context
import android.os.Looper
import androidx.media3.exoplayer.Renderer
import java.util.ArrayList
import unnamed.RenderersFactoryBase
import unnamed.TextOutput
import unnamed.TextRenderer

class TextRenderersFactory(context: Context) : RenderersFactoryBase(context) {
    override fun buildTextRenderers(
        context: Context,
        output: TextOutput,
        outputLooper: Looper,
        extensionRendererMode: Int,
        out: ArrayList<Renderer>
    ) {
        val textRenderer = TextRenderer(output, outputLooper)
        textRenderer.f0 = true
        out.add(textRenderer)
    }
}
