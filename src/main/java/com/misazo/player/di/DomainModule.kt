/*
 * Registers the player's domain layer with Koin by binding each use-case interface and the event
 * tracker to its implementation, whose constructor receives repositories looked up in the same
 * container. Every binding is a factory, so each injection builds a fresh instance and nothing
 * here keeps state between requests. Any sharing comes from how the repositories themselves are
 * defined. Lookup is lazy, so a missing repository definition only shows up when a use case that
 * depends on it is first requested.
 */
package com.misazo.player.di

import com.misazo.player.data.repository.LiveTVStreamsRepository
import com.misazo.player.data.repository.ProductStreamRepository
import com.misazo.player.data.repository.RelatedRepository
import com.misazo.player.data.repository.SportStreamsRepository
import com.misazo.player.data.repository.TrailersRepository
import com.misazo.player.domain.tracker.PlayerEventTracker
import com.misazo.player.domain.tracker.PlayerEventTrackerImpl
import com.misazo.player.domain.usecase.livetv.GetChannelStreamsUseCase
import com.misazo.player.domain.usecase.livetv.GetChannelStreamsUseCaseImpl
import com.misazo.player.domain.usecase.movieseries.GetPlayerRelatedUseCase
import com.misazo.player.domain.usecase.movieseries.GetPlayerRelatedUseCaseImpl
import com.misazo.player.domain.usecase.movieseries.GetProductStreamUseCase
import com.misazo.player.domain.usecase.movieseries.GetProductStreamUseCaseImpl
import com.misazo.player.domain.usecase.movieseries.GetTrailersUseCase
import com.misazo.player.domain.usecase.movieseries.GetTrailersUseCaseImpl
import com.misazo.player.domain.usecase.sport.GetMatchLiveNextUseCase
import com.misazo.player.domain.usecase.sport.GetMatchLiveNextUseCaseImpl
import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase
import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCaseImpl
import com.misazo.player.domain.usecase.sport.GetRenewTokenUseCase
import com.misazo.player.domain.usecase.sport.GetRenewTokenUseCaseImpl
import com.misazo.player.domain.usecase.sport.GetSelectMatchLiveUseCase
import com.misazo.player.domain.usecase.sport.GetSelectMatchLiveUseCaseImpl
import com.misazo.player.domain.usecase.sport.GetVODPlaybackUseCase
import com.misazo.player.domain.usecase.sport.GetVODPlaybackUseCaseImpl
import org.koin.dsl.module

val domainModule = module {
    // Binding to the interface type means consumers must ask for PlayerEventTracker, not the Impl
    // class, and the logger's type is inferred from the constructor parameter.
    factory<PlayerEventTracker> {
        PlayerEventTrackerImpl(eventLogger = get())
    }
    factory<GetChannelStreamsUseCase> {
        GetChannelStreamsUseCaseImpl(repository = get<LiveTVStreamsRepository>())
    }
    factory<GetMatchLiveNextUseCase> {
        // The five sport use cases below all resolve SportStreamsRepository, so changing that
        // repository's definition affects each of them.
        GetMatchLiveNextUseCaseImpl(repository = get<SportStreamsRepository>())
    }
    factory<GetMatchLiveStreamUseCase> {
        GetMatchLiveStreamUseCaseImpl(repository = get<SportStreamsRepository>())
    }
    factory<GetVODPlaybackUseCase> {
        GetVODPlaybackUseCaseImpl(repository = get<SportStreamsRepository>())
    }
    factory<GetSelectMatchLiveUseCase> {
        GetSelectMatchLiveUseCaseImpl(repository = get<SportStreamsRepository>())
    }
    factory<GetProductStreamUseCase> {
        GetProductStreamUseCaseImpl(repository = get<ProductStreamRepository>())
    }
    factory<GetRenewTokenUseCase> {
        GetRenewTokenUseCaseImpl(repository = get<SportStreamsRepository>())
    }

    factory<GetPlayerRelatedUseCase> {
        // This is the only binding with two dependencies, and both repository definitions must
        // exist for this use case to resolve.
        GetPlayerRelatedUseCaseImpl(
            relatedRepository = get<RelatedRepository>(),
            trailersRepository = get<TrailersRepository>()
        )
    }

    factory<GetTrailersUseCase> {
        GetTrailersUseCaseImpl(repository = get<TrailersRepository>())
    }
}
