// Stand-in for the Unleash feature-flag client (not served here): flags come from the local map localToggles; a flag not in it is off. No flag server is contacted.
package io.calvevia.android

import android.content.Context
import io.calvevia.android.data.UnleashContext
import io.calvevia.android.events.UnleashReadyListener

class DefaultUnleash(private val androidContext: Context, private val unleashConfig: UnleashConfig) {

    private var context: UnleashContext? = null

    fun setContext(context: UnleashContext) {
        this.context = context
    }

    /** The local flags are at hand at once, so the client is ready as soon as it starts. */
    fun start(eventListeners: List<UnleashReadyListener> = emptyList()) {
        eventListeners.forEach { it.onReady() }
    }

    fun isEnabled(toggleName: String): Boolean = localToggles[toggleName] ?: false

    companion object {
        /** The flags this client answers, by toggle name (tests may set them). */
        @JvmStatic
        val localToggles: MutableMap<String, Boolean> = java.util.concurrent.ConcurrentHashMap()
    }
}
