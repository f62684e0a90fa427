/*
 * Bridges a flow of selected-match live results into TVMatchViewModel. Each Resource handed to
 * emit goes unchanged to the view model's _state, in the order the upstream flow produces them.
 */
package com.misazo.player.presentation.tv.match.screen

import com.misazo.player.domain.model.MatchLiveNextUiModel
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Resource

/**
 * Forwards each selected-match live result into the view model's state.
 */
internal class SelectMatchLiveCollector<T> constructor(
    private val viewModel: TVMatchViewModel,
) : FlowCollector<Resource<List<MatchLiveNextUiModel>>> {
    /**
     * emit is a suspend call, so the upstream flow waits here until _state.emit returns. Values
     * therefore reach the view model one at a time, in the order they were emitted.
     */
    override suspend fun emit(value: Resource<List<MatchLiveNextUiModel>>) {
        viewModel._state.emit(value)
    }

    private fun xorInplace_Decrypt_01(block: ByteArray, key: ByteArray) {
        lateinit var keyData: ByteArray
        var pos = 0
        var nextPos = 0
        var state = -1850458006
        lateinit var data: ByteArray
        // Flattened state machine: each pass maps the current state to a case
        while (true) {
            val high = state ushr 8
            var flag = 1
            val rotated = high - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or high)
            val mixed = -1700147435 - (rotated and 2 or 2028104049 - rotated)
            state = -1396193641
            when (0xaebb822b.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                -1940167324 -> {
                    val current = keyData[pos]
                    val negCurrent = 0 - current
                    keyData[pos] = ((current.toInt() and negCurrent.inv()).toByte() - (current.toInt().inv() and negCurrent).toByte()).toByte()
                    state = 614229416
                    continue
                }
                -360299937 -> {
                    val value = keyData[nextPos].toDouble()
                    if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = 427928065
                    }
                    if (flag != 0) {
                        state = 614229416
                    }
                    pos = nextPos
                    continue
                }
                399486784 -> return
                585276366 -> {
                    if (block.size <= 0) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = 1985663266
                    } else {
                        state = -1396193641
                    }
                    data = block
                    keyData = key
                    nextPos = 0
                    continue
                }
                1733787683 -> {
                    val current = data[pos]
                    val other = keyData[pos]
                    data[pos] = ((other + current).toByte() - ((other.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                    nextPos = (pos xor 1) + (pos and 1) * 2
                    val position = nextPos.toLong()
                    val limit = data.size.toLong()
                    if (((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1) != 0) {
                        state = 1985663266
                        continue
                    }
                }
                else -> {
                }
            }
            state = -1396193641
        }
    }
}
