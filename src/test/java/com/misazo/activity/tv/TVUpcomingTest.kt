package com.misazo.activity.tv

import com.misazo.activity.Config
import com.misazo.activity.tv.customui.UpcomingImageCardView
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig

/** On TV: the upcoming tab, and a press on a title sets its reminder; a second press removes it. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = [TvTestSupport.SANDBOX])
class TVUpcomingTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TvTestSupport.startTvApp(context)

    @After
    fun tearDown() = TvTestSupport.stop()

    @Test
    fun pressingAnUpcomingTitleSetsItsReminderAndAgainRemovesIt() {
        val email = "reminded@example.com"
        val profile = TvTestSupport.withProfile(context, email)
        val tabs = Robolectric.buildActivity(TVMainTabsActivity::class.java).setup()
        val main = tabs.get()
        TvTestSupport.menu(main, 14)
        assertTrue("upcoming lists its titles", TvTestSupport.runUntil { TvTestSupport.views<UpcomingImageCardView>(main.window.decorView).isNotEmpty() })
        val card = TvTestSupport.views<UpcomingImageCardView>(main.window.decorView).first()
        val id = card.upcomingData!!.id!!
        TvTestSupport.signInAgain(context, email, profile)
        var token = Config.getInstance(context).accessToken
        fun reminder() = TvTestSupport.get("upcoming", token).getAsJsonArray("data")
            .single { it.asJsonObject.get("id").asInt == id }.asJsonObject.get("has_reminder").asString
        card.performClick()
        assertTrue("products/{id}/remind is saved", TvTestSupport.runUntil { reminder() == "true" })
        // Pressed again the reminder is removed.
        TvTestSupport.signInAgain(context, email, profile)
        token = Config.getInstance(context).accessToken
        card.performClick()
        assertTrue("products/{id}/delete_remind answers", TvTestSupport.runUntil { reminder() == "false" })
        // Left, the main screen pauses, which stops the upcoming tab's background timer: left running, it fires in the
        // next test of this JVM, whose saved session its dates reload (README "Hidden strings").
        tabs.pause()
    }
}
