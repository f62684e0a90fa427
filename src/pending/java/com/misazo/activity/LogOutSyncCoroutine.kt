package com.misazo.activity

import android.content.Context
import com.misazo.data.download.worker.OfflineWatchSyncWorker
import unnamed.Logger

/**
 * Runs the offline watch sync on logout; any failure is logged and swallowed.
 */
internal suspend fun logOutSyncCoroutine(applicationContext: Context) {
    try {
        OfflineWatchSyncWorker.flushPending(applicationContext, 5_000L)
    } catch (e: Exception) {
        Logger.d(e, String(byteArrayOf()))
    }
}
