/*
 * Registers the presentation-layer view models with Koin, so screens get them with their
 * dependencies already supplied. Each get() is resolved by the type of the matching constructor
 * parameter, so a missing definition only fails when that model is first requested. viewModel
 * entries are kept by the screen's ViewModelStore, while factory entries are built anew on each
 * request.
 */
package com.misazo.player.di

import com.misazo.player.domain.usecase.livetv.GetChannelStreamsUseCase
import com.misazo.player.domain.usecase.sport.GetMatchLiveNextUseCase
import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase
import com.misazo.player.domain.usecase.sport.GetSelectMatchLiveUseCase
import com.misazo.player.presentation.mobile.component.PlayerViewModel
import com.misazo.player.presentation.mobile.screen.MBMonomaxPlayerViewModel
import com.misazo.player.presentation.mobile.screen.live.LiveStreamViewModel
import com.misazo.player.presentation.mobile.screen.movieseries.MBPlayerViewModel
import com.misazo.player.presentation.mobile.screen.related.MBPlayerRelatedViewModel
import com.misazo.player.presentation.tv.match.screen.TVMatchViewModel
import com.misazo.player.presentation.tv.related.TVPlayerRelatedViewModel
import com.misazo.player.presentation.tv.screen.movieseries.TVPlayerViewModel
import com.misazo.player.presentation.tv.screen.sport.TVMonomaxPlayerViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import com.misazo.player.presentation.tv.player.TVMonomaxPlayerViewModel as TVSportPlayerViewModel

val presentationModule = module {
    viewModel { PlayerViewModel(get(), get(), get()) }
    viewModel {
        // Dependencies are resolved in this order, then passed in constructor order
        val getMatchLiveStreamUseCase: GetMatchLiveStreamUseCase = get()
        val getMatchLiveNextUseCase: GetMatchLiveNextUseCase = get()
        val getChannelStreamsUseCase: GetChannelStreamsUseCase = get()
        val getSelectMatchLiveUseCase: GetSelectMatchLiveUseCase = get()
        LiveStreamViewModel(getMatchLiveStreamUseCase, getChannelStreamsUseCase, getMatchLiveNextUseCase, getSelectMatchLiveUseCase)
    }
    // Because this is a factory, a new player model is built on each injection and no
    // ViewModelStore holds it.
    factory { TVMonomaxPlayerViewModel(get(), get(), get(), get(), get()) }
    // the TV sport/live player screen in the build (player/presentation/tv/player) uses this twin
    factory { TVSportPlayerViewModel(get(), get(), get()) }
    viewModel { MBMonomaxPlayerViewModel(get(), get()) }
    viewModel { TVMatchViewModel(get(), get(), get()) }
    // This is also a factory, so every request gets a fresh instance.
    factory { MBPlayerViewModel(get(), get(), get(), get()) }
    viewModel { TVPlayerViewModel(get(), get(), get(), get()) }
    viewModel { TVPlayerRelatedViewModel(get()) }
    viewModel { MBPlayerRelatedViewModel(get()) }
}
