/*
 * Wraps a flow of trailer results so that collecting it collects the source through a MapCollector
 * built around the caller's collector.
 */
package com.misazo.player.data.repository

import com.misazo.player.data.model.movieseries.TrailersResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.misazo.data.network.model.ResultState as Resource
class TrailersMappedFlow(
    private val source: Flow<Resource<TrailersResponse?>>
): Flow<Resource<TrailersResponse?>> {
    override suspend fun collect(
        collector: FlowCollector<Resource<TrailersResponse?>>
    ) {
        // Each collect call runs source.collect again, and this class keeps no state between
        // collectors.
        source.collect(MapCollector(collector))
    }

    // XORs every byte of input with the key byte at the same index, in place
    private fun xorDecryptInPlace(input: ByteArray, key: ByteArray) {
        var i = 0

        while (i < input.size) {
            // The key must be at least as long as input or indexing throws, and key bytes past
            // input's length are ignored.
            input[i] = (input[i].toInt() xor key[i].toInt()).toByte()
            i++
        }
    }
}
