package com.misazo.activity.mobile.browse

import android.view.View
import android.widget.Button
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.activity.mobile.ui.activity.MBPlayerActivity
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
import com.misazo.player.PlaybackTestSupport
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.annotation.Config as RoboConfig

/**
 * Back on a title's detail page after the player has reported enough watching, a member whose engagement
 * score (members/ngscore) is high is asked for a Play review: the page requests the review flow from Play In-App Review.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class AppReviewTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BrowseTestSupport.start(context)
        PlaybackTestSupport.registerAudioDecoder()
        // A fresh app start: the player has reported nothing yet.
        MBPlayerActivity.IS_PLAYBACK_TIME_THRESHOLD_REACH = false
    }

    @After
    fun tearDown() = MobileTestSupport.stop()

    @Test
    fun backFromThePlayerAnEngagedMemberIsAskedForAReview() {
        val email = "app-review-${System.nanoTime()}@example.com"
        MobileTestSupport.register(email)
        val token = MobileTestSupport.signIn(context, email)
        // Three titles watched before; the fourth (movie 101, the feed's first Top Picks poster) now: the stub's percentile
        // is then 80 (the page asks from 70).
        for (id in 102..104) MobileTestSupport.post("products/$id/0/watch", "{\"pos\":60,\"len\":600}", token)

        val main = Robolectric.buildActivity(MBMainActivity::class.java).setup().get()
        val detailScreen = Robolectric.buildActivity(MBProductDetailActivity::class.java, BrowseTestSupport.openFromFeed(main, "Top Picks", user = email)).setup()
        val detail = detailScreen.get()
        val play = detail.findViewById<Button>(R.id.mb_product_detail_play_button)
        assertTrue("play button shown", MobileTestSupport.runUntil { play.visibility == View.VISIBLE && play.hasOnClickListeners() })
        // The page's date lines reload the session, which empties it (CLAIMS NOTE on SessionStore keys).
        MobileTestSupport.signIn(context, email)
        play.performClick()
        detailScreen.pause().stop()
        val playerIntent = MobileTestSupport.nextScreen(detail)
        val playerScreen = Robolectric.buildActivity(MBPlayerActivity::class.java, playerIntent).setup()
        assertTrue("player reaches playing", MobileTestSupport.runUntil { playerScreen.get().mPlayer?.isPlaying == true })

        // Back: the player reports the watched time (products/101/0/watch), which reaches the threshold.
        playerScreen.get().onBackPressedDispatcher.onBackPressed()
        playerScreen.pause().stop().destroy()
        assertTrue("threshold reached", MobileTestSupport.runUntil { MBPlayerActivity.IS_PLAYBACK_TIME_THRESHOLD_REACH })
        MobileTestSupport.signIn(context, email)
        detailScreen.restart().start().resume()

        // ngscore answered 80: the page asks Play In-App Review for the flow (the real library; no Play Store here).
        assertTrue("review flow requested", MobileTestSupport.runUntil {
            ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") }
        })
    }
}
