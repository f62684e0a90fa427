/*
 * Hosts one Compose screen: onCreate wraps the BitMaskD composable in a ComposeView and sets it as
 * the activity's content.
 */
package com.misazo.setting.presentation.tv.deviceinfo

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import unnamed.BaseActivity
import unnamed.BitMaskD

class TVPlaybackSpecActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val composeView = ComposeView(this).apply {
            setContent {
                BitMaskD()
            }
        }
        setContentView(composeView)
    }

}
