package com.misazo.activity.util

import android.content.Context
import com.misazo.activity.R

/**
 * Display names of the ISO 639-1 language codes the streams carry (audio and subtitle tracks).
 */
object ISO639_1 {

    private val names = mapOf(
        "en" to R.string.lang_en,
        "ja" to R.string.lang_ja,
        "ko" to R.string.lang_ko,
        "th" to R.string.lang_th,
        "zh" to R.string.lang_zh,
    )

    /** The label of [code], or [code] itself when it has none. */
    fun getLanguageName(context: Context, code: String): String =
        names[code]?.let { context.getString(it) } ?: code
}
