package com.misazo.player.presentation.tv.screen.movieseries

import com.misazo.player.data.model.movieseries.StreamResponse
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Resource

internal class ProductStreamCollector(
    private val viewModel: TVPlayerViewModel,
    private val episodeId: Int
) : FlowCollector<Resource<StreamResponse>> {
    override suspend fun emit(value: Resource<StreamResponse>) {
        // Every emission, including non-success states, is published to the stream data before the
        // episode lookup runs.
        viewModel._streamData.k(value)
        if (value is Resource.Success) {
            val episodes = value.response?.data?.episodes
            // Position of the requested episode, or 0 when it is missing
            val index = if (episodes != null) {
                // indexOfFirst returns -1 when no episode has the id, so that case falls back to
                // position 0.
                episodes.indexOfFirst { it.id == episodeId }.takeIf { it != -1 } ?: 0
            } else {
                0
            }
            viewModel.mapToPlayerModel(value.response, index)
        }
    }

    companion object {
        // XORs each byte of data with the key byte at the same position
        private fun xorInPlace(
            data: ByteArray,
            key: ByteArray
        ) {
            for (i in data.indices) {
                // Key must be at least as long as data, or indexing key throws.
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
