package unnamed

class PlainTextProbe(private val source: lb1) {
    suspend fun probe(collector: wxe) {
        // Pass each value read from the source to the collector until the source reports it is done
        while (!source.d1()) {
            val j = source.j1()
            collector.a(j)
        }
    }
}
