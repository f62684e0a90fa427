/*
 * Koin module that registers both use cases as factories, so each request builds a new instance
 * whose single dependency is resolved from the Koin graph.
 */
@file:JvmName("DomainModuleKt")

package com.misazo.livetv.di

import com.misazo.livetv.domain.usecase.GetLiveTVChannelProgramUseCase
import com.misazo.livetv.domain.usecase.GetLiveTVChannelProgramUseCaseImpl
import com.misazo.livetv.domain.usecase.GetLiveTVHomeUseCase
import com.misazo.livetv.domain.usecase.GetLiveTVHomeUseCaseImpl
import org.koin.dsl.module

val domainModule =
    module {
        factory<GetLiveTVHomeUseCase> { GetLiveTVHomeUseCaseImpl(get()) }
        factory<GetLiveTVChannelProgramUseCase> { GetLiveTVChannelProgramUseCaseImpl(get()) }
    }
