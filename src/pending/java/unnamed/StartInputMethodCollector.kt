package unnamed

/**
 * Observes the interceptor chain and, for each latest value, runs its input method session.
 * The session never returns normally, and the observed flow is never expected to complete.
 */
internal class StartInputMethodCollector(
    private val interceptor: ChainedInterceptor,
    private val sessionHandle: TextInputSessionHandle,
    private val stateSink: CompositeSourceListener
) {
    suspend operator fun invoke(): Nothing {
        val interceptorFlow = observeInterceptors(InterceptorChainReader(interceptor))
        collectLatestValue(interceptorFlow) {
            it.runSession()
        }
        // Reaching here means the interceptor flow completed, which is treated as a bug; error()
        // throws, so invoke still returns Nothing.
        error("Interceptors flow should never terminate.")
    }
}
