package com.misazo.activity.mobile

import android.content.Context
import android.os.Looper
import com.misazo.activity.Config
import com.misazo.activity.api.ApiTestServer
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.data.di.dataCoreModule
import org.junit.Assert.assertTrue
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.Shadows.shadowOf

/** What the phone-screen tests share: the JVM's one stub server, Koin's data layer, signing in, waiting. */
object PhoneTestSupport {

    fun start(context: Context) {
        ApiTestServer.server
        if (GlobalContext.getOrNull() == null) startKoin {
            androidContext(context)
            modules(dataCoreModule)
        }
    }

    /** Signs in with the seed account through the app's API layer and keeps the tokens as the login screen does. */
    fun signIn(context: Context, user: String = "viewer@example.com", password: String = "Secret123") {
        var done = false
        MonoMaxAPI.login(context, user, password, { auth ->
            Config.getInstance(context).setNewAuthTokens(auth?.data?.access_token, auth?.data?.refresh_token, auth?.data?.expires_in ?: 0)
            done = true
        }, { code, message, _ -> throw AssertionError("sign-in failed: $code $message") })
        waitUntil { done }
    }

    /** Runs the main looper (where Retrofit hands its answers) until [condition] holds. */
    fun waitUntil(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out", condition())
    }
}
