package com.misazo.activity.mobile.browse

import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig

/** Job 14: a poster on the home feed opens that title's detail page, filled from products/{id}. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class DetailTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BrowseTestSupport.start(context)

    @After
    fun tearDown() = MobileTestSupport.stop()

    @Test
    fun posterOpensTitleDetail() {
        MobileTestSupport.signIn(context)
        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        assertTrue(BrowseTestSupport.waitForText(main, "Top Picks"))
        BrowseTestSupport.sectionList(main, "Top Picks").findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detail = MobileTestSupport.follow(main, MBProductDetailActivity::class.java)
        assertTrue("products/101 shown", BrowseTestSupport.waitForText(detail, "The Silent Harbor"))
    }
}
