package com.misazo.activity.presentation

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.misazo.activity.api.ApiTestServer
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.presentation.mobile.emergency.MBEmergencyPageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.EmergencyPageViewModel
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MBEmergencyPageActivityTest {

    private val server = ApiTestServer.server

    @After
    fun tearDown() = server.setEmergency(false)

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun pageShowsTheOutageAndLeavesForTheSplashWhenItEnds() {
        server.setEmergency(true)
        val activity = Robolectric.buildActivity(MBEmergencyPageActivity::class.java).setup().get()
        val status = activity.getViewModel<EmergencyPageViewModel>().emergencyStatus

        idleUntil { status.value != null }
        assertEquals(true, status.value?.emergencyMode)
        assertEquals("Service maintenance", status.value?.content?.title?.primary)
        idleUntil { "Service maintenance" in shownTexts(activity) }
        assertEquals(listOf("Service maintenance", "We will be back soon.", "Try again"), shownTexts(activity))

        server.setEmergency(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(status.value!!.retryIntervalSeconds!!.toLong()))
        val started = shadowOf(activity)
        idleUntil { started.peekNextStartedActivity() != null }
        assertEquals(MBSplashActivity::class.java.name, started.nextStartedActivity.component?.className)
    }
}

/** The texts the Compose page under [activity] shows (its semantics tree). */
internal fun shownTexts(activity: Activity): List<String> {
    val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    val texts = mutableListOf<String>()
    fun walk(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        node.children.forEach(::walk)
    }
    walk(root.semanticsOwner.unmergedRootSemanticsNode)
    return texts
}
