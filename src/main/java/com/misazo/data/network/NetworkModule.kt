/*
 * Builds the HTTP stack for dependency injection: an OkHttp client that adds config-driven headers
 * to every request and logs full bodies, a Gson converter, and a Retrofit instance combining both,
 * from which service interfaces are created.
 */
package com.misazo.data.network

import com.misazo.data.config.CommonConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each single is built once and then reused, and get() resolves the client and the converter by
 * their types.
 */
val networkModule : Module = module {
    single<OkHttpClient> {
        provideHttpClient()
    }

    single<GsonConverterFactory> {
        provideConverterFactory()
    }

    single<Retrofit> {
        provideRetrofit(get(), get())
    }
}

fun provideRetrofit(okHttpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit {
    // The app.baseUrl system property, when set, overrides the built-in base URL.
    val retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("app.baseUrl") ?: "https://www.streaming.example/api/v2/")
        .client(okHttpClient)
        .addConverterFactory(gsonConverterFactory)
        .build()

    return retrofit
}


fun provideHttpClient(): OkHttpClient {
    val interceptor = HttpLoggingInterceptor()
    interceptor.level = HttpLoggingInterceptor.Level.BODY
    // Keep the auth token out of the request logs
    interceptor.redactHeader("Authorization")

    // Interceptors run in the order added, so the logger sees the headers that headerInterceptor
    // sets, including the redacted token.
    return OkHttpClient.Builder()
        .addInterceptor(headerInterceptor)
        .addInterceptor(interceptor)
        .build()
}

fun provideConverterFactory(): GsonConverterFactory {
    return GsonConverterFactory.create()
}

/**
 * CommonConfig is read on every request, so changes to it apply to later calls; header() replaces
 * any header of the same name already set.
 */
private val headerInterceptor = Interceptor {
    val originRequest = it.request()
    val request = originRequest.newBuilder()
        .header("Accept", "application/json")
        .header("Authorization", CommonConfig.authorization)
        .header("User-Agent", CommonConfig.userAgent)
        .header("Accept-Language", CommonConfig.appLanguage)
        .header("X-Monomax-Subprofile", CommonConfig.selectedSubProfileId.toString())
        .build()

    it.proceed(request)
}

fun <T> provideService(retrofit: Retrofit, service: Class<T>): T {
    return retrofit.create(service)
}
