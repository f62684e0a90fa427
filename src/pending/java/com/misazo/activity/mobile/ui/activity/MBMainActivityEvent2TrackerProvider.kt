/*
 * Supplies the Event2Tracker lazily: it holds the component, qualifier and parameter factory at
 * construction, and the Koin lookup runs only when invoke is called.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.ComponentCallbacks
import com.misazo.data.eventtracker.Event2Tracker
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.functions.Function0

/**
 * Resolves the [Event2Tracker] from the Koin scope of the given component.
 */
class MBMainActivityEvent2TrackerProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
    /**
     * Each call does a fresh scope lookup; nothing is cached here.
     */
    override fun invoke(): Event2Tracker? =
            callbacks.getKoinScope().get(Event2Tracker::class, qualifier, parameters)
}
