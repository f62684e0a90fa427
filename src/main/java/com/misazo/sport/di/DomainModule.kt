/*
 * Registers the sport use cases as factories, so each injection gets a new use case that wraps the
 * single SportRepository bound in dataModule.
 */
package com.misazo.sport.di

import com.misazo.sport.data.repository.SportRepository
import com.misazo.sport.domain.usecase.GetMatchDetailUseCase
import com.misazo.sport.domain.usecase.GetMatchDetailUseCaseImpl
import com.misazo.sport.domain.usecase.GetSportsHomeUseCase
import com.misazo.sport.domain.usecase.GetSportsHomeUseCaseImpl
import org.koin.dsl.module

val domainModule = module {
    factory<GetSportsHomeUseCase> { GetSportsHomeUseCaseImpl(repository = get()) }
    factory<GetMatchDetailUseCase> { GetMatchDetailUseCaseImpl(repository = get()) }
}
