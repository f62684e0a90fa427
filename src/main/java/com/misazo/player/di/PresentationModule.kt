package com.misazo.player.di

import com.misazo.player.presentation.tv.player.TVMonomaxPlayerViewModel
import org.koin.dsl.module

val presentationModule = module {
    factory { TVMonomaxPlayerViewModel(get(), get(), get()) }
}
