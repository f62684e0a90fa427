/*
 * Forwards each player result from a flow into the view model's stream, built as a two-argument
 * suspend lambda that is rebuilt for each call. create stores the incoming ApiResult in receiver
 * on the new instance. The typed invoke then runs that instance's invokeSuspend at once. When
 * label is 0, invokeSuspend reads receiver back and passes it to _streamResult.k. Any other label
 * decodes a message in place with teaMiniDec01 and hands it to Errors.raise.
 */
package unnamed

import com.misazo.player.domain.model.PlayerModel
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

class LiveStreamResult(
    private val viewModel: MonomaxMainViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Assigned only by create, so it must be set before invokeSuspend runs on the same instance.
     */
    private var receiver: Any? = null

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LiveStreamResult(viewModel, completion as Continuation<Any?>).also {
            it.receiver = value
        } as Continuation<Unit>
    }

    operator fun invoke(apiResult: ApiResult<PlayerModel>, rb: Continuation<Unit>): Any? {
        return (create(apiResult, rb) as LiveStreamResult).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        // The cast is to a nullable type, so a null receiver is forwarded as null instead of
        // failing the cast.
        val apiResult = receiver as ApiResult<PlayerModel>?
        if (label == 0) {
            ResultKt.throwOnFailure(value)
            viewModel._streamResult.k(apiResult)
            return Unit
        }
        val message = byteArrayOf()
        teaMiniDec01(message, byteArrayOf())
        Errors.raise(String(message, StandardCharsets.UTF_8).intern())
        return null
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as ApiResult<PlayerModel>, p2 as Continuation<Unit>)
    }

    /**
     * Returns 1 for every argument, NaN included, because ordered and equality comparisons with
     * NaN are both false.
     */
    private fun nanSign(d: Double): Int = if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1

    private fun teaMiniDec01(src: ByteArray, key: ByteArray) {
        var i = 0
        // The word loop runs only when src holds at least one whole 4-byte word. A 3-byte array
        // goes straight to the tail loop.
        if (src.size - src.size % 4 > 0) {
            // whole 4-byte little-endian words
            do {
                // highIndex serves as the byte-3 position for the key read, the src read and the
                // final write of each word.
                val highIndex = MaskedSum.sum(i and 0x7ef3fee8, i, 3, 0x7ef3feeb and i)
                val keyByte3 = key[highIndex].toInt() shl 24
                val keyByte2 = (key[i + 2].toInt() and 0xff) shl 16
                val keyByte1 = (key[i + 1].toInt() and 0xff) shl 8
                val keyUpper = keyByte1 or (keyByte2 or keyByte3)
                val keyByte0 = key[i].toInt() and 0xff
                // The four key bytes are combined with masks, so a negative byte such as -1 adds
                // only 0xFF to its own field.
                val keyWord = BitMerge.merge(keyUpper, keyByte0, 1, (-1 - keyUpper) or (-1 - keyByte0))
                val dataByte3 = src[highIndex].toInt() shl 24
                val dataByte2 = (src[i + 2].toInt() and 0xff) shl 16
                val dataUpper = dataByte2 or dataByte3
                val dataByte1 = (src[i + 1].toInt() and 0xff) shl 8
                val dataMid = MaskedSum.sum(
                    dataUpper.inv() and 0xa2169ab9.toInt() and dataByte1,
                    dataByte1,
                    dataUpper,
                    (dataUpper or 0xa2169ab9.toInt()) and dataByte1
                )
                val dataWord = dataMid or (src[i].toInt() and 0xff)
                // nanSign gives 1, and 1 ushr 31 is 0, so the key is shifted by 0.
                val shiftedKey = keyWord shl (nanSign(keyWord.toDouble()) ushr 31)
                val word = WordBlend.blend(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                src[i] = word.toByte()
                src[i + 1] = (word ushr 8).toByte()
                src[i + 2] = (word ushr 16).toByte()
                src[highIndex] = (word ushr 24).toByte()
                i += 4
                // The loop bound is recomputed from src.size after each word, not fixed before the
                // loop.
                val negatedRemainder = -(src.size % 4)
                val wordEnd = IndexSum.sum(
                    0,
                    (src.size and 2) or IndexTerm.term(negatedRemainder, -4, 1, src.size),
                    negatedRemainder * 3,
                    1
                )
            } while (i < wordEnd)
        }
        // trailing bytes, from the first remaining one to the last
        var remaining = src.size % 4
        while (remaining >= 1) {
            // pos rises as remaining falls, so trailing bytes are written in ascending order. The
            // key must reach index pos.
            val pos = src.size - remaining
            if (nanSign(key[pos].toDouble()) <= -1) {
                key[pos] = (key[pos] + key[pos]).toByte()
            }
            val negated = -remaining
            // The source byte and the key byte are read at separately computed indices, which need
            // not equal pos. Only the result is stored at pos.
            val sourceByte = src[OffsetCalc.offset(
                remaining,
                2,
                remaining or src.size,
                src.size xor remaining xor (remaining or src.size)
            )]
            val keyByte = key[IndexSum.sum(0, IndexTerm.term(negated, -4, 1, src.size) or (src.size and 2), negated * 3, 1)]
            src[pos] = (sourceByte.toInt() xor keyByte.toInt()).toByte()
            remaining--
        }
    }
}
