package com.misazo.activity.mobile.webview

import android.graphics.Bitmap
import android.os.Looper
import android.util.Base64
import com.misazo.activity.api.MonoMaxService
import com.misazo.activity.api.model.ResendTargetResponse
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.webview.game.MBGameWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppNavigator
import unnamed.WebActionBridge
import java.io.ByteArrayOutputStream
import org.robolectric.annotation.Config as RoboConfig

/** A signed-in viewer opens the game page with a one-time token; the page's JavaScript bridge calls. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class GameWebViewTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = MobileTestSupport.startApp(context)

    @After
    fun tearDown() {
        System.clearProperty("app.gameUrl")
        MobileTestSupport.stop()
    }

    @Test
    fun gamePageLoadsWithTheViewersTokenAndItsBridgeOpensThePackagesAndCloses() {
        val session = MobileTestSupport.signIn(context)
        System.setProperty("app.gameUrl", MobileTestSupport.server.rootUrl() + "game?token=%s")
        // The one-time token the main screen asks for before it opens the game (account/xd/token).
        val token = MonoMaxService.instance.requestCrossDeviceToken("Bearer $session", "test", "en", ResendTargetResponse(null))
            .execute().body()!!.data!!.token!!
        val intent = GlobalContext.get().get<AppNavigator>().toGameWebView(context, token)
        val game = Robolectric.buildActivity(MBGameWebViewActivity::class.java, intent).setup().get()

        val page = shadowOf(game.webView)
        assertEquals(MobileTestSupport.server.rootUrl() + "game?token=$token", page.lastLoadedUrl)
        // Robolectric's WebView runs no JavaScript: call the bridge the screen registered, as the page would.
        val bridge = page.getJavascriptInterface("") as WebActionBridge
        bridge.selectPackage()
        assertEquals(MBBuyPackageCategoryActivity::class.java.name, MobileTestSupport.nextScreen(game).component?.className)
        bridge.close()
        assertTrue(game.isFinishing)
    }

    @Test
    fun aSharedPictureThatCannotBeWrittenCrashesNothing() {
        val game = Robolectric.buildActivity(MBGameWebViewActivity::class.java,
            MBGameWebViewActivity.openGame(context, MobileTestSupport.server.rootUrl() + "game")).setup().get()
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // What the system would take down the app for: an exception no code caught on the main thread.
        var uncaught: Throwable? = null
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught = e }
        try {
            // This build's share file name is hidden (empty), so the write hits the cache folder itself and fails.
            (shadowOf(game.webView).getJavascriptInterface("") as WebActionBridge).shareImage(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP), "score")
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        assertNull(uncaught)
    }
}
