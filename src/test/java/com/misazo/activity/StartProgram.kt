package com.misazo.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.io.File
import java.time.Duration

/**
 * The README's start command: launches the launcher activity of the manifest (phone, or the leanback launcher
 * with -Dstart.device=tv) against the stub server, follows the screens it starts and saves a PNG of each to
 * target/screens. Not a test: the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RoboConfig(qualifiers = "w411dp-h891dp")
class StartProgram {

    @Test
    fun start() {
        val server = StubServer.start(Integer.getInteger("stub.port", 0))
        System.setProperty("app.baseUrl", server.baseUrl())
        val tv = System.getProperty("start.device") == "tv"
        if (tv) RuntimeEnvironment.setQualifiers("+w960dp-h540dp-television")
        val category = if (tv) Intent.CATEGORY_LEANBACK_LAUNCHER else Intent.CATEGORY_LAUNCHER
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(category).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        var intent: Intent? = launch.setClassName(app, info.name)
        val out = File("target/screens").apply { mkdirs() }
        var n = 0
        while (intent != null && n < Integer.getInteger("start.screens", 6)) {
            val type = runCatching { Class.forName(intent.component!!.className) }.getOrNull()
            if (type == null) {
                println("next screen: ${intent.component!!.className} (not in the build yet)")
                break
            }
            val activity = Robolectric.buildActivity(type.asSubclass(Activity::class.java), intent).setup().get()
            repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(20) }
            save(activity, File(out, "%02d-%s.png".format(++n, activity.javaClass.simpleName)))
            intent = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }
        }
        println("Screens saved in ${out.absolutePath}")
        server.stop()
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.name}")
    }
}
