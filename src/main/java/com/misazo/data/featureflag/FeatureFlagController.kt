package com.misazo.data.featureflag

import android.content.Context
import io.calvevia.android.DefaultUnleash
import io.calvevia.android.UnleashConfig
import io.calvevia.android.data.UnleashContext
import io.calvevia.android.events.UnleashReadyListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

object FeatureFlagController: KoinComponent {

    // 30m 1800000
    // 10m 600000
    private const val POLLING_INTERVAL: Long = 600000
    /**
     * Polling runs every 10 minutes and metrics are sent every 30 minutes, both in milliseconds.
     */
    private const val METRIC_INTERVAL: Long = 1800000

    private val applicationContext: Context by inject()

    /**
     * The first answer per flag is kept until the member changes or the client becomes ready, so
     * later polled changes are not seen by isEnable.
     */
    private val featureFlag: MutableMap<String, Boolean> = mutableMapOf()

    private val unleash: DefaultUnleash by lazy {
        DefaultUnleash(
            applicationContext,
            UnleashConfig.newBuilder("YOUR_APP_NAME")
                .proxyUrl("https://flags.example/api/frontend")
                .clientKey("YOUR_UNLEASH_CLIENT_KEY")
                .pollingStrategy
                .interval(POLLING_INTERVAL)
                .metricsStrategy
                .interval(METRIC_INTERVAL)
                .build(),
        ).apply {
            this.setContext(initialContext)
        }
    }

    /**
     * Declared after unleash but read only when the lazy block first runs, so it is initialised by
     * then.
     */
    private val initialContext: UnleashContext = UnleashContext.newBuilder().build()

    /**
     * Call once early; flags read before the ready callback may report their default.
     */
    /** Flags are asked for this member from now on. */
    fun setMemberId(memberId: String) {
        unleash.setContext(UnleashContext.newBuilder().userId(memberId).build())
        featureFlag.clear()
    }

    fun start () {
        unleash.start(
            listOf(
                object : UnleashReadyListener {
                    override fun onReady() {
                        Timber.d("Unleash center is Ready")
                        featureFlag.clear()
                    }
                },
            ),
        )
    }

    fun isEnable(type: FeatureFlagType): Boolean {
        val isEnable = featureFlag[type.key]
        return if (isEnable != null) {
            Timber.d("get feature flag key : $type isEnable $isEnable (cached)")
            isEnable
        }
        else {
            // Only reached on a cache miss; the result is cached until the client becomes ready.
            val enableResult = unleash.isEnabled(type.key)
            featureFlag[type.key] = enableResult
            Timber.d("get feature flag key : $type isEnable $enableResult (unleash)")
            enableResult
        }
    }
}
