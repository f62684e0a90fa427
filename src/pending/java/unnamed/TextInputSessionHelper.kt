/*
 * Starts a text input session for a node, routing it through the TextInputInterceptor from the
 * node's composition locals when one is provided. Both functions return Nothing, so neither
 * returns normally.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import kotlin.jvm.functions.Function2

object TextInputSessionHelper {
    /**
     * The null default means that without a provider the host runs the session directly.
     */
    val sessionKey = staticCompositionLocalOf<TextInputInterceptor?> { null }

    suspend fun establishTextInputSession(nodeOwner: NodeOwner, block: StartInputCoroutine): Nothing {
        // The node must be attached before its host and layout node are looked up.
        if (!nodeOwner.node().isAttached) {
            error("establishTextInputSession called from an unattached node")
        }
        return startInputSession(
            ViewUtils.requireHost(nodeOwner),
            ViewUtils.requireLayoutNode(nodeOwner).compositionLocals.get(sessionKey) as TextInputInterceptor?,
            block
        )
    }

    // 有拦截器时交给拦截器建立会话，否则直接由宿主建立
    suspend fun startInputSession(
        host: TextInputHost,
        interceptor: TextInputInterceptor?,
        block: Function2<TextInputHost, Any?, Unit>
    ): Nothing {
        if (interceptor == null) {
            host.textInputSession(block)
        } else {
            interceptor.textInputSession(host, block)
        }
    }
}
