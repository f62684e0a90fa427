/*
 * Emits an empty result to the view model's player stream when a flow of player results starts,
 * built as a two-argument suspend lambda. The typed invoke makes a fresh instance through create
 * and runs its invokeSuspend at once, so each call starts at label 0. Label 0 sends
 * ApiResult.Empty to _streamResult.k. Any other label decodes a message in place with
 * xorInplaceAddDecrypt05 and hands it to Errors.raise.
 */
package unnamed

import com.misazo.player.domain.model.PlayerModel
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

class LiveStreamLoading(
    private val viewModel: MonomaxMainViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LiveStreamLoading(viewModel, completion as Continuation<Any?>) as Continuation<Unit>
    }

    operator fun invoke(n: FlowCollector2<ApiResult<PlayerModel>>, rb: Continuation<Unit>): Any? {
        // A fresh instance for each call keeps calls from sharing label. The collector argument is
        // not kept.
        return (create(n, rb) as LiveStreamLoading).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        if (label == 0) {
            // Rethrows when the resumed value is a failed Result, before anything is emitted.
            ResultKt.throwOnFailure(value)
            viewModel._streamResult.k(ApiResult.Empty)
            return Unit
        }
        val message = byteArrayOf()
        xorInplaceAddDecrypt05(message, byteArrayOf())
        Errors.raise(String(message, StandardCharsets.UTF_8).intern())
        return null
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as FlowCollector2<ApiResult<PlayerModel>>, p2 as Continuation<Unit>)
    }

    /**
     * Returns 1 for every argument, NaN included, because ordered and equality comparisons with
     * NaN are both false.
     */
    private fun nanSign(d: Double): Int = if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1

    private fun xorInplaceAddDecrypt05(src: ByteArray, key: ByteArray) {
        // Bytes before wordEnd are handled in whole words. With 10 bytes, wordEnd is 8, so words
        // start at 0 and 4, and bytes 8 and 9 go to the tail loop. key must be at least as long as
        // src.
        val wordEnd = src.size - src.size % 4
        var i = 0
        if (wordEnd > 0) {
            // whole 4-byte little-endian words
            do {
                // Byte 3 needs no 0xff mask because shl 24 pushes its sign-extension bits out. The
                // lower bytes are masked, so a byte of -1 (0xFFFFFFFF as an Int) adds only 0xFF.
                val keyByte3 = key[i + 3].toInt() shl 24
                val keyByte2 = (key[i + 2].toInt() and 0xff) shl 16
                val keyUpper = BitMerge.merge(keyByte2, keyByte3, 1, (-1 - keyByte2) or (-1 - keyByte3))
                val keyByte1 = (key[i + 1].toInt() and 0xff) shl 8
                val keyWord = (keyByte1 or keyUpper) or (key[i].toInt() and 0xff)
                val dataByte3 = src[i + 3].toInt() shl 24
                val dataByte2 = (src[i + 2].toInt() and 0xff) shl 16
                val dataByte1 = (src[i + 1].toInt() and 0xff) shl 8
                val dataByte0 = src[i].toInt() and 0xff
                // Here nanSign gives 1, and 1 ushr 31 is 0, so the shift count is 0.
                val shiftedKey = keyWord shl (nanSign(keyWord.toDouble()) ushr 31)
                val dataWord = (dataByte3 + 1651633572) + dataByte2 + dataByte0 + dataByte1
                val word = WordMix.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                src[i] = word.toByte()
                src[i + 1] = (word ushr 8).toByte()
                src[i + 2] = (word ushr 16).toByte()
                src[i + 3] = (word ushr 24).toByte()
                i += 4
            } while (i < wordEnd)
        }
        // trailing bytes, from the first remaining one to the last
        var remaining = src.size % 4
        while (remaining >= 1) {
            val negated = -remaining
            val checkIndex = IndexSum.sum(0, (src.size and 2) or IndexTerm.term(negated, -4, 1, src.size), negated * 3, 1)
            // pos rises as remaining falls. With 10 bytes, remaining 2 gives pos 8 and remaining 1
            // gives pos 9.
            val pos = src.size - remaining
            if (nanSign(key[checkIndex].toDouble()) <= -1) {
                key[pos] = (key[pos] + key[pos]).toByte()
            }
            src[pos] = (src[pos].toInt() xor key[pos].toInt()).toByte()
            remaining--
        }
    }

}
