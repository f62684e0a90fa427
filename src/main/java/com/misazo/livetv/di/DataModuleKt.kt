/*
 * Koin module that builds the data layer as singletons, each built on the one before it: the API
 * service, then the remote data source, then the repository.
 */
@file:JvmName("DataModuleKt")

package com.misazo.livetv.di

import com.misazo.data.network.provideService
import com.misazo.livetv.data.api.LiveTVServices
import com.misazo.livetv.data.datasource.remote.LiveTVRemoteDataSource
import com.misazo.livetv.data.datasource.remote.LiveTVRemoteDataSourceImpl
import com.misazo.livetv.data.repository.LiveTVRepository
import com.misazo.livetv.data.repository.LiveTVRepositoryImpl
import org.koin.dsl.module

val dataModule =
    module {
        single<LiveTVServices> { provideService(get(), LiveTVServices::class.java) }
        single<LiveTVRemoteDataSource> { LiveTVRemoteDataSourceImpl(get()) }
        // Only the data source is injected, so the repository falls back to its default
        // Dispatchers.IO.
        single<LiveTVRepository> { LiveTVRepositoryImpl(get()) }
    }
