/*
 * Acts as a two-argument suspend lambda whose first argument is a FlowCollector of
 * Resource<MatchDetail>. It ignores the collector and sets the view model's _matchDetailResult to
 * Resource.Loading. invoke has create build a fresh instance, then runs invokeSuspend on it with
 * Unit. In state 0, invokeSuspend performs the write and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase

class MatchDetailLoadingSuspendLambda
    constructor(private val viewModel: MonomaxMainViewModel, completion: Continuation<Any?>?) :
        SuspendLambdaBase(2, completion),
        Function2<FlowCollector<Resource<MatchDetail>>?, Continuation<Unit>?, Any?>
{
    // Selects the invokeSuspend branch; it starts at 0, the branch that publishes Loading.
    private var label: Int = 0

    public override operator fun invoke(
        flowcollector: FlowCollector<Resource<MatchDetail>>?,
        completion: Continuation<Unit>?,
    ): Any? {
        // The collector is handed to create but is not kept, so nothing is ever emitted into it.
        return (create(flowcollector, completion) as MatchDetailLoadingSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        if (this.label == 0) {
            // The value is always the same Resource.Loading object, whatever argument was passed.
            Resource.Loading
                .also { this.viewModel._matchDetailResult.value = it }
            return Unit
        } else {
            run {
                fun start() {
                    val encrypted = byteArrayOf()
                    decryptTeaMini(encrypted, byteArrayOf())
                    Logger2.b(
                        String(encrypted).intern(),
                    )
                }
                start()
                return null
            }
        }
    }

    // Drops obj entirely, so no per-call state reaches the new instance.
    override fun create(obj: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return MatchDetailLoadingSuspendLambda(viewModel, completion as Continuation<Any?>?)
    }

    // Works in place and requires key.size to be at least data.size. With 5 bytes, blockLength is
    // 4: the first word becomes key word minus data word, so data 01 00 00 00 with key 04 00 00 00
    // yields 03 00 00 00, and byte 4 is XORed with key byte 4.
    private fun decryptTeaMini(data: ByteArray, key: ByteArray) {
        // Whole 4-byte words: little-endian key word minus data word
        val blockLength = data.size - data.size % 4
        var offset = 0
        while (offset < blockLength) {
            // No mask is needed on the last byte because its sign bits shift out past bit 31.
            val keyWord = (key[offset].toInt() and 0xff) or
                ((key[offset + 1].toInt() and 0xff) shl 8) or
                ((key[offset + 2].toInt() and 0xff) shl 16) or
                (key[offset + 3].toInt() shl 24)
            val dataWord = (data[offset].toInt() and 0xff) or
                ((data[offset + 1].toInt() and 0xff) shl 8) or
                ((data[offset + 2].toInt() and 0xff) shl 16) or
                (data[offset + 3].toInt() shl 24)
            // Wraps on overflow: key 00 00 00 00 minus data 01 00 00 00 gives FF FF FF FF.
            val result = keyWord - dataWord
            data[offset] = result.toByte()
            data[offset + 1] = (result ushr 8).toByte()
            data[offset + 2] = (result ushr 16).toByte()
            data[offset + 3] = (result ushr 24).toByte()
            offset += 4
        }
        // Remaining bytes: XOR with the key byte at the same position
        for (position in blockLength until data.size) {
            data[position] = (data[position].toInt() xor key[position].toInt()).toByte()
        }
    }
}
