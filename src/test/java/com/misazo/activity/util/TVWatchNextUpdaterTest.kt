package com.misazo.activity.util

import android.media.tv.TvContract
import androidx.tvprovider.media.tv.WatchNextProgram
import com.google.gson.Gson
import com.misazo.activity.api.model.ProductElement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.tvprovider.TvProviderStandIn

@RunWith(RobolectricTestRunner::class)
class TVWatchNextUpdaterTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun tvProvider() {
        Robolectric.setupContentProvider(TvProviderStandIn::class.java, TvContract.AUTHORITY)
    }

    private fun product(title: String, id: Int = 42) =
        Gson().fromJson("""{"id": $id, "title": "$title", "duration": 90, "year": 2024, "lposter": "https://img.test/$id.jpg", "url": ""}""", ProductElement::class.java)

    /** The app's Koin, when its application started one, is started anew by each test's application. */
    @After
    fun stopAppKoin() = stopKoin()

    @Test
    fun upsertKeepsOneProgramPerProductAndRemoveDeletesIt() {
        val first = TVWatchNextUpdater.upsertWatchNext(context, product("First"))
        val second = TVWatchNextUpdater.upsertWatchNext(context, product("Renamed"))
        val other = TVWatchNextUpdater.upsertWatchNext(context, product("Other", 43))

        assertNotNull(first)
        assertEquals(first, second)
        assertNotEquals(first, other)
        // each product's program shows it as last given, its length in milliseconds
        val columns = arrayOf(TvContract.WatchNextPrograms.COLUMN_TITLE, TvContract.WatchNextPrograms.COLUMN_DURATION_MILLIS)
        val shown = context.contentResolver.query(TvContract.WatchNextPrograms.CONTENT_URI, columns, null, null, null)!!
            .use { generateSequence { if (it.moveToNext()) it.getString(0) to it.getLong(1) else null }.toList() }
        assertEquals(listOf("42" to ("Renamed" to 90 * 60_000L), "43" to ("Other" to 90 * 60_000L)),
            TVWatchNextUpdater.getWatchNextPrograms(context).map(WatchNextProgram::contentId).zip(shown))

        assertNotNull(TVWatchNextUpdater.removeFromWatchNext(context, product("Other", 43)))
        assertEquals(listOf("42"), TVWatchNextUpdater.getWatchNextPrograms(context).map(WatchNextProgram::contentId))
    }
}
