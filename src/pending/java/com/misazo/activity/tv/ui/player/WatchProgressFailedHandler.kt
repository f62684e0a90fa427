/*
 * Wraps the player activity as a String callback that passes each received string to its
 * onUpdateWatchProgressFailed method.
 */
package com.misazo.activity.tv.ui.player

import kotlin.jvm.functions.Function1

class WatchProgressFailedHandler(receiver: TVPlayerActivity) : Function1<String, Unit> {
    private val receiver: TVPlayerActivity = receiver

    override fun invoke(p1 : String): Unit {
        this.receiver.onUpdateWatchProgressFailed(p1)
    }
}
