package com.misazo.activity.tv

import android.content.Intent
import android.view.View
import com.misazo.activity.R
import com.misazo.activity.tv.ui.TVAuthWallActivity
import com.misazo.activity.tv.ui.TVDetailActivity
import com.misazo.activity.tv.ui.TVPackageActivity
import stubs.server.StubServer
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

/** The title page's entitlement rule: the server's answer to products/{id}/streams decides between play, sign in, buy and upgrade. */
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

    @Test
    fun aStarterMemberIsOfferedAnUpgradeForAHigherTierTitle() {
        TvTestSupport.withProfile(context, "tv-starter-page@example.com")
        StubServer.markPurchasePaid("tv-starter-page")
        TvTestSupport.post("subscription/google/purchased", "{\"product_id\":\"starter_monthly\",\"purchase_token\":\"tv-starter-page\"}",
            com.misazo.activity.Config.getInstance(context).accessToken)
        val page = detail(102)
        val loading = page.findViewById<View>(R.id.tv_detail_progress_bar)
        assertTrue("streams answers 423", TvTestSupport.runUntil { loading.visibility != View.VISIBLE })
        val upgrade = page.findViewById<View>(R.id.tv_detail_starter_tier_button)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(upgrade, page.findViewById<View>(R.id.tv_detail_play_button)).map { it.visibility })
        upgrade.performClick()
        assertEquals(TVPackageActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }
}
