/*
 * Resolves an Event2Tracker from the Koin scope of the given component each time it is invoked,
 * forwarding the optional qualifier and parameters factory.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.ComponentCallbacks
import com.misazo.data.eventtracker.Event2Tracker
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.functions.Function0

class MBProductDetailActivitySpecialInjectDefault1(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<Event2Tracker> {
    /**
     * Nothing is cached, so each call repeats the scope lookup.
     */
    override operator fun invoke(): Event2Tracker = thisInject.getKoinScope().get(Event2Tracker::class, qualifier, parameters)
}
