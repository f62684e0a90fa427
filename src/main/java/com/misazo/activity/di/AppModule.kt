/*
 * Koin module for app-level wiring. It pulls in splashModule and keeps one shared Event2Tracker
 * and one navigator of each kind. Dialog and navigation helpers are built fresh on each request,
 * and view models get their constructor arguments from the container.
 */
package com.misazo.activity.di

import TVNavigatorImpl
import com.misazo.activity.mobile.ui.fragment.home.MBHomeViewModel
import com.misazo.activity.util.Event2TrackerImpl
import com.misazo.activity.util.NavigateHelperImpl
import com.misazo.activity.util.OpenDialogHelperImpl
import com.misazo.data.eventtracker.Event2Tracker
import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase
import com.misazo.ui.util.NavigateHelper
import com.misazo.ui.util.OpenDialogHelper
import com.misazo.sport.domain.usecase.GetMatchDetailUseCase
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import unnamed.AppNavigator
import unnamed.AppNavigatorImpl
import unnamed.ConsentTermViewModel
import unnamed.ConsentViewModel
import unnamed.EmergencyPageViewModel
import unnamed.NavigateTVHelper
import unnamed.splashModule

val appModule = module {
    includes(splashModule)

    // Because this is a single, the MBHomeViewModel factory below receives this same tracker
    // instance every time.
    single<Event2Tracker> { Event2TrackerImpl() }
    // A factory creates a new OpenDialogHelperImpl on every get(), so callers never share helper
    // state.
    factory<OpenDialogHelper> { OpenDialogHelperImpl() }
    factory<NavigateHelper> { NavigateHelperImpl() }

    single<AppNavigator> { AppNavigatorImpl() }
    single<NavigateTVHelper> { TVNavigatorImpl() }
    viewModel { EmergencyPageViewModel(get()) }
    viewModel { ConsentTermViewModel(get()) }
    viewModel { ConsentViewModel(get()) }

    // This is registered with factory rather than viewModel, so each resolution builds a new
    // MBHomeViewModel that is not tied to a ViewModelStore.
    factory {
        val gmduc = get<GetMatchDetailUseCase>()
        val gmlsuc = get<GetMatchLiveStreamUseCase>()
        val tracker = get<Event2Tracker>()
        // The constructor takes the live-stream use case first and the match-detail use case
        // second, the reverse of the order they are resolved above.
        MBHomeViewModel(gmlsuc,gmduc,tracker)
    }
}
