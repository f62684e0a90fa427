package unnamed

import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** What the two launcher splashes resolve through Koin: their view models and the data they read. */
val splashModule = module {
    single<OutageApi> { get<Retrofit>().create(OutageApi::class.java) }
    single<EmergencyRepository> { EmergencyRepositoryImpl(get()) }
    single { ConsentRemoteSource(get<Retrofit>().create(ConsentApi::class.java)) }
    single<ConsentRepository> { ConsentRepositoryImpl(get()) }
    single { InterstitialAdManager() }
    viewModel { SplashViewModel(androidApplication(), get(), get()) }
    viewModel { TVSplashViewModel(get(), get(), get()) }
}
