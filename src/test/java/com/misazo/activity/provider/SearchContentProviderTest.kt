package com.misazo.activity.provider

import android.net.Uri
import com.misazo.activity.api.ApiTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchContentProviderTest {

    init {
        ApiTestServer.server
    }

    private val uri = Uri.parse("content://com.misazo.activity.search/search_suggest_query")

    /** The app's Koin, when its application started one, is started anew by each test's application. */
    @After
    fun stopAppKoin() = stopKoin()

    @Test
    fun suggestionsAreTheServersKeywordSearchResults() {
        val provider = Robolectric.setupContentProvider(SearchContentProvider::class.java, "com.misazo.activity.search")

        // each row: the title's id, its name and its length in milliseconds (the server gives minutes; a series none)
        val rows = provider.query(uri, null, null, arrayOf("harbor"), null)!!
            .use { cursor -> generateSequence { if (cursor.moveToNext()) Triple(cursor.getInt(0), cursor.getString(1), cursor.getLong(18)) else null }.toSet() }

        assertEquals(setOf(Triple(101, "The Silent Harbor", 90 * 60_000L), Triple(201, "Harbor Lights", 0L)), rows)
        assertNull(provider.query(uri, null, null, arrayOf("no such title"), null))
    }
}
