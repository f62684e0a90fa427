/*
 * Callback for language-label taps on the onboarding pages.
 */
package com.misazo.activity.mobile.ui.adapter

interface MBOnboardingDelete {
    fun onChangelanguage(selectedLanguage : String)
}
