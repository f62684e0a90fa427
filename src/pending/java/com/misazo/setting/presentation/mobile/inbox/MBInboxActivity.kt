/*
 * Shows the inbox screen in Compose and keeps an observable flag matching whether the system lets
 * this app post notifications. onCreate installs the content once, and onResume refreshes the flag
 * whenever the activity comes back to the foreground.
 */
package com.misazo.setting.presentation.mobile.inbox

import android.os.Bundle
import unnamed.ComposeContentHost
import androidx.compose.runtime.internal.ComposableLambdaImpl as ComposeLambdaContent
import unnamed.InboxScreenContent
import unnamed.NotificationManagerWrapper
import unnamed.ObservableState
import unnamed.OfflineDownloadActivity
import unnamed.StateFactory

class MBInboxActivity : OfflineDownloadActivity() {

    /**
     * Starts as false and keeps that value until the first onResume reads the real system setting.
     */
    val notificationsEnabled: ObservableState = StateFactory.mutableState(2, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = InboxScreenContent(2, this)
        ComposeContentHost.setContent(this, ComposeLambdaContent(1929501733, content, true))
    }

    override fun onResume() {
        super.onResume()

        val notificationManager = NotificationManagerWrapper(this)
        val areEnabled = notificationManager.manager.areNotificationsEnabled()
        notificationsEnabled.setValue(areEnabled)
    }
}
