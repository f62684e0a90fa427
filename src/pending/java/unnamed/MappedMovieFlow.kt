/*
 * Wraps an upstream Resource flow so that each collector receives values converted by
 * MappedMovieCollector, with nothing running until collect is called.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedMovieFlow(val upstream: Flow<Resource<*>>) : Flow<Resource<List<Movie>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<Movie>>>) {
        val mappedCollector = MappedMovieCollector(collector)
        upstream.collect(mappedCollector)
    }
}
