/*
 * Works out the app's language: the language chosen in the session, or the device locale when Auto
 * is chosen. getISO2AppLanguage stores the resolved code for getDeviceLanguage, which falls back
 * to the device locale until that first call.
 */
package com.misazo.data.config.util

import android.content.Context
import com.misazo.activity.Config
import java.util.Locale
import timber.log.Timber

object AppLanguage {
    private var currentDeviceLanguage:String? = null
    fun getISO2AppLanguage(context: Context): String {
        val selectedLanguageElement = getAppLanguageConfig(context)
        val appLocale = if(selectedLanguageElement == AppLanguageElement.Auto) Locale.getDefault().language else selectedLanguageElement.code
        Timber.d("App language $appLocale")
        currentDeviceLanguage = appLocale
        // Supported codes are matched ignoring case and paired with "en", so Thai gives "th,en",
        // while any other code, say "fr", gives just "en".
        return if(
            appLocale.equals("th",true)||
            appLocale.equals("en",true)||
            appLocale.equals("mmr",true)||
            appLocale.equals("my",true)
        ) "$appLocale,en" else "en"
    }

    fun getAppLanguageConfig(context: Context): AppLanguageElement{
        // The session (Config) holds the chosen language itself; it saves it under other names.
        return Config.getInstance(context).selectedLanguageElement
    }

    fun getDeviceLanguage(): String{
        return currentDeviceLanguage?: Locale.getDefault().language
    }
}
