/*
 * Groups the data, domain and presentation modules into one list for loading together.
 */
package com.misazo.player.di

import org.koin.core.module.Module

val streamsModule: List<Module> = mutableListOf<Module>().apply {
    addAll(
        listOf(
            dataModule,
            domainModule,
            presentationModule
        )
    )
}
