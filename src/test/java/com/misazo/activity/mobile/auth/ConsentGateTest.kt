package com.misazo.activity.mobile.auth

import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.mobile.ui.auth.activity.consent.MBConsentTermActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig

/** On the phone: the splash's consent gate sends a member with a required term unanswered to the consent screen. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class ConsentGateTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = MobileTestSupport.startApp(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    @Test
    fun pendingRequiredTermStopsAtTheConsentScreenAndAcceptingOpensTheMainScreen() {
        val token = MobileTestSupport.signIn(context)
        MobileTestSupport.server.setConsentPending("viewer@example.com")

        val splash = Robolectric.buildActivity(MBSplashActivity::class.java).setup().get()
        val consent = MobileTestSupport.follow(splash, MBConsentTermActivity::class.java)
        val accept = { node(consent) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Consent accept" } == true } }
        assertTrue("the screen lists the pending terms", MobileTestSupport.runUntil { accept() != null })
        assertTrue("a required term unticked keeps Accept closed", accept()!!.config.contains(SemanticsProperties.Disabled))

        // tick every term, then accept (at most ten boxes: one that stays unticked fails below instead of looping)
        repeat(10) {
            val box = node(consent) { it.config.getOrNull(SemanticsProperties.ToggleableState)?.name == "Off" } ?: return@repeat
            box.config[SemanticsActions.OnClick].action!!.invoke()
            MobileTestSupport.runUntil(500) { false }
        }
        accept()!!.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(MBMainActivity::class.java.name, MobileTestSupport.nextScreen(consent).component?.className)
        val pending = MobileTestSupport.get("consents/pending", token)
        assertEquals("consents/respond recorded the answers", false, pending.get("has_pending_required").asBoolean)
    }

    /** The first node of [activity]'s compose content (merged, as a screen reader sees it) that [match]es, or null. */
    private fun node(activity: MBConsentTermActivity, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        fun walk(node: SemanticsNode): SemanticsNode? =
            if (match(node)) node else node.children.firstNotNullOfOrNull(::walk)
        return walk(root.semanticsOwner.rootSemanticsNode)
    }
}
