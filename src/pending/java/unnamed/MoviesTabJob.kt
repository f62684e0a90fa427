/*
 * Resets the movies-tab state in MBHome2ViewModel as a suspend lambda that receives a flow
 * collector. invoke passes the collector to create, which drops it and returns a fresh instance,
 * and then runs invokeSuspend on that instance. With label at 0, which is the only value this
 * class ever gives it, invokeSuspend sets _moviesTabState to ApiResult.Empty and returns Unit
 * without emitting anything to the collector. Any other label decodes a byte array in place with
 * the private helper and logs the decoded text.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

class MoviesTabJob(
    private val homeViewModel: MBHome2ViewModel,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<FlowCollector2<in ApiResult<out List<ItemEntity>>>, Continuation<Unit>, Any?> {
    /**
     * Nothing in this class assigns label, so the 0 branch runs unless other code changes it.
     */
    var label = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = MoviesTabJob(homeViewModel, completion)

    override fun invoke(
        collector: FlowCollector2<in ApiResult<out List<ItemEntity>>>,
        completion: Continuation<Unit>,
    ): Any? = (create(collector, completion) as MoviesTabJob).invokeSuspend(Unit)

    @Override
    override fun invokeSuspend(value: Any?): Any? {
        return when (label) {
            0 -> {
                homeViewModel._moviesTabState.value = ApiResult.Empty
                Unit
            }
            else -> {
                val bs = byteArrayOf()
                xorInplaceSubDecrypt06(bs, byteArrayOf())
                Logger2.log(String(bs, charset = Charsets.UTF_8).intern())
                null
            }
        }
    }

    // Decrypts in place: each whole little-endian 4-byte word becomes (word xor key word) - 0x6271EDA4,
    // the trailing bytes are xored with the key byte at the same index.
    private fun xorInplaceSubDecrypt06(
        data: ByteArray,
        key: ByteArray,
    ) {
        // Only whole 4-byte words take the word path, e.g. 7 bytes give 4 word bytes and 3
        // trailing bytes.
        val wordBytes = data.size - data.size % 4
        var i = 0
        while (i < wordBytes) {
            val keyWord =
                (key[i].toInt() and 0xFF) or
                    ((key[i + 1].toInt() and 0xFF) shl 8) or
                    ((key[i + 2].toInt() and 0xFF) shl 16) or
                    (key[i + 3].toInt() shl 24)
            val dataWord =
                (data[i].toInt() and 0xFF) or
                    ((data[i + 1].toInt() and 0xFF) shl 8) or
                    ((data[i + 2].toInt() and 0xFF) shl 16) or
                    (data[i + 3].toInt() shl 24)
            // For the same key this undoes the word step in MatchDetailJob's helper, and the
            // subtraction wraps modulo 2^32.
            val word = (keyWord xor dataWord) - 0x6271EDA4
            data[i] = word.toByte()
            data[i + 1] = (word ushr 8).toByte()
            data[i + 2] = (word ushr 16).toByte()
            data[i + 3] = (word ushr 24).toByte()
            i += 4
        }
        // Trailing bytes are xored at their own index, so key must be at least data.size long or
        // indexing throws.
        var remaining = data.size % 4
        while (remaining >= 1) {
            val index = data.size - remaining
            data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            remaining--
        }
    }
}
