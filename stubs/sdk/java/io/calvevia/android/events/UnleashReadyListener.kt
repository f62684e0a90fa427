// Stand-in for the Unleash ready callback (not served here).
package io.calvevia.android.events

interface UnleashReadyListener {
    fun onReady()
}
