/*
 * Hosts the search screen: on creation the activity builds a SearchScreen from itself and hands it
 * to co2.a, wrapped in a Compose ComposableLambdaImpl. The view model field comes from e7c.q with
 * h09.NONE. Its initializer fetches a SearchViewModel through mr6.a, using the activity's view
 * model store, its default creation extras and the Koin scope returned by os.a.
 */
package com.misazo.home.presentation.mobile.search

import android.os.Bundle
import unnamed.OfflineDownloadActivity
import unnamed.SearchScreen
import unnamed.SearchViewModel
import androidx.compose.runtime.internal.ComposableLambdaImpl as ap2
import unnamed.co2
import unnamed.cq8
import unnamed.e7c
import unnamed.h09
import androidx.lifecycle.viewmodel.CreationExtras as hj3
import unnamed.lgj
import unnamed.mr6
import kotlin.jvm.internal.Reflection as nee
import unnamed.os
import org.koin.core.scope.Scope as q4f
import kotlin.jvm.functions.Function0 as wf6
import androidx.activity.ComponentActivity as yn2

class MBSearchActivity : OfflineDownloadActivity() {
    // Resolves the search view model lazily from the activity's view model store.
    @JvmField
    val viewModel: cq8 = e7c.q(h09.NONE, object : wf6<Any> {
        override fun invoke(): Any {
            val activity: yn2 = this@MBSearchActivity
            val viewModelStore: lgj = activity.viewModelStore
            val creationExtras: hj3 = activity.defaultViewModelCreationExtras
            val scope: q4f = os.a(activity)
            return mr6.a(nee.a.b(SearchViewModel::class.java), viewModelStore, creationExtras, null, scope, null)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = SearchScreen(this)
        co2.a(this, ap2(-1377140840, screen, true))
    }

}
