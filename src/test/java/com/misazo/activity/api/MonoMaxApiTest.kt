package com.misazo.activity.api

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.AuthResponse
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.ProfileElement
import com.misazo.data.di.dataCoreModule
import org.junit.Assert.assertEquals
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

/** Calls of each kind through the app's API layer (MonoMaxAPI, MonoMaxService) against the stub server. */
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
    fun getWithPathAndQuery() {
        // GET {productType}/genres/{genresID}?page=1&limit=2
        val products: List<ProductElement> = await { ok, fail ->
            MonoMaxAPI.getProductListByGenre(context, "movie", 2, 1, 2, { ok(it!!) }, { code, message -> fail("$code $message") })
        }
        assertEquals(2, products.size)
        assertTrue(products.all { it.kind == "movie" && it.id != null })
    }

    @Test
    fun postWithJsonBodyThenTheTokenGoesWithTheNextCall() {
        // POST account/login with LoginBody
        val data = login().data!!
        assertTrue(data.access_token.isNotEmpty())
        // what the login screens do with the answer; later calls read the token from Config
        Config.getInstance(context).setNewAuthTokens(data.access_token, data.refresh_token, data.expires_in)
        assertNotNull(profile())
    }

    @Test
    fun getWithUrl() {
        // @Url: the full address of a list
        val response = MonoMaxService.getServiceInstance()
            .getMovieListByCategoryType("", "en", ApiTestServer.server.baseUrl() + "categories/new")
            .execute()
        assertEquals(200, response.code())
        assertTrue(response.body()!!.data.isNotEmpty())
    }

    @Test
    fun aTokenNearItsExpiryIsRefreshedAndSaved() {
        val data = login().data!!
        val config = Config.getInstance(context)
        // expires in a minute: inside the week before expiry in which AuthRefreshHandler refreshes
        config.setNewAuthTokens(data.access_token, data.refresh_token, System.currentTimeMillis() / 1000 + 60)
        val handler = AuthRefreshHandler(context)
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
    fun aWrongPasswordIsReportedAs401WithTheInvalidLoginText() {
        val done = CountDownLatch(1)
        var code = 0
        var message = ""
        MonoMaxAPI.login(context, "viewer@example.com", "wrong-password", { done.countDown() }, { c, m, _ -> code = c; message = m; done.countDown() })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals(401, code)
        assertEquals(context.getString(R.string.tv_login_result_invalid_login_or_password), message)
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
