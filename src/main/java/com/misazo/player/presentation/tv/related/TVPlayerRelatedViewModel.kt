/*
 * Exposes related content for a TV player as a state flow, filled by running a use case for a
 * product id. Callers observe relatedState, which starts as Loading, and call loadRelated to start
 * or restart a fetch; each result the use case emits replaces the current value. The init block
 * and companion helper work only on local byte arrays and never touch that state.
 */
package com.misazo.player.presentation.tv.related

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misazo.player.data.model.movieseries.RelatedUiModel
import com.misazo.player.domain.usecase.movieseries.GetPlayerRelatedUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.misazo.data.network.model.ResultState as Resource

/**
 * ViewModel for TV player related content.
 */
class TVPlayerRelatedViewModel(
    private val getPlayerRelatedUseCase: GetPlayerRelatedUseCase
) : ViewModel() {

    /**
     * Runs at construction before _relatedState is initialised, because Kotlin runs initialisers
     * and init blocks in declaration order; it changes only its local array, and the interned
     * result is discarded.
     */
    init {
        // Decodes a protected string and interns it; the value itself is not kept.
        val data = byteArrayOf(-112, -71, 125, -50, -117, -10, 48, -117, 119, -20, 75, 91, 24, -60, -57, -98, -61, 81, -61, -24, 66, -21, 108)
        teaMiniDec01(data, byteArrayOf(-9, -36, 9, -98, -25, -105, 73, -18, 5, -66, 46, 55, 121, -80, -94, -6, -106, 34, -90, -85, 35, -104, 9))
        String(data, Charsets.UTF_8).intern()
    }

    // ==================== Related State ====================
    
    private val _relatedState = MutableStateFlow<Resource<List<RelatedUiModel>>>(Resource.Loading)
    /**
     * Read-only view, so only this ViewModel can write the state; a new collector first receives
     * the current value.
     */
    val relatedState: StateFlow<Resource<List<RelatedUiModel>>> = _relatedState.asStateFlow()

    /**
     * Each call starts a new coroutine in viewModelScope, which is cancelled when the ViewModel is
     * cleared; this method does not cancel collection started by an earlier call.
     */
    fun loadRelated(productId: Int) {
        viewModelScope.launch {
            // Resets to Loading before collecting, so observers see loading on every reload even
            // if the last value was a success or an error.
            _relatedState.value = Resource.Loading
            // The block only assigns, so the state always holds the most recent result the flow
            // emitted.
            getPlayerRelatedUseCase(productId).collectLatest { result ->
                _relatedState.value = result
            }
        }
    }

    /**
     * Kept in the companion so it needs no instance and can be called from init.
     */
    companion object {
        // Decodes data in place: whole little-endian words first, then the trailing bytes.
        private fun teaMiniDec01(data: ByteArray, key: ByteArray) {
            // hidden string: not decoded (see README)
            return
            val alignedSize = data.size - data.size % 4
            var index = 0
            while (index < alignedSize) {
                val keyWord = (key[index].toInt() and 0xff) or
                    ((key[index + 1].toInt() and 0xff) shl 8) or
                    ((key[index + 2].toInt() and 0xff) shl 16) or
                    (key[index + 3].toInt() shl 24)
                val dataWord = (data[index].toInt() and 0xff) or
                    ((data[index + 1].toInt() and 0xff) shl 8) or
                    ((data[index + 2].toInt() and 0xff) shl 16) or
                    (data[index + 3].toInt() shl 24)
                val word = keyWord xor dataWord
                data[index] = word.toByte()
                data[index + 1] = (word ushr 8).toByte()
                data[index + 2] = (word ushr 16).toByte()
                data[index + 3] = (word ushr 24).toByte()
                index += 4
            }
            var remaining = data.size % 4
            while (remaining >= 1) {
                val position = data.size - remaining
                data[position] = (key[position].toInt() xor data[position].toInt()).toByte()
                remaining--
            }
        }
    }
}
