/*
 * Groups the data, domain and presentation Koin modules into one list so they can be loaded
 * together.
 */
@file:JvmName("LiveTVModuleKt")

package com.misazo.livetv.di

import org.koin.core.module.Module

val liveTVModule: List<Module> =
    mutableListOf<Module>().apply {
        addAll(
            listOf(
                dataModule,
                domainModule,
                presentationModule,
            ),
        )
    }
