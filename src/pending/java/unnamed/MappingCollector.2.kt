/*
 * Each emitted vpb becomes an fsc for the wrapped collector. value.b.e and a tpb go into a d26,
 * which is wrapped with a upb in a c26. That result is passed along with value.a.b, value.a.c and
 * an s99 built from value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector<T : Any>(
    private val collector: FlowCollector<fsc<T>>,
) : FlowCollector<vpb<*, T>> {
    override suspend fun emit(value: vpb<*, T>) {
        val adapter1 =
            d26(value.b.e, tpb<T>(value, null))

        val completionFlow =
            c26(
                adapter1,
                upb<T>(value, null),
            )

        return collector.emit(
            fsc(
                completionFlow,
                value.a.b,
                value.a.c,
                s99<Any?, Any?>(2, value),
            ),
        )
    }
}
