/*
 * Gathers the config, profile and network Koin modules into one mutable list for loading together.
 */
package com.misazo.data.di

import com.misazo.data.config.di.configModule
import com.misazo.data.network.networkModule
import com.misazo.data.profile.di.getProfileModule
import org.koin.core.module.Module

val dataCoreModule = mutableListOf<Module>().apply {
    addAll(listOf(
        configModule,
        getProfileModule(),
        networkModule
    ))
}
