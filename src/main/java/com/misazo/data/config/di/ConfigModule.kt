/*
 * Registers the config data source and the repository as Koin singletons, so CommonConfig and
 * every other injector share one cache, which clearConfigCached resets for all of them.
 */
package com.misazo.data.config.di

import com.misazo.data.config.data.DataConfigLocalDataSource
import com.misazo.data.config.data.DataConfigLocalDataSourceImpl
import com.misazo.data.config.data.DataConfigRepository
import com.misazo.data.config.data.DataConfigRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val configModule = module {
    single<DataConfigLocalDataSource> {
        // androidContext() fails unless Koin was started with an Android context.
        DataConfigLocalDataSourceImpl(
            androidContext()
        )
    }

    single<DataConfigRepository> {
        DataConfigRepositoryImpl(get())
    }
}
