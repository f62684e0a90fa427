package com.misazo.activity.mobile.browse

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.misazo.activity.mobile.MobileTestSupport
import com.misazo.activity.mobile.ui.fragment.home.MBHomeViewModel
import com.misazo.data.eventtracker.Event2Tracker
import com.misazo.livetv.di.liveTVModule
import com.misazo.sport.di.sportModule
import org.koin.dsl.module
import java.lang.reflect.Proxy
import com.misazo.player.di.dataModule as playerDataModule
import com.misazo.player.di.domainModule as playerDomainModule

/** What the browsing tests add to MobileTestSupport: the main screen's tabs in Koin, and finding a text after layout. */
object BrowseTestSupport {

    /** Events the screens hand to the app's tracker (appModule's Event2Tracker is not in the build yet). */
    val tracked = mutableListOf<String>()

    fun start(context: Context) {
        tracked.clear()
        val tracker = Proxy.newProxyInstance(Event2Tracker::class.java.classLoader, arrayOf(Event2Tracker::class.java)) { _, method, args ->
            tracked += "${method.name}(${args?.joinToString() ?: ""})"
            null
        } as Event2Tracker
        MobileTestSupport.startApp(context, *(sportModule + liveTVModule).toTypedArray(), playerDataModule, playerDomainModule,
            module {
                single { tracker }
                factory { MBHomeViewModel(get(), get(), get()) }
            })
    }

    /** Lays [activity]'s window out at phone size so lists bind their rows, then waits until [text] is shown. */
    fun waitForText(activity: Activity, text: String): Boolean = MobileTestSupport.runUntil { find(activity, text) != null }

    fun find(activity: Activity, text: String): TextView? {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        return shown(root, text)
    }

    private fun shown(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
