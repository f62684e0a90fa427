/*
 * fetch requests a remote config using the key, attempt count, mask and limit from the given
 * config. It restarts the config with the response's seed (0 when there is no response), the
 * current formatted time and one of two mode values chosen by whether a response arrived, then
 * hands the result to handleResult.
 */
package unnamed

interface SuspendFetcher {
    suspend fun fetch(config: EncodedConfig) {
        val response = requestRemote(config.key, config.attempts, config.mask, config.limit)
        val seed = response?.seed ?: 0L
        val now = TimeFormats.formatCurrentTime()
        val mode = if (response != null) {
            5630
        } else {
            5631
        }
        val restarted = EncodedConfig.restart(config, seed, now, mode)
        handleResult(restarted)
    }

    suspend fun requestRemote(key: String, attempts: Int, mask: Int, limit: Int): EncodedConfig?

    suspend fun handleResult(config: EncodedConfig)

    suspend fun delayStep(step: Int)

    suspend fun submitBatch(items: ArrayList<*>)

    suspend fun enqueueJob()
}
