/*
 * Bundles the data, domain and presentation modules into one list for loading together.
 */
package com.misazo.sport.di

import org.koin.core.module.Module

val sportModule: List<Module> = mutableListOf<Module>().apply {
    addAll(
        listOf(
            dataModule,
            domainModule,
            presentationModule
        )
    )
}
