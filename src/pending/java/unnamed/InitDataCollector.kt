/*
 * Runs a suspend transform over the value held in outerData while initDone.a is false, passing a
 * changed result to dataStoreImpl.j and storing it before returning it.
 */
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef as tce

class InitDataCollector(
    val mutex: usb,
    val initDone: pce,
    val outerData: tce<Any?>,
    val dataStoreImpl: DataStoreImpl<Any>,
): vv7<Any?> {

    override suspend fun a(transform: suspend (Any?) -> Any?): Any? {
        // h(null) sits in finally, so it runs after e() even when transform throws or the state
        // check fails.
        mutex.e()
        try {
            if(initDone.a) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete."
                )
            }
            val t = outerData.a
            val y = transform(t)
            // Compared with equals, so an equal result skips both j and the store.
            if(y != outerData.a) {
                dataStoreImpl.j(y, false)
                outerData.a = y
            }
            return outerData.a
        } finally {
            mutex.h(null)
        }
    }

}
