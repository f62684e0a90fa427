package com.misazo.activity.mobile.sportlive

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.misazo.activity.R
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.browse.BrowseTestSupport
import com.misazo.activity.mobile.ui.activity.MBMainActivity
import com.misazo.player.PlaybackTestSupport
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.presentation.mobile.MBMonomaxPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.misazo.sport.domain.model.MatchDetailUiModel
import com.misazo.sport.presentation.mobile.MBSportMainActivity
import com.misazo.sport.presentation.mobile.model.SportScreen
import com.misazo.ui.model.sport.MatchStatus
import com.misazo.ui.R as UiR
import com.misazo.ui.xml.ErrorAlertDialog
import org.robolectric.annotation.Config as RoboConfig
import stubs.server.StubServer

/** On the phone: the main screen's live-TV and sport tabs show the server's channels, matches and replays. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = [MobileTestSupport.SANDBOX])
class SportLiveTabsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BrowseTestSupport.start(context)
        PlaybackTestSupport.registerAudioDecoder()
    }

    /** The activities a test built, destroyed after it so that their players are released. */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.reversed().forEach { it.pause().stop().destroy() }
        MobileTestSupport.stop()
    }

    private fun <T : Activity> build(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { built += it }.setup().get()

    /** The sport tab lists the server's matches; an upcoming one, and its banner, open its match page; a live one its stream, refused to a guest and played for a member. */
    @Test
    fun sportTabListsTheMatchesAnUpcomingOneOpensItsDetailAndALiveOneItsStream() {
        val main = openTab(R.string.Sport)
        assertTrue(MobileTestSupport.runUntil { "Harbor City vs Eastfield Rovers" in shownTexts(main) })
        // the live row marks its matches with their status, the coming row with a countdown
        assertTrue(MobileTestSupport.runUntil { shownTexts(main).let { "LIVE" in it && "COMPLETED" in it && it.any { t -> t.startsWith("Starting in") } } })

        click(main, "Harbor City vs Eastfield Rovers")
        assertTrue(MobileTestSupport.runUntil { shadowOf(main).peekNextStartedActivity() != null })
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(MBSportMainActivity::class.java.name, detail.component?.className)
        assertEquals(502, detail.getParcelableExtra<MatchDetailUiModel>(MBSportMainActivity.MATCH_DETAIL_MODEL)?.matchId)
        // the match page names the teams; a coming match's watch button is off until kick-off
        val page = Robolectric.buildActivity(MBSportMainActivity::class.java, detail).setup().get()
        assertTrue(MobileTestSupport.runUntil { shownTexts(page).containsAll(listOf("Harbor City", "Eastfield Rovers")) })
        val watch = nodes(page).first { page.getString(R.string.watch_live) in texts(it) }
        assertTrue(generateSequence(watch) { it.parent }.any { SemanticsProperties.Disabled in it.config })
        // so does its banner (image_link page matchdetail)
        click(main, "Coastal League - upcoming")
        assertTrue(MobileTestSupport.runUntil { shadowOf(main).peekNextStartedActivity() != null })
        assertEquals(MBSportMainActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        // A live match asks for its stream (sports/matches/{id}/streams), refused to a guest: the server's error in a dialog.
        click(main, "Riverside FC vs Northgate United")
        var dialog: ErrorAlertDialog? = null
        assertTrue("error dialog shown", MobileTestSupport.runUntil { dialog = errorDialog(main); dialog?.dialog?.isShowing == true })
        assertEquals("Sign-in required", dialog!!.requireDialog().findViewById<TextView>(UiR.id.tv_error_message).text.toString())
        assertEquals(null, shadowOf(main).nextStartedActivity)
        dialog!!.requireDialog().findViewById<View>(UiR.id.button_cta1).performClick()
        // A member with the sports package gets the stream, handed to the player screen.
        MobileTestSupport.register("sport-live@example.com")
        val token = MobileTestSupport.signIn(context, "sport-live@example.com")
        StubServer.markPurchasePaid("sport-live")
        MobileTestSupport.post("subscription/google/purchased", "{\"product_id\":\"sports_monthly\",\"purchase_token\":\"sport-live\"}", token)
        click(main, "Riverside FC vs Northgate United")
        assertTrue("player started", BrowseTestSupport.runSignedIn(main, "sport-live@example.com") { shadowOf(main).peekNextStartedActivity() != null })
        val player = shadowOf(main).nextStartedActivity
        assertEquals(MBMonomaxPlayerActivity::class.java.name, player.component?.className)
        // the player screen plays the match's stream with the live controls
        val screen = build(MBMonomaxPlayerActivity::class.java, player)
        assertTrue("match plays", MobileTestSupport.runUntil { playerOf(screen)?.isPlaying == true })
        assertTrue("live controls", "LIVE" in shownTexts(screen))
    }

    /** Re-created (as on rotation), a live match's page shows its stream's refusal again with the server's error. */
    @Test
    fun aMatchPagesRefusalKeepsTheServersErrorWhenThePageIsReCreated() {
        val page = build(MBSportMainActivity::class.java, Intent(context, MBSportMainActivity::class.java)
            .putExtra(MBSportMainActivity.SCREEN_ARG, SportScreen.MATCH_DETAIL.route)
            .putExtra(MBSportMainActivity.MATCH_DETAIL_MODEL, MatchDetailUiModel(matchId = 501, matchStatus = MatchStatus.LIVE)))
        click(page, page.getString(R.string.watch_live))
        assertTrue(MobileTestSupport.runUntil { page.supportFragmentManager.findFragmentByTag(ErrorAlertDialog.TAG) != null })
        val again = built.last().recreate().get() as MBSportMainActivity
        var restored: ErrorAlertDialog? = null
        assertTrue(MobileTestSupport.runUntil { restored = again.supportFragmentManager.fragments.filterIsInstance<ErrorAlertDialog>().firstOrNull(); restored?.dialog?.isShowing == true })
        assertEquals("Sign-in required", restored!!.requireDialog().findViewById<TextView>(UiR.id.tv_error_message).text.toString())
    }

    /** The sport tab's more button beside Highlights lists the replays; one asks for its stream (sports/vods/{id}/streams), which the player screen plays with its seek bar. */
    @Test
    fun sportTabsHighlightsListOpensAReplaysStream() {
        MobileTestSupport.register("sport-replay@example.com")
        MobileTestSupport.signIn(context, "sport-replay@example.com")
        val main = openTab(R.string.Sport)
        assertTrue(BrowseTestSupport.runSignedIn(main, "sport-replay@example.com") { "Full matches" in shownTexts(main) })
        // the section's more button: the first button after its title holding the caret icon
        fun caret(node: SemanticsNode): Boolean = node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("right") == true || node.children.any(::caret)
        nodes(main).dropWhile { "Highlights" !in texts(it) }.first { it.config.getOrNull(SemanticsActions.OnClick) != null && caret(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val list = MobileTestSupport.follow(main, MBSportMainActivity::class.java)
        assertEquals("highlight", list.intent.getStringExtra(MBSportMainActivity.VOD_TYPE_ARG))
        assertTrue("sports/vods listed", BrowseTestSupport.runSignedIn(list, "sport-replay@example.com") { "Northgate 2-2 Harbor City" in shownTexts(list) })

        click(list, "Northgate 2-2 Harbor City")
        assertTrue("player started", BrowseTestSupport.runSignedIn(list, "sport-replay@example.com") { shadowOf(list).peekNextStartedActivity() != null })
        val player = shadowOf(list).nextStartedActivity
        assertEquals("com.misazo.player.presentation.mobile.MBMonomaxPlayerActivity", player.component?.className)
        val model = player.getParcelableExtra<PlayerModel>("PLAYER_MODEL_ARG")!!
        assertEquals(MobileTestSupport.server.rootUrl() + "media/vod-601/index.m3u8", model.streamURL)
        assertEquals("Northgate 2-2 Harbor City", model.title)
        // the player screen plays the replay with its seek bar
        val screen = build(MBMonomaxPlayerActivity::class.java, player)
        assertTrue("replay plays", MobileTestSupport.runUntil { playerOf(screen)?.isPlaying == true })
        assertTrue("seek bar", nodes(screen).any { SemanticsProperties.ProgressBarRangeInfo in it.config })
        // the brightness slider shown beside it leaves the window following the system brightness
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, screen.window.attributes.screenBrightness)
        // a replay the viewer paused stays paused after a seek on its bar has buffered it again
        val media = playerOf(screen)!!
        media.pause()
        // the seek bar: the slider whose range is the replay's length (the others are volume and brightness)
        val seekBar = nodes(screen).filter { SemanticsActions.SetProgress in it.config }.maxBy { it.config[SemanticsProperties.ProgressBarRangeInfo].range.endInclusive }
        seekBar.config[SemanticsActions.SetProgress].action!!.invoke(seekBar.config[SemanticsProperties.ProgressBarRangeInfo].range.endInclusive / 2)
        assertEquals(Player.STATE_BUFFERING, media.playbackState)
        assertTrue("ready again", MobileTestSupport.runUntil { media.playbackState == Player.STATE_READY })
        assertEquals(false, media.playWhenReady)
    }

    /** The live-TV tab shows the first channel and the server's channel list; choosing another channel plays it, inline and full screen, a refused one shows the server's error. */
    @Test
    fun liveTvTabListsTheChannelsSwitchesToTheChosenOneAndShowsARefusal() {
        val main = openTab(R.string.title_live_tv)
        assertTrue(MobileTestSupport.runUntil { "Kids Corner" in shownTexts(main) })
        assertTrue(MobileTestSupport.runUntil { shownTexts(main).first() == "Daily News 24" })

        click(main, "Kids Corner")
        assertTrue(MobileTestSupport.runUntil { shownTexts(main).first() == "Kids Corner" })
        // the tab plays the chosen channel inline; its full-screen button opens the player screen on the same channel
        assertTrue("channel plays inline", MobileTestSupport.runUntil { playerOf(main)?.playbackState == Player.STATE_READY })
        val stream = playerOf(main)!!.currentMediaItem!!.localConfiguration!!.uri.toString()
        fun iconButton(node: SemanticsNode) = node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("back") == true }
        // the controls show while it plays: the last of its two icon buttons is full screen
        var fullScreen: SemanticsNode? = null
        assertTrue("player controls", MobileTestSupport.runUntil { fullScreen = nodes(main).lastOrNull(::iconButton); fullScreen != null })
        fullScreen!!.config[SemanticsActions.OnClick].action!!.invoke()
        val full = shadowOf(main).nextStartedActivity
        val model = full.getParcelableExtra<PlayerModel>(MBMonomaxPlayerActivity.PLAYER_MODEL_ARG)!!
        assertEquals(FeaturePlayerType.LIVE_TV_FULL_SCREEN, model.type)
        assertEquals(stream, model.streamURL)
        val screen = build(MBMonomaxPlayerActivity::class.java, full)
        assertTrue("channel plays full screen", MobileTestSupport.runUntil { playerOf(screen)?.isPlaying == true })

        // A package channel is refused to a guest (livetv/channels/{id}/streams): the server's error shows in a dialog,
        // and closing it brings back the channel that played before.
        click(main, "Arena Live")
        var dialog: ErrorAlertDialog? = null
        assertTrue("error dialog shown", MobileTestSupport.runUntil { dialog = errorDialog(main); dialog?.dialog?.isShowing == true })
        assertEquals("Sign-in required", dialog!!.requireDialog().findViewById<TextView>(UiR.id.tv_error_message).text.toString())
        assertTrue(shownTexts(main).first() != "Kids Corner")
        dialog!!.requireDialog().findViewById<View>(UiR.id.button_cta1).performClick()
        assertTrue("the earlier channel back", MobileTestSupport.runUntil { shownTexts(main).first() == "Kids Corner" })
    }

    private fun openTab(title: Int): MBMainActivity {
        val main = build(MBMainActivity::class.java)
        val nav = main.findViewById<BottomNavigationView>(R.id.mb_main_nav_view)
        MobileTestSupport.runUntil { nav.menu.size() > 0 }
        val item = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == main.getString(title) }
        nav.selectedItemId = item.itemId
        return main
    }

    /** The media player of the first PlayerView in [activity]'s window. */
    private fun playerOf(activity: Activity): Player? {
        fun find(view: View): PlayerView? = view as? PlayerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(activity.window.decorView)?.player
    }

    /** The tab's error dialog (a dialog fragment of the tab's fragment), if one is up. */
    private fun errorDialog(main: MBMainActivity) =
        main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ErrorAlertDialog>().lastOrNull()

    /** Performs the click of the innermost clickable compose node that shows [text]. */
    private fun click(activity: Activity, text: String) {
        var target: SemanticsNode? = null
        fun shows(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any(::shows)
        fun walk(node: SemanticsNode) {
            if (!shows(node)) return
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) target = node
            node.children.forEach(::walk)
        }
        composeRoots(activity).forEach { walk(it) }
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The texts the activity's compose content shows (every compose root in its window). */
    private fun shownTexts(activity: Activity): List<String> = nodes(activity).flatMap(::texts)

    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    /** The semantics nodes of the activity's compose content, depth first (in reading order). */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walk)
        }
        composeRoots(activity).forEach(::walk)
        return nodes
    }

    /** The compose roots in [activity]'s window, laid out at phone size. */
    private fun composeRoots(activity: Activity): List<SemanticsNode> {
        val roots = mutableListOf<SemanticsNode>()
        fun find(view: View) {
            if (view is RootForTest) roots += view.semanticsOwner.unmergedRootSemanticsNode
            else if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 2200)
        find(decor)
        return roots
    }
}
