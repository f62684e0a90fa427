/*
 * Koin module that wires the profile chain of Retrofit service, remote data source and repository,
 * each as one shared instance.
 */
package com.misazo.data.profile.di

import com.misazo.data.network.provideService
import com.misazo.data.profile.data.datasource.ProfileRemoteDataSource
import com.misazo.data.profile.data.datasource.ProfileRemoteDataSourceImpl
import com.misazo.data.profile.data.api.ProfileServices
import com.misazo.data.profile.data.repository.ProfileRepository
import com.misazo.data.profile.data.repository.ProfileRepositoryImpl
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

private val profileModule = module {

    single<ProfileServices> {
        // Builds the service from the Retrofit instance resolved from the container.
        provideService(get<Retrofit>(), ProfileServices::class.java)
    }

    single<ProfileRemoteDataSource> {
        return@single ProfileRemoteDataSourceImpl(get())
    }

    single<ProfileRepository> {
        // get() resolves the data source, and the dispatcher keeps its Dispatchers.IO default.
        return@single ProfileRepositoryImpl(get())
    }

}

/**
 * Exposes the private module so it can be registered with Koin.
 */
fun getProfileModule(): Module {
    return profileModule
}
