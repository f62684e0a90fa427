package com.misazo.data.download.services

import android.app.Notification
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import com.misazo.activity.Config
import com.misazo.player.R
import unnamed.DownloadUtil

/**
 * Runs the offline downloads of the app's download manager (DownloadUtil): the screens hand it
 * Media3's download actions (add, remove with "content_id", pause/resume) by intent.
 */
@UnstableApi
class OfflineDownloadService : DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    CHANNEL_ID,
    R.string.my_download,
    0,
) {

    private val notificationHelper by lazy { DownloadNotificationHelper(this, CHANNEL_ID) }

    override fun getDownloadManager(): DownloadManager =
        DownloadUtil.INSTANCE.getDownloadManager(this, Config.instanceRef.userAgent)

    // Downloads run while the service runs; none is rescheduled after the process ends.
    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        notificationHelper.buildProgressNotification(
            this, R.drawable.ic_download, null, null, downloads, notMetRequirements)

    companion object {
        const val CHANNEL_ID = "offline_download"
        const val FOREGROUND_NOTIFICATION_ID = 9
    }
}
