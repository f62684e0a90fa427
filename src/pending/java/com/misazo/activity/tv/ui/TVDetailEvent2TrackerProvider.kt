/*
 * Supplies an Event2Tracker on every invoke by looking that type up in the Koin scope of the given
 * component, using the stored qualifier and optional parameter factory; the lookup repeats on each
 * call.
 */
package com.misazo.activity.tv.ui

import android.content.ComponentCallbacks
import com.misazo.data.eventtracker.Event2Tracker
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.functions.Function0

class TVDetailEvent2TrackerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Event2Tracker> {
    override fun invoke(): Event2Tracker = callbacks.getKoinScope().get(Event2Tracker::class, qualifier, parameters)
}
