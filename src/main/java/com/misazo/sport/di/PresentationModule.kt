/*
 * Registers the sport view models as Koin factories, so each resolution builds a fresh instance
 * from use case, repository and tracker bindings supplied by other modules.
 */
package com.misazo.sport.di

import com.misazo.data.eventtracker.Event2Tracker
import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase
import com.misazo.player.domain.usecase.sport.GetVODPlaybackUseCase
import com.misazo.sport.data.repository.SportRepository
import com.misazo.sport.domain.usecase.GetMatchDetailUseCase
import com.misazo.sport.domain.usecase.GetSportsHomeUseCase
import com.misazo.sport.presentation.mobile.SportMainViewModel
import com.misazo.sport.presentation.mobile.screen.home.SportHomesViewModel
import com.misazo.sport.presentation.mobile.screen.vod.SportVODListViewModel
import org.koin.dsl.module

val presentationModule = module {
    // Besides the two sport use cases, this needs GetVODPlaybackUseCase, GetMatchLiveStreamUseCase
    // and Event2Tracker bindings from modules loaded alongside; if any is absent, creating the
    // view model fails.
    factory<SportHomesViewModel> {
        SportHomesViewModel(
            getSportsHomeUseCase = get<GetSportsHomeUseCase>(),
            getVODPlaybackUseCase = get<GetVODPlaybackUseCase>(),
            getMatchLiveStreamUseCase = get<GetMatchLiveStreamUseCase>(),
            getMatchDetailUseCase = get<GetMatchDetailUseCase>(),
            event2Tracker = get<Event2Tracker>()
        )
    }

    factory<SportVODListViewModel> {
        // This view model takes the repository singleton directly and skips the use case layer.
        SportVODListViewModel(sportRepository = get<SportRepository>())
    }

    factory<SportMainViewModel> {
        SportMainViewModel(
            getVODPlaybackUseCase = get<GetVODPlaybackUseCase>(),
            getMatchLiveStreamUseCase = get<GetMatchLiveStreamUseCase>()
        )
    }
}
