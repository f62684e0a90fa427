/*
 * Acts as a two-argument suspend lambda that takes a Resource of PlayerModel and publishes it to
 * the view model's _streamResult. A call goes through invoke: create builds a fresh instance
 * holding the resource, and invokeSuspend then runs on that instance with Unit. In state 0 it
 * writes the stored resource, null included, and returns Unit.
 */
package unnamed

import com.misazo.player.domain.model.PlayerModel
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase

class LiveStreamSuspendLambda
    constructor(private val viewModel: MonomaxMainViewModel, completion: Continuation<Any?>?) :
        SuspendLambdaBase(2, completion),
        Function2<Resource<PlayerModel>?, Continuation<Unit>?, Any?>
{
    // Selects the invokeSuspend branch; it starts at 0, the branch that writes the resource.
    private var label: Int = 0

    // Filled by create on the new instance only; the instance that invoke is called on keeps null
    // here.
    private var resource: Resource<PlayerModel>? = null

    override fun invokeSuspend(obj: Any?): Any? {
        if (this.label == 0) {
            resource
                .also { this.viewModel._streamResult.value = it }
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

    public override operator fun invoke(
        resource: Resource<PlayerModel>?,
        completion: Continuation<Unit>?,
    ): Any? {
        // The arity-2 SuspendLambda path: each call runs on a new instance, so the resource field
        // of this instance is never read.
        return (create(resource, completion) as LiveStreamSuspendLambda).invokeSuspend(Unit)
    }

    // The generic cast checks only that the argument is a Resource, and a null argument passes
    // through and is later published as null.
    override fun create(resource: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return LiveStreamSuspendLambda(viewModel, completion as Continuation<Any?>?).also {
            it.resource = resource as Resource<PlayerModel>?
        }
    }

    // Transforms data in place and needs key to be at least data.size long, or indexing throws.
    // With 6 data bytes, blockLength is 4; data 03 00 00 00 with key 05 00 00 00 becomes 02 00 00
    // 00, and bytes 4 and 5 are XORed.
    private fun decryptTeaMini(data: ByteArray, key: ByteArray) {
        // Whole 4-byte words: little-endian key word minus data word
        val blockLength = data.size - data.size % 4
        var offset = 0
        while (offset < blockLength) {
            // The top byte needs no mask because shl 24 pushes the sign-extended bits out of the
            // Int.
            val keyWord = (key[offset].toInt() and 0xff) or
                ((key[offset + 1].toInt() and 0xff) shl 8) or
                ((key[offset + 2].toInt() and 0xff) shl 16) or
                (key[offset + 3].toInt() shl 24)
            val dataWord = (data[offset].toInt() and 0xff) or
                ((data[offset + 1].toInt() and 0xff) shl 8) or
                ((data[offset + 2].toInt() and 0xff) shl 16) or
                (data[offset + 3].toInt() shl 24)
            // Int subtraction wraps modulo 2^32, so the result always fits back into four bytes,
            // written low byte first through ushr.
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
