/*
 * Pairs log levels with android.util.Log priorities; NONE's Int.MAX_VALUE sits above every Log
 * priority.
 */
package io.calvevia.android.util

import android.util.Log

enum class LogLevel(val priority: Int) {
    NONE(Int.MAX_VALUE),
    ERROR(Log.ERROR),
    WARN(Log.WARN),
    INFO(Log.INFO),
    DEBUG(Log.DEBUG),
    VERBOSE(Log.VERBOSE)
}
