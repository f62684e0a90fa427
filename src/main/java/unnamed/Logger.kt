package unnamed

import timber.log.Timber

/**
 * The app's log. Every message goes to Timber, so it shows only where a Timber tree is planted.
 * [logger] and [Logger2] are the names some callers reach the same log through.
 */
object Logger {
    @JvmStatic val logger: Logger get() = this
    @get:JvmName("logger2Self") val Logger2: Logger get() = this

    @JvmStatic fun log(message: Any?) = Timber.d(message.toString())
    @JvmStatic fun debug(message: Any?) = Timber.d(message.toString())
    @JvmStatic fun i(message: Any?) = Timber.i(message.toString())
    @JvmStatic fun info(message: Any?) = Timber.i(message.toString())
    @JvmStatic fun warn(message: Any?) = Timber.w(message.toString())
    @JvmStatic fun warn(tag: String, message: String?) = Timber.tag(tag).w(message)
    @JvmStatic fun warn(t: Throwable, message: String?) = Timber.w(t, message)
    @JvmStatic fun e(message: Any?) = Timber.e(message.toString())
    @JvmStatic fun error(message: Any?) = Timber.e(message.toString())
    @JvmStatic fun error(t: Throwable, message: String?) = Timber.e(t, message)
    @JvmStatic fun logError(message: Any?) = Timber.e(message.toString())
    @JvmStatic fun logError(t: Throwable, message: String?) = Timber.e(t, message)
    @JvmStatic fun logException(t: Throwable, message: String? = null) = Timber.e(t, message)
}

/** The same log under the numbered names some callers use. */
typealias Logger2 = Logger
typealias Logger4 = Logger
