/*
 * Shows the download settings screen: once the base activity is created, it applies the
 * MonoMax2025 theme, turns on edge-to-edge display, and gives the Compose host a
 * DownloadSettingContent built from this activity.
 */
package com.misazo.setting.presentation.mobile.download

import android.os.Bundle
import com.misazo.player.R
import unnamed.ComposeContentHost
import androidx.compose.runtime.internal.ComposableLambdaImpl as ComposeLambdaContent
import unnamed.DownloadSettingContent
import unnamed.EdgeToEdgeSetup
import unnamed.OfflineDownloadActivity

class MBDownloadSettingActivity : OfflineDownloadActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.MonoMax2025)
        EdgeToEdgeSetup.enable(this, null, 3)

        val content = DownloadSettingContent(this)
        ComposeContentHost.setContent(this, ComposeLambdaContent(343170391, content, true))
    }
}
