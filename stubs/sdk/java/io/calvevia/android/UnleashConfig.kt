// Stand-in for the Unleash client configuration (not served here): app name, proxy URL, client key and the polling and metrics intervals.
package io.calvevia.android

class UnleashConfig private constructor(
    private val appName: String,
    private val proxyUrl: String?,
    private val clientKey: String?,
    private val pollingIntervalMillis: Long,
    private val metricsIntervalMillis: Long,
) {
    class Builder internal constructor(private val appName: String) {
        private var proxyUrl: String? = null
        private var clientKey: String? = null
        val pollingStrategy = Interval(this)
        val metricsStrategy = Interval(this)

        fun proxyUrl(proxyUrl: String): Builder = apply { this.proxyUrl = proxyUrl }

        fun clientKey(clientKey: String): Builder = apply { this.clientKey = clientKey }

        fun build(): UnleashConfig =
            UnleashConfig(appName, proxyUrl, clientKey, pollingStrategy.millis, metricsStrategy.millis)
    }

    class Interval internal constructor(private val parent: Builder) {
        internal var millis: Long = 60_000L

        fun interval(millis: Long): Builder {
            this.millis = millis
            return parent
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(appName: String): Builder = Builder(appName)
    }
}
