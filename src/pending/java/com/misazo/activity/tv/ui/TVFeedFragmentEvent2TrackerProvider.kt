/*
 * Supplies an Event2Tracker on demand by asking the Koin scope of the given component, passing the
 * optional qualifier and parameters through.
 */
package com.misazo.activity.tv.ui

import android.content.ComponentCallbacks
import com.misazo.data.eventtracker.Event2Tracker
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.functions.Function0

class TVFeedFragmentEvent2TrackerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<Event2Tracker> {
    /**
     * Resolves the Event2Tracker from the Koin scope of the component.
     */
    override fun invoke(): Event2Tracker {
        // Each call performs a fresh lookup, so instance reuse depends on how Koin defines
        // Event2Tracker.
        return callbacks.getKoinScope().get(Event2Tracker::class, qualifier, parameters)
    }
}
