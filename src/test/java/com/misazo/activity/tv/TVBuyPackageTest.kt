package com.misazo.activity.tv

import android.view.View
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.tv.ui.TVPackageActivity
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

/** Job 26 on TV: the package menu lists the categories and their packages; Google Play never charges here, so nothing is bought. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVBuyPackageTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TvTestSupport.startTvApp(context)

    @After
    fun tearDown() = TvTestSupport.stop()

    @Test
    fun aChosenPackageIsVerifiedButStaysUnpaid() {
        TvTestSupport.withProfile(context, "buyer@example.com")
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        TvTestSupport.menu(main, 21)
        val buy = TvTestSupport.follow(main, TVPackageActivity::class.java)
        val selects = { TvTestSupport.allViews(buy.window.decorView).filter { it.id == R.id.cell_tv_package_category_select_button } }
        assertTrue("package-categories lists the categories", TvTestSupport.runUntil { selects().isNotEmpty() })

        selects().first().performClick()
        val cells = { TvTestSupport.allViews(buy.window.decorView).filter { it.id == R.id.cell_tv_package_main_relative_layout && it.hasOnClickListeners() } }
        assertTrue("packages lists the category's packages", TvTestSupport.runUntil { cells().isNotEmpty() })
        cells().first().performClick()
        val progress = buy.findViewById<View>(R.id.progressView)
        assertEquals("packages/verify_prepurchase is asked", View.VISIBLE, progress.visibility)
        assertTrue("and answers", TvTestSupport.runUntil { progress.visibility == View.GONE })
        TvTestSupport.runUntil(3_000) { false }
        val profile = TvTestSupport.get("account/profile", Config.getInstance(context).accessToken).getAsJsonObject("data")
        assertEquals(0, profile.getAsJsonArray("package_registers").size())
    }
}
