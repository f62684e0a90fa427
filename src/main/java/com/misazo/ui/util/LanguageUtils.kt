package com.misazo.ui.util

import android.content.Context
import com.misazo.ui.R

/**
 * Language codes of the streams' audio tracks and the names the player's selectors show for them.
 */
object LanguageUtils {

    private val names = listOf(
        "en" to R.string.lang_en,
        "ja" to R.string.lang_ja,
        "ko" to R.string.lang_ko,
        "th" to R.string.lang_th,
        "zh" to R.string.lang_zh,
    )

    /** The names of [codes], in order; a code without a name stays as it is. */
    fun convertToLanguageNameList(codes: List<String>, context: Context): List<String> =
        codes.map { code -> names.firstOrNull { it.first == code }?.let { context.getString(it.second) } ?: code }

    /** The code of the language named [name]; anything else (a code among them) comes back as it is. */
    fun getLanguageCode(context: Context, name: String): String =
        names.firstOrNull { context.getString(it.second) == name }?.first ?: name
}
