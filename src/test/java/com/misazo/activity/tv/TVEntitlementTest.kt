package com.misazo.activity.tv

import android.content.Intent
import android.view.View
import com.misazo.activity.R
import com.misazo.activity.tv.ui.TVAuthWallActivity
import com.misazo.activity.tv.ui.TVDetailActivity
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
import org.robolectric.annotation.Config as RoboConfig

/** The title page's entitlement rule: the server's answer to products/{id}/streams decides between play, sign in and buy. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVEntitlementTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TvTestSupport.startTvApp(context)

    @After
    fun tearDown() = TvTestSupport.stop()

    private fun detail(id: Int): TVDetailActivity =
        Robolectric.buildActivity(TVDetailActivity::class.java, Intent(context, TVDetailActivity::class.java).putExtra(TVDetailActivity.kProductID, id)).setup().get()

    @Test
    fun aGuestIsAskedToSignIn() {
        val page = detail(102)
        val signIn = page.findViewById<View>(R.id.tv_detail_login_button)
        assertTrue("streams answers 401", TvTestSupport.runUntil { signIn.visibility == View.VISIBLE })
        signIn.performClick()
        assertEquals(TVAuthWallActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }
}
