/*
 * Resolves an Event2Tracker on demand from the Koin scope tied to the given component, passing the
 * optional qualifier and parameter supplier through.
 */
package com.misazo.activity.tv.ui

import android.content.ComponentCallbacks
import com.misazo.data.eventtracker.Event2Tracker
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.functions.Function0

/**
 * Every invoke does a fresh scope lookup; whether it returns the same instance depends on how
 * Event2Tracker is bound.
 */
class Event2TrackerInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: Function0<ParametersHolder>?) : Function0<Event2Tracker> {
    override fun invoke(): Event2Tracker {
        return callbacks.getKoinScope().get(Event2Tracker::class, this.qualifier, function)
    }
}
