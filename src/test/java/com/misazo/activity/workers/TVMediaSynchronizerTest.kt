package com.misazo.activity.workers

import android.content.ContentValues
import android.media.tv.TvContract
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.tvprovider.TvProviderStandIn

@RunWith(RobolectricTestRunner::class)
class TVMediaSynchronizerTest {

    private val context = RuntimeEnvironment.getApplication()

    /** The app's Koin, when its application started one, is started anew by each test's application. */
    @After
    fun stopAppKoin() = stopKoin()

    @Test
    fun aSecondUpsertUpdatesTheStoredChannelAndClearsItsProgrammesInsteadOfAddingOne() {
        Robolectric.setupContentProvider(TvProviderStandIn::class.java, TvContract.AUTHORITY)

        val first = TVMediaSynchronizer.upsertChannel(context, emptyList(), clearPrograms = true)
        assertNotNull(first)
        // a programme of the last synchronisation
        context.contentResolver.insert(TvContract.PreviewPrograms.CONTENT_URI,
            ContentValues().apply { put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, first); put(TvContract.PreviewPrograms.COLUMN_TITLE, "Old hit") })
        val second = TVMediaSynchronizer.upsertChannel(context, emptyList(), clearPrograms = true)

        assertEquals(first, second)
        val channels = context.contentResolver.query(TvContract.Channels.CONTENT_URI, null, null, null, null)!!.use { it.count }
        assertEquals(1, channels)
        // the channel's earlier programmes are cleared for the new list
        val programs = context.contentResolver.query(TvContract.buildPreviewProgramsUriForChannel(first!!), null, null, null, null)!!.use { it.count }
        assertEquals(0, programs)
    }
}
