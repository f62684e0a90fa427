/*
 * Koin module that supplies a new LiveTVHomeViewModel per request, with its four constructor
 * dependencies resolved from Koin.
 */
@file:JvmName("PresentationModuleKt")

package com.misazo.livetv.di

import com.misazo.livetv.presentation.screen.home.LiveTVHomeViewModel
import org.koin.dsl.module

val presentationModule =
    module {
        factory<LiveTVHomeViewModel> {
            LiveTVHomeViewModel(get(), get(), get(), get())
        }
    }
