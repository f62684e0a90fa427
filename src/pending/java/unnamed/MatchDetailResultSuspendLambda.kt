/*
 * Acts as a two-argument suspend lambda that takes a Resource of MatchDetail and stores it in the
 * view model's _matchDetailResult. invoke has create copy the argument into a fresh instance and
 * then runs invokeSuspend with Unit. In state 0, invokeSuspend writes the resource, null included,
 * and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.experimental.xor
import kotlin.jvm.functions.Function2
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase

class MatchDetailResultSuspendLambda
    constructor(private val viewModel: MonomaxMainViewModel, completion: Continuation<Any?>?) :
        SuspendLambdaBase(2, completion),
        Function2<Resource<MatchDetail>?, Continuation<Unit>?, Any?>
{
    private var label: Int = 0

    // Set only by create on the new instance; the invoking instance keeps null.
    private var resource: Resource<MatchDetail>? = null

    override fun invokeSuspend(obj: Any?): Any? {
        if (this.label == 0) {
            resource
                .also { this.viewModel._matchDetailResult.value = it }
            return Unit
        } else {
            run {
                fun start() {
                    val encrypted = byteArrayOf()
                    xorInplaceDecrypt(encrypted, byteArrayOf())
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
        resource: Resource<MatchDetail>?,
        completion: Continuation<Unit>?,
    ): Any? {
        return (create(resource, completion) as MatchDetailResultSuspendLambda).invokeSuspend(Unit)
    }

    // The cast checks only the Resource type, not MatchDetail, and null passes through unchanged.
    override fun create(resource: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return MatchDetailResultSuspendLambda(viewModel, completion as Continuation<Any?>?).also {
            it.resource = resource as Resource<MatchDetail>?
        }
    }

    // XORs each byte with the key byte at the same index, in place, so applying it twice restores
    // the input. The key must be at least as long as data, or indexing throws.
    private fun xorInplaceDecrypt(data: ByteArray, key: ByteArray) {
        data.indices.forEach {
            data[it] = (data[it] xor key[it])
        }
    }
}
