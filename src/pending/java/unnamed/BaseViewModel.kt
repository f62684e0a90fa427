package unnamed

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope

/**
 * Holds [AutoCloseable] objects that are closed when this [BaseViewModel] is cleared.
 */
public abstract class BaseViewModel {
    private val impl: CloseableStore?

    /**
     * Creates an instance bound to the given [CoroutineScope].
     */
    constructor(viewModelScope: CoroutineScope) {
        impl = CloseableStore(viewModelScope)
    }

    constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) {
        impl = CloseableStore(viewModelScope, *closeables)
    }

    constructor(vararg closeables: AutoCloseable) {
        impl = CloseableStore(*closeables)
    }

    constructor() {
        impl = CloseableStore()
    }

    @Deprecated(message = "Use the AutoCloseable overload")
    constructor(vararg closeables: Closeable) {
        impl = CloseableStore(*closeables)
    }

    /**
     * Closes all stored closeables the first time it is called, then calls [onCleared].
     */
    internal fun clear() {
        if (impl != null && !impl.isClosed) {
            impl.isClosed = true

            synchronized(impl.lock) {
                for (closeable in impl.map.values) {
                    CloseableStore.closeQuietly(closeable)
                }
                impl.set.forEach {
                    CloseableStore.closeQuietly(it)
                }
                impl.set.clear()
            }
        }

        onCleared()
    }

    /**
     * Adds [closeable] under [key].
     *
     * @param key      the key with which the `closeable` will be saved
     * @param closeable [AutoCloseable] object
     */
    fun addCloseable(key: String, closeable: AutoCloseable) {
        impl?.put(key, closeable)
    }

    /**
     * Called at the end of [clear].
     */
    open fun onCleared() {}

    /**
     * Add a closeable to be closed when this [BaseViewModel] is cleared.
     *
     * @param closeable An object to close.
     */
    @Deprecated(message = "Use the AutoCloseable overload")
    open fun addCloseable(closeable: Closeable) {
        if (impl != null) {
            impl.add(closeable)
        }
    }

    /**
     * Add a closeable to be closed when this [BaseViewModel] is cleared.
     *
     * @param closeable An object to close.
     */
    open fun addCloseable(closeable: AutoCloseable) {
        if (impl != null) {
            impl.add(closeable)
        }
    }

    /**
     * Returns the closeable stored under [key] by [addCloseable], or `null`.
     *
     * @param key the key to identify the stored object.
     * @param <T> The type of the closeable
     * @return the `closeable` identified by `key` or `null`
     */
    fun <T : AutoCloseable?> getCloseable(key: String): T? {
        impl?.let {
            synchronized(impl.lock) {
                return impl.map[key as Any] as T
            }
        }
        return null
    }
}
