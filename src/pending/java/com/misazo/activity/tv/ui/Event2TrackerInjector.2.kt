package com.misazo.activity.tv.ui

import android.content.ComponentCallbacks
import com.misazo.data.eventtracker.Event2Tracker
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.functions.Function0

/**
 * Resolves the [Event2Tracker] from the Koin scope of the given component.
 */
internal class Event2TrackerInjector(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<Event2Tracker> {

    /**
     * Resolves anew on every call, honouring the optional qualifier and lazily built parameters;
     * resolution fails if no Event2Tracker is bound in that scope.
     */
    override fun invoke(): Event2Tracker {
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
