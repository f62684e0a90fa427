// Stand-in for the Matomo analytics tracker (not served here): sends nothing, only logs each event it is given.
package org.matomo.sdk

import android.util.Log

class Tracker {
    fun track(event: Map<String, String>) {
        Log.d("MatomoTracker", "not sent: $event")
    }
}
