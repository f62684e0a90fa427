/*
 * Seeds an ObjectRef from dataStoreImpl.f(true).b and runs every initializer in initDataStore.o
 * against one InitDataCollector. It then sets the done flag, after which calls on that collector
 * throw, and returns eq3 built from the final value's hash, a version and the value.
 */
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef as tce

suspend fun InitDataCoroutine(
    dataStoreImpl: DataStoreImpl<Any>,
    initDataStore: DataStoreImpl<Any>.InitDataStore,
): eq3<Any?> {
    val dataChangeMutex: usb = wsb()
    val outerReceiverDone = pce()
    val outerReceiver = tce<Any?>()
    outerReceiver.a = dataStoreImpl.f(true).b

    val outerInitializerApi = InitDataCollector(
        mutex = dataChangeMutex,
        initDone = outerReceiverDone,
        outerData = outerReceiver,
        dataStoreImpl = dataStoreImpl,
    )

    with(outerInitializerApi) {
        for(init in initDataStore.o ?: emptyList()) {
            init(outerInitializerApi)
        }
    }
    // Cleared after the loop, so a later call finds no initializers to run.
    initDataStore.o = null

    dataChangeMutex.e()
    try { outerReceiverDone.a = true } finally { dataChangeMutex.h(null) }

    val t = outerReceiver.a
    // A null value hashes to 0.
    val hashCode = t?.hashCode() ?: 0
    // The cast throws unless d() yields an Int.
    val version = dataStoreImpl.g().d() as Int
    return eq3(hashCode, version, t)
}
