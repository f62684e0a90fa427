/*
 * Builds a TVMonomaxPlayerViewModel for a ViewModelOwner. invoke takes the owner's store and
 * extras from extrasProducer, falling back to the owner's defaults, and passes them with the
 * owner's scope, qualifier and parameters to ViewModelResolver. The companion holds a private
 * routine that XORs buffer byte by byte against keyBuffer at matching indices, driven by a state
 * loop.
 */
package com.misazo.player.presentation.tv.match.screen

import com.misazo.player.presentation.tv.screen.sport.TVMonomaxPlayerViewModel
import unnamed.ScopeResolver
import unnamed.ViewModelOwner
import unnamed.ViewModelResolver
import androidx.lifecycle.ViewModel as cgj
import androidx.lifecycle.viewmodel.CreationExtras as hj3
import kotlin.jvm.functions.Function0 as wf6
import org.koin.core.qualifier.Qualifier as y4e

class TVNextMatchActivityMonomaxViewModelProvider(
    private val thisViewModel: ViewModelOwner,
    private val qualifier: y4e?,
    private val extrasProducer: wf6?,
    private val parameters: wf6?,
) : wf6 {
    override fun invoke(): cgj {
        val owner = thisViewModel
        val ownerQualifier = this.qualifier
        val ownerParameters = this.parameters
        val viewModelStore = owner.viewModelStore
        // A null extrasProducer or a null result uses the default extras; a non-null result that
        // is not hj3 makes the cast throw.
        val extras = (extrasProducer?.invoke() as hj3?)
            ?: owner.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolveOwnerScope(owner)
        return ViewModelResolver.resolveViewModel(
            TVMonomaxPlayerViewModel::class,
            viewModelStore,
            extras,
            ownerQualifier,
            scope,
            ownerParameters
        )
    }

    companion object {
        // Not called; state machine that rewrites buffer in place using keyBuffer.
        @JvmStatic
        private fun xorInplace_Decrypt_01(buffer: ByteArray, keyBuffer: ByteArray) {
            var keyBytes: ByteArray? = null
            var index = 0
            var nextIndex = 0
            var state = -1850458006
            var target: ByteArray? = null
            while (true) {
                val shifted = state ushr 8
                var flag = 1
                val mixed = shifted - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or shifted)
                val folded = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                state = -1396193641
                when (0xaebb822b.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                    -1940167324 -> {
                        val key = keyBytes!!
                        val keyByte = key[index]
                        val negated = 0 - keyByte
                        // (k and ~(-k)) - (~k and -k) equals k - (-k), so the key byte is doubled
                        // with wraparound: 0x41 becomes 0x82.
                        key[index] = ((keyByte.toInt() and negated.inv()).toByte() - (keyByte.toInt().inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        val keyValue = keyBytes!![nextIndex].toDouble()
                        // Comparisons with NaN are always false, so flag stays 1 and state becomes
                        // 614229416.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        index = nextIndex
                        continue
                    }
                    399486784 -> return
                    585276366 -> {
                        // An empty buffer clears flag, leaving state at -1396193641 instead of
                        // 1985663266.
                        if (buffer.size <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1985663266
                        } else {
                            state = -1396193641
                        }
                        target = buffer
                        keyBytes = keyBuffer
                        nextIndex = 0
                        continue
                    }
                    1733787683 -> {
                        val data = target!!
                        val dataByte = data[index]
                        val keyByte = keyBytes!![index]
                        // k + d - 2 * (k and d) is k xor d.
                        data[index] = ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // Always index + 1: 4 gives 5 + 0, and 5 gives 4 + 2 = 6. Once the next
                        // index reaches the end, the code falls to the reset.
                        nextIndex = (index xor 1) + (index and 1) * 2
                        val nextLong = nextIndex.toLong()
                        val sizeLong = data.size.toLong()
                        if ((((if (nextLong < sizeLong) -1 else if (nextLong == sizeLong) 0 else 1) ushr 31) and 1) != 0) {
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
}
