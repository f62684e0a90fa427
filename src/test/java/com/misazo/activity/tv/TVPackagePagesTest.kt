package com.misazo.activity.tv

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.api.model.PackageStatusData
import com.misazo.activity.tv.customui.MovieImageCardView
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.tv.ui.TVContactMessagerActivity
import com.misazo.activity.tv.ui.TVDetailActivity
import com.misazo.activity.tv.ui.TVHelpCenterActivity
import com.misazo.activity.tv.ui.TVMainLearnMorePackageActivity
import com.misazo.activity.tv.ui.TVNotPackageActivity
import com.misazo.activity.tv.ui.TVPackageActivity
import com.misazo.activity.tv.ui.TVSpecialPackageAlertActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/** On TV: the package pages a viewer with no package is led to (from a paid title, the main screen's package check) and the package page's help. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVPackagePagesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TvTestSupport.startTvApp(context)

    @After
    fun tearDown() = TvTestSupport.stop()

    private fun qrShown(page: android.app.Activity, id: Int) = TvTestSupport.runUntil {
        (page.findViewById<ImageView>(id).drawable as? BitmapDrawable)?.bitmap != null
    }

    @Test
    fun aPaidTitleLeadsAViewerWithNoPackageToThePackagesAndTheNotPackagePages() {
        TvTestSupport.withProfile(context, "nopackage@example.com")
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        val feed = main.findViewById<RecyclerView>(R.id.tv_home_feed_vertical_grid_view)
        assertTrue("the feed loads", TvTestSupport.runUntil { TvTestSupport.views<MovieImageCardView>(main.window.decorView).isNotEmpty() })
        TvTestSupport.scrollUntil(feed) { TvTestSupport.views<MovieImageCardView>(main.window.decorView).firstOrNull { it.movieElement?.id == 102 } }!!.performClick()
        val detail = TvTestSupport.follow(main, TVDetailActivity::class.java)
        val loading = detail.findViewById<View>(R.id.tv_detail_progress_bar)
        assertTrue("streams answers 402", TvTestSupport.runUntil { loading.visibility != View.VISIBLE })
        // The panel is visible in the written layout: the answer shows its group and hides the play button.
        val offer = detail.findViewById<View>(R.id.tv_detail_unlimited_panel)
        assertEquals(listOf(true, false), listOf(offer, detail.findViewById<View>(R.id.tv_detail_play_button)).map { it.isShown })

        offer.performClick()
        val buy = TvTestSupport.follow(detail, TVPackageActivity::class.java)
        val selects = { TvTestSupport.allViews(buy.window.decorView).filter { it.id == R.id.cell_tv_package_category_select_button } }
        assertTrue("package-categories lists the categories", TvTestSupport.runUntil { selects().isNotEmpty() })
        selects().first().performClick()
        val list = buy.findViewById<View>(R.id.tv_package_list_panel)
        assertTrue("packages shows the category's list", TvTestSupport.runUntil { list.visibility == View.VISIBLE })

        buy.findViewById<View>(R.id.tv_not_package_button).performClick()
        val notPackage = TvTestSupport.follow(buy, TVNotPackageActivity::class.java)
        notPackage.findViewById<View>(R.id.tv_learn_more_button).performClick()
        val learnMore = TvTestSupport.follow(notPackage, TVMainLearnMorePackageActivity::class.java)
        learnMore.findViewById<View>(R.id.tv_understand_button).performClick()
        TvTestSupport.follow(learnMore, TVPackageActivity::class.java)
    }

    @Test
    fun thePackageMenusHelpAndContactButtonsShowTheirCodes() {
        TvTestSupport.withProfile(context, "helpme@example.com")
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        TvTestSupport.menu(main, 21)
        val buy = TvTestSupport.follow(main, TVPackageActivity::class.java)
        val categories = buy.findViewById<View>(R.id.tv_package_category_panel)
        assertTrue("package-categories answers", TvTestSupport.runUntil { categories.visibility == View.VISIBLE })

        buy.findViewById<View>(R.id.tv_package_category_problem_button).performClick()
        val help = TvTestSupport.follow(buy, TVHelpCenterActivity::class.java)
        assertTrue("the chat code", qrShown(help, R.id.tv_qr_image_view))
        buy.findViewById<View>(R.id.tv_package_category_contact_button).performClick()
        val contact = TvTestSupport.follow(buy, TVContactMessagerActivity::class.java)
        assertTrue("the messenger code", qrShown(contact, R.id.tv_buy_package_contact_messager_qr_image_view))
    }

    @Test
    fun anExpiredCancelledEx3bbMemberIsOfferedThePackagesOnTheMainScreen() {
        TvTestSupport.withProfile(context, "ex3bb@example.com")
        val main = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup().get()
        // The stub server has no operator (3BB) members, so the main screen's check gets that member's answer here.
        shadowOf(main).clearNextStartedActivities()
        main.onCheckPackageStatusSuccess(PackageStatusData(false, true, false, true, null))
        assertNull("a package not yet expired: no alert", shadowOf(main).nextStartedActivity)
        main.onCheckPackageStatusSuccess(PackageStatusData(false, true, true, true, null))
        val alert = TvTestSupport.follow(main, TVSpecialPackageAlertActivity::class.java)
        alert.findViewById<View>(R.id.tv_special_package_buy_button).performClick()
        TvTestSupport.follow(alert, TVPackageActivity::class.java)
    }
}
