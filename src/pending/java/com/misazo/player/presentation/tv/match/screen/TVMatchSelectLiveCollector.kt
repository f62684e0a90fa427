/*
 * Forwards each collected ApiResult list unchanged into the view model's _state, and also holds a
 * private routine that XORs a byte array in place with a key. That routine is a loop in which an
 * integer state picks one step per pass. Setup binds the arrays and starts at index 0, and the XOR
 * step then walks indices up to size - 1. Other steps inspect a key byte or double it before that
 * index is processed. Key bytes are read at the same indices as data, so key must be at least as
 * long as data.
 */
package com.misazo.player.presentation.tv.match.screen

import com.misazo.player.domain.model.MatchLiveNextUiModel
import unnamed.ApiResult

internal class TVMatchSelectLiveCollector(
    private val viewModel: TVMatchViewModel
) : kotlinx.coroutines.flow.FlowCollector<ApiResult<List<MatchLiveNextUiModel>>> {
    override suspend fun emit(value: ApiResult<List<MatchLiveNextUiModel>>) {
        viewModel._state.emit(value)
    }

    // Flattened state machine; each pass picks its branch from a scrambled copy of the state.
    private fun xorInplaceDecrypt01(data: ByteArray, key: ByteArray) {
        var keyBytes: ByteArray? = null
        var index = 0
        var nextIndex = 0
        var state = -1850458006
        var target: ByteArray? = null
        while (true) {
            val highBits = state ushr 8
            var proceed = 1
            // highBits - 1 - (not b or highBits) reduces to highBits or b, with b being state shl
            // 24, so rotated is state rotated right by 8; 0x12345678 becomes 0x78123456.
            val rotated = highBits - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or highBits)
            val mixed = -1700147435 - ((rotated and 2) or (2028104049 - rotated))
            state = -1396193641
            when (0xaebb822b.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                -1940167324 -> {
                    val current = keyBytes!![index]
                    val negated = 0 - current
                    // (c and not n) - (not c and n) equals c - n, and n is -c, so the key byte is
                    // doubled with byte wraparound; 3 becomes 6.
                    keyBytes!![index] = ((current.toInt() and negated.inv()).toByte() - (current.toInt().inv() and negated).toByte()).toByte()
                    state = 614229416
                    continue
                }
                -360299937 -> {
                    val probe = keyBytes!![nextIndex].toDouble()
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                        proceed = 0
                    }
                    if (proceed == 0) {
                        state = 427928065
                    }
                    if (proceed != 0) {
                        state = 614229416
                    }
                    // The index advanced by the XOR step becomes the working index for the
                    // key-byte steps.
                    index = nextIndex
                    continue
                }
                399486784 -> return
                585276366 -> {
                    // Empty data skips the XOR walk and leaves state at the reset value.
                    if (data.size <= 0) {
                        proceed = 0
                    }
                    state = if (proceed != 0) 1985663266 else -1396193641
                    target = data
                    keyBytes = key
                    nextIndex = 0
                    continue
                }
                1733787683 -> {
                    val current = target!![index]
                    val keyByte = keyBytes!![index]
                    // k + c - 2*(k and c) equals k xor c, so each data byte is XORed with the key
                    // byte at the same index.
                    target!![index] = ((keyByte + current).toByte() - ((keyByte.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                    // (i xor 1) + (i and 1)*2 equals i + 1; index 5 gives 4 + 2 = 6, and the walk
                    // goes on while this stays below data.size.
                    nextIndex = (index xor 1) + (index and 1) * 2
                    val position = nextIndex.toLong()
                    val limit = target!!.size.toLong()
                    if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                        state = 1985663266
                        continue
                    }
                }
                else -> {}
            }
            state = -1396193641
        }
    }
}
