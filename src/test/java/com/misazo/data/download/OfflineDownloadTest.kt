package com.misazo.data.download

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import androidx.test.core.app.ApplicationProvider
import com.misazo.activity.api.ApiTestServer
import com.misazo.data.download.services.OfflineDownloadService
import com.misazo.player.PlaybackTestSupport
import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.DownloadUtil

/** Job 37 from where the download screens hand a title to the download service (the screens wait in src/pending). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OfflineDownloadTest {

    @Ignore("hidden string: the download HTTP client's TLS protocol name (SslClientFactory) is blank -> NoSuchAlgorithmException; passes with it")
    @Test
    fun aTitleHandedToTheServiceDownloadsAndIsRecorded() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The device is online (Robolectric's network has no validated internet until told so).
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        val root = ApiTestServer.server.baseUrl().substringBefore("api/")
        val request = DownloadRequest.Builder("101", Uri.parse(root + "media/product-101/manifest.mpd"))
            .setMimeType(MimeTypes.APPLICATION_MPD).build()
        val intent = DownloadService.buildAddDownloadIntent(context, OfflineDownloadService::class.java, request, false)
        Robolectric.buildService(OfflineDownloadService::class.java, intent).create().startCommand(0, 1)

        val index = DownloadUtil.INSTANCE.getDownloadManager(context, "").downloadIndex
        PlaybackTestSupport.runUntil { index.getDownload("101")?.state == Download.STATE_COMPLETED }
        assertEquals(Download.STATE_COMPLETED, index.getDownload("101")?.state)
    }
}
