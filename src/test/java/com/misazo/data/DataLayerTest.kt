package com.misazo.data

import com.misazo.activity.Config
import com.misazo.activity.api.ApiTestServer
import com.misazo.data.config.util.AppLanguageElement
import com.misazo.data.network.model.ResultState
import com.misazo.data.network.provideService
import com.misazo.data.profile.data.api.ProfileServices
import com.misazo.data.profile.data.repository.ProfileRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/** The data layer's Koin client (profile, live TV, sport, player streams): what it sends follows the session. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = ApiTestServer.server

    /** The app's Koin, when its application started one, is started anew by each test's application. */
    @After
    fun stopAppKoin() = stopKoin()

    @Test
    fun requestsCarryTheSessionsTokenSubProfileAndLanguageUntilSignOut() {
        val koin = GlobalContext.get()
        val sent = mutableListOf<Request>()
        val client = koin.get<OkHttpClient>().newBuilder().addNetworkInterceptor { sent += it.request(); it.proceed(it.request()) }.build()
        val profile = provideService(koin.get<Retrofit>().newBuilder().client(client).build(), ProfileServices::class.java)

        val config = Config.getInstance(context)
        val token = signIn()
        config.selectedSubProfileID = 7
        config.selectedLanguageElement = AppLanguageElement.Thai
        config.setNewAuthTokens(token, "refresh", System.currentTimeMillis() / 1000 + 3600)
        runBlocking { profile.getProfile() }
        assertEquals(listOf("Bearer $token", "7", "th,en"), sent.last().let {
            listOf(it.header("Authorization"), it.header("X-Monomax-Subprofile"), it.header("Accept-Language"))
        })
        assertEquals("viewer@example.com", (runBlocking { koin.get<ProfileRepository>().getProfile().first() } as ResultState.Success).response!!.email)

        // Auto follows the device's language; one the app does not offer is asked as English
        val deviceLocale = Locale.getDefault()
        Locale.setDefault(Locale.FRENCH)
        config.selectedLanguageElement = AppLanguageElement.Auto
        config.logOut()
        try {
            val signedOut = runBlocking { koin.get<ProfileRepository>().getProfile().first() }
            assertEquals(401, (signedOut as ResultState.Failed).errorModel.body!!.error!!.code)
            runCatching { runBlocking { profile.getProfile() } }
            assertEquals(listOf("Bearer", "0", "en"), sent.last().let {
                listOf(it.header("Authorization"), it.header("X-Monomax-Subprofile"), it.header("Accept-Language"))
            })
        } finally {
            Locale.setDefault(deviceLocale)
        }
    }

    private fun signIn(): String {
        val connection = URL(server.baseUrl() + "account/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"username":"viewer@example.com","password":"Secret123"}""".toByteArray()) }
        val body = connection.inputStream.bufferedReader().readText()
        return Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
    }
}
