/*
 * Supplies a renderer factory whose text renderer list holds just one subtitle renderer, with its
 * option switched on.
 */
package com.misazo.activity.tv.ui.player

import renderer.PlayerRenderersFactory
import subtitle.OkClickListener
import subtitle.SubtitleOutput
import android.content.Context
import android.os.Looper
import androidx.media3.exoplayer.Renderer

/**
 * 包含文本渲染器的 RenderersFactory。
 */
class TextRendererFactory(context: Context) : PlayerRenderersFactory(context) {
    /**
     * There is no super call, so out gets only the renderer built here; context and
     * extensionRendererMode go unused.
     */
    override fun buildTextRenderers(
        context: Context,
        output: SubtitleOutput,
        outputLooper: Looper,
        extensionRendererMode: Int,
        out: ArrayList<Renderer>,
    ) {
        out.add(
            OkClickListener(output, outputLooper).apply {
                // 构造后打开文本渲染器的可选开关
                optionEnabled = true
            }
        )
    }
}
