/*
 * Supplies a view model on demand as a no-argument function. Each call to invoke hands mr6.a the
 * MBPlayerViewModel class, the activity's view model store, creation extras, the qualifier, os.a
 * applied to the activity, and the uninvoked parameters function, and returns its result as a
 * ViewModel.
 */
package com.misazo.player.presentation.mobile.screen.movieseries.component.audio

import com.misazo.player.presentation.mobile.screen.movieseries.MBPlayerViewModel

import androidx.lifecycle.ViewModel as cgj
import androidx.lifecycle.viewmodel.CreationExtras as hj3
import unnamed.mr6
import kotlin.jvm.internal.Reflection as nee
import unnamed.os
import kotlin.jvm.functions.Function0 as wf6
import org.koin.core.qualifier.Qualifier as y4e
import androidx.activity.ComponentActivity as yn2

// Creates MBPlayerViewModel from the activity's view model store, creation extras and scope.
class MBAudioSubtitleSelectActivityViewModelProducer(
    private val thisViewModel: yn2,
    private val qualifier: y4e?,
    private val extrasProducer: wf6?,
    private val parameters: wf6?
) : wf6 {
    override fun invoke(): cgj {
        // Extras come from extrasProducer when it exists and returns non-null, otherwise from the
        // activity's default creation extras. A non-null result that is not CreationExtras fails
        // the cast and throws.
        return mr6.a(
            nee.a.b(MBPlayerViewModel::class.java),
            thisViewModel.viewModelStore,
            extrasProducer?.invoke() as hj3? ?: thisViewModel.defaultViewModelCreationExtras,
            qualifier, os.a(thisViewModel), parameters
        )
    }
}
