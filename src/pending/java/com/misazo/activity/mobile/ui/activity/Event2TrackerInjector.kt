/*
 * Fetches an Event2Tracker from the Koin scope of the given component on every call, with no
 * caching, so it can serve wherever a () -> Event2Tracker provider is expected.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.ComponentCallbacks
import com.misazo.data.eventtracker.Event2Tracker
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class Event2TrackerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> Event2Tracker {
    override operator fun invoke(): Event2Tracker {
        // The qualifier and parameter function are passed through unchanged; with both null, the
        // unqualified definition is used with no parameters.
        return callbacks.getKoinScope().get<Event2Tracker>(
            qualifier,
            function
        )
    }
}
