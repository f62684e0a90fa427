/*
 * Groups standalone helpers that share no state. They run suspend tasks so that one failure does
 * not stop the rest, and build JVM constructor descriptors and slash-prefixed qualified names.
 * They also copy a CaptureConfig index by index, throw a saved-state error, and turn a list into
 * an EventPayload as the EventPayloadMapper.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashSet

object SuspendUtils : EventPayloadMapper {

    // Runs every collected task even after one fails; the first failure is rethrown with the later ones suppressed.
    @JvmStatic
    suspend fun runAllSuspending(
        items: List<Any?>,
        provider: CoroutineScopeProvider
    ) {
        // All items are cast and gathered inside provider.execute before any task runs; an item
        // that is not a function fails the cast with ClassCastException.
        val list = ArrayList<suspend () -> Unit>()
        provider.execute {
            for (item in items) {
                list.add(item as suspend () -> Unit)
            }
        }
        var error: Throwable? = null
        val iterator = list.iterator()

        while (iterator.hasNext()) {
            val task = iterator.next()
            try {
                task()
            } catch (e: Throwable) {
                if (error == null) {
                    error = e
                } else {
                    ErrorReporter6.addSuppressed(error, e)
                }
            }
        }

        if (error != null) {
            throw error
        }
    }

    @JvmStatic
    fun constructorDescriptors(vararg parameterTypes: String): Array<String?> {
        val list = ArrayList<String?>(parameterTypes.size)

        for (j in parameterTypes.indices) {
            // Example: "I" becomes "<init>(I)V", a constructor descriptor with a void return.
            list.add("<init>(${parameterTypes[j]})V")
        }

        return list.toTypedArray()
    }

    @JvmStatic
    fun copy(source: CaptureConfig): CaptureConfig {
        // The copy's length comes from newEmpty, and each index below that length is read from
        // source.
        val result = source.newEmpty()
        val size = result.size()
        for (i in 0 until size) {
            result.set(i, source.get(i))
        }
        return result
    }

    @JvmStatic
    fun qualifiedNames(prefix: String, vararg names: String?): LinkedHashSet<String?> {
        val result = LinkedHashSet<String?>()
        for (engineName in names) {
            // Example: prefix "a" with names "b", "b", null gives ["a.b", "a.null"]; the set keeps
            // first-insertion order and drops duplicates.
            result.add("$prefix.$engineName")
        }
        return result
    }

    @JvmStatic
    fun javaLangNames(prefix: String, vararg names: String?): LinkedHashSet<String?> {
        // Example: prefix "Foo" with "x" yields "java/lang/Foo.x".
        return qualifiedNames("java/lang/$prefix", *names)
    }

    @JvmStatic
    fun javaUtilNames(prefix: String, vararg names: String?): LinkedHashSet<String?> {
        return qualifiedNames("java/util/$prefix", *names)
    }

    @JvmStatic
    fun throwInvalidSavedState(key: String) {
        throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
    }

    override fun map(value: Any?): EventPayload {
        // Any value that is not a List throws ClassCastException here.
        return EventPayloadFactory.fromList(value as List<*>)
    }
}
