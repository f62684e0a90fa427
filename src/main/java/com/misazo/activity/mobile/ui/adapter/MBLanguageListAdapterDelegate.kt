/*
 * Receives the enum value of the language row the user tapped.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.util.AppLanguageElement

interface MBLanguageListAdapterDelegate {
    fun onLanguageSelect(selectedLanguage : AppLanguageElement)
}
