/*
 * Adapts a HintStream into a flow of GenerationalHint by collecting the source through a
 * GenerationalHintMapper that carries this generation.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenerationalHintFlow(
    val source: HintStream,
    val generation: Int,
) : Flow<GenerationalHint> {
    override suspend fun collect(collector: FlowCollector<GenerationalHint>) {
        source.collect(GenerationalHintMapper(collector, generation))
    }
}
