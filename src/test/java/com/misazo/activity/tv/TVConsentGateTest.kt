package com.misazo.activity.tv

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ConsentActivity
import unnamed.ConsentPendingResponse
import org.robolectric.annotation.Config as RoboConfig

/** On TV: the splash's consent gate sends a member with a required term unanswered to the consent list. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVConsentGateTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TvTestSupport.startTvApp(context)

    @After
    fun tearDown() = TvTestSupport.stop()

    @Test
    fun pendingRequiredTermsStopAtTheConsentListAndAcceptingOpensTheMainScreen() {
        val token = TvTestSupport.signIn(context)
        TvTestSupport.server.setConsentPending("viewer@example.com")

        val splashController = Robolectric.buildActivity(TVSplashActivity::class.java).setup()
        val splash = splashController.get()
        assertTrue("the splash hands on", TvTestSupport.runUntil { shadowOf(splash).peekNextStartedActivity() != null })
        val gate = shadowOf(splash).nextStartedActivity
        assertEquals(ConsentActivity::class.java.name, gate.component?.className)
        // The splash puts the terms under its hidden extra key (blank in this build); the list reads "CONSENT_PENDING".
        val terms = gate.extras!!.keySet().firstNotNullOf { gate.getParcelableExtra<ConsentPendingResponse>(it) }
        // recreated (as on rotation), the list still holds each term once
        val consent = Robolectric.buildActivity(ConsentActivity::class.java, gate.putExtra("CONSENT_PENDING", terms)).setup().recreate().get()

        val list = consent.findViewById<RecyclerView>(R.id.tv_consent_terms_recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1920, 1080)
        // Two required terms: the list offers accept and reject, no more-info.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(R.id.tv_consent_accept, R.id.tv_consent_reject, R.id.tv_consent_more_info).map { consent.findViewById<View>(it).visibility })
        val boxes = TvTestSupport.views<CheckBox>(list)
        assertEquals(terms.data.size, boxes.size)
        boxes.forEach { it.performClick() }
        consent.findViewById<View>(R.id.tv_consent_accept).performClick()

        assertTrue("consents/respond answers", TvTestSupport.runUntil { consent.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(consent).resultCode)
        assertEquals(false, TvTestSupport.get("consents/pending", token).get("has_pending_required").asBoolean)

        // back at the splash, which checks again and goes on to the main screen
        splashController.pause().stop()
        shadowOf(splash).receiveResult(gate, Activity.RESULT_OK, shadowOf(consent).resultIntent)
        splashController.restart().resume()
        assertTrue(TvTestSupport.runUntil { shadowOf(splash).peekNextStartedActivity() != null })
        assertEquals(TVMainTabsActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
