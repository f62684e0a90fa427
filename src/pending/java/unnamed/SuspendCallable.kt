/*
 * Suspending unit of work whose invoke runs execute inside a trace scope opened by ji3.a and
 * closed by use on every exit. Before executing, it stores a value built from context, and results
 * of type pu0 are passed to zi3.a. Failures are reported to the trace and rethrown as SDK
 * exception types.
 */
package unnamed

import java.util.concurrent.CancellationException

public interface SuspendCallable {
    public val context: ads_mobile_sdk.cw0

    /**
     * The function executed asynchronously
     */
    public suspend fun execute(): n3j

    /**
     * Calling this method causes execution of [execute]
     */
    public suspend operator fun invoke(): n3j {
        return ads_mobile_sdk.ji3.a(ads_mobile_sdk.wv0.CUI_NAME_SIGNAL, o05.a, true).use { trace ->
            try {
                ads_mobile_sdk.ji3.a().e().t = ads_mobile_sdk.u73(context, 6)
                val result = execute()
                if (result is ads_mobile_sdk.pu0) {
                    ads_mobile_sdk.zi3.a(result, false)
                }
                result
            } catch (e: Throwable) {
                trace.b(e)
                // Checked before the mapping below, so j8j escapes unwrapped, having only gone
                // through trace.b.
                if (e is j8j) {
                    throw e
                }
                if (e !is rjh && e !is CancellationException) {
                    trace.a(e)
                }
                // Failures leave wrapped in the SDK's own exception types
                throw when (e) {
                    is rjh -> ads_mobile_sdk.lw0(e)
                    is CancellationException -> ads_mobile_sdk.du0(e)
                    is ads_mobile_sdk.dv0 -> e
                    else -> ads_mobile_sdk.iu0(e)
                }
            }
        }
    }
}
