/*
 * Binds the sport data chain in Koin as singletons, each layer built from the one before: the API
 * service from Retrofit, the remote data source from that service, and the repository from that
 * data source.
 */
package com.misazo.sport.di

import com.misazo.data.network.provideService
import com.misazo.sport.data.api.SportServices
import com.misazo.sport.data.datasource.remote.SportRemoteDataSource
import com.misazo.sport.data.datasource.remote.SportRemoteDataSourceImpl
import com.misazo.sport.data.repository.SportRepository
import com.misazo.sport.data.repository.SportRepositoryImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val dataModule = module {
    single<SportServices> {
        // Resolving this needs a Retrofit binding from another module loaded in the same Koin
        // application; without it, the first request for this service fails.
        provideService(get<Retrofit>(), SportServices::class.java)
    }

    single<SportRemoteDataSource> {
        SportRemoteDataSourceImpl(apiService = get())
    }

    single<SportRepository> { SportRepositoryImpl(remoteDataSource = get()) }
}
