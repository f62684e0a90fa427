/*
 * Stores the user's chosen language code in private shared preferences and applies it to contexts.
 * On API 33 and above, saveLanguage also hands the locale to the system LocaleManager, and
 * applyLocale only wraps the context. On older versions, applyLocale builds a configuration
 * context with the saved locale.
 */
package com.misazo.activity.util

import android.app.LocaleManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.Locale

object LocaleHelper {

    private const val PREF_NAME = "settings"
    private const val KEY_LANG = "language"


    fun saveLanguage(context: Context, lang: String) {

        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_LANG, lang)
            .apply()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val localeManager =
                context.getSystemService(LocaleManager::class.java)

            // Locale(lang) treats the whole stored string as a language code with no region.
            localeManager?.applicationLocales =
                LocaleList(Locale(lang))
        }
    }
    fun getLanguage(context: Context): String {

        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

        // Falls back to "en" when no language has been saved.
        return prefs.getString(KEY_LANG, "en") ?: "en"
    }

    fun applyLocale(context: Context): ContextWrapper {

        val lang = getLanguage(context)
        val locale = Locale(lang)

        // Changes the JVM-wide default locale on every call, which affects formatting across the
        // app.
        Locale.setDefault(locale)

        // API 33+: делегировано системе (per-app language)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextWrapper(context)

        } else {
            // API < 33 — legacy method
            val config = Configuration(context.resources.configuration)
            // Copies the configuration so the original context is left unchanged. Setting the
            // layout direction as well switches layouts to right-to-left for such languages.
            config.setLocale(locale)
            config.setLayoutDirection(locale)

            val newContext = context.createConfigurationContext(config)
            ContextWrapper(newContext)
        }
    }
}
