package com.misazo.activity.api

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.misazo.activity.Config
import com.misazo.activity.api.model.AuthResponse
import com.misazo.activity.api.model.ProfileElement
import com.misazo.data.di.dataCoreModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The token refresh rules of the app's API layer (AuthRefreshHandler) against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MonoMaxApiTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        ApiTestServer.server
        // Config saves through the data layer's Koin definitions; the app starts them, or this does
        if (GlobalContext.getOrNull() == null) startKoin {
            androidContext(context)
            modules(dataCoreModule)
        }
    }

    @After
    fun tearDown() = stopKoin()

    /** Runs [call] with a success and a failure slot and waits for one of them. */
    private fun <T> await(call: (ok: (T) -> Unit, fail: (String) -> Unit) -> Unit): T {
        val done = CountDownLatch(1)
        var result: T? = null
        var error: String? = null
        call({ result = it; done.countDown() }, { error = it; done.countDown() })
        assertTrue("no answer", done.await(10, TimeUnit.SECONDS))
        assertEquals(null, error)
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun login(): AuthResponse = await { ok, fail ->
        MonoMaxAPI.login(context, "viewer@example.com", "Secret123", { ok(it!!) }, { code, message, _ -> fail("$code $message") })
    }

    private fun profile(): ProfileElement = await { ok, fail ->
        MonoMaxAPI.getProfile(context, ok) { code, message -> fail("$code $message") }
    }

    @Test
    fun aTokenNearItsExpiryIsRefreshedAndSaved() {
        val data = login().data!!
        val config = Config.getInstance(context)
        val handler = AuthRefreshHandler(context)
        // thirty days left: outside the week before expiry, no refresh yet
        config.setNewAuthTokens(data.access_token, data.refresh_token, System.currentTimeMillis() / 1000 + 30 * 86400)
        assertFalse(handler.shouldRefreshAuth())
        // expires in a minute: inside the week before expiry in which AuthRefreshHandler refreshes
        config.setNewAuthTokens(data.access_token, data.refresh_token, System.currentTimeMillis() / 1000 + 60)
        assertTrue(handler.shouldRefreshAuth())
        val done = CountDownLatch(1)
        var refreshed = false
        handler.refreshAuth({ refreshed = true; done.countDown() }, { done.countDown() })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertTrue(refreshed)
        assertNotEquals(data.access_token, config.accessToken)
        assertNotEquals(data.refresh_token, config.refreshToken)
        // the server dropped the old session; the saved new token is the one it accepts
        assertNotNull(profile())
    }

    @Test
    fun aRefusedRefreshKeepsTheSavedTokens() {
        val config = Config.getInstance(context)
        config.setNewAuthTokens("old-access", "unknown-refresh", System.currentTimeMillis() / 1000 + 60)
        val done = CountDownLatch(1)
        var failed = false
        AuthRefreshHandler(context).refreshAuth({ done.countDown() }, { failed = true; done.countDown() })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertTrue(failed)
        assertEquals("old-access", config.accessToken)
        assertEquals("unknown-refresh", config.refreshToken)
        config.setNewAuthTokens(null, null, 0)
    }
}
