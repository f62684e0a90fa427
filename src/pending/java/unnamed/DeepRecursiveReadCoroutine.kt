/*
 * Drives one step of reading a JSON element as a restartable coroutine. The first run reads the
 * next token from the reader's source. Tokens 1 and 0 return reader.d with true or false, and
 * token 8 returns reader.c(). Token 6 hands off to JsonTreeReader.a with the stored scope and may
 * suspend there. Any other token reports an error through fhg.l and then throws.
 */
package unnamed

import kotlin.Unit as kzi
import kotlin.coroutines.Continuation as rb3
import kotlin.coroutines.intrinsics.CoroutineSingletons as mf3
import kotlin.jvm.functions.Function3 as og6

class DeepRecursiveReadCoroutine(private val reader: JsonTreeReader, completion: rb3<Any?>?) : hpe(3, completion),
    og6<Any?, Any?, Any?, Any?> {
    /**
     * label is 0 before the first run and 1 once the call into JsonTreeReader.a has been made. A
     * resume with any other value throws.
     */
    var label: Int = 0
    var scope: yx3? = null

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val source: fhg = reader.a
        val scope = this.scope
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, outcome holds the value the suspended call produced, and control falls
            // through to the final cast.
            qpe.b(outcome)
        } else {
            qpe.b(outcome)
            val token = source.p()
            if (token == 1.toByte()) {
                return reader.d(true)
            }
            if (token == 0.toByte()) {
                return reader.d(false)
            }
            if (token != 6.toByte()) {
                if (token != 8.toByte()) {
                    fhg.l(source, "Can't begin reading element, unexpected token", 0, null, 6)
                    throw NullPointerException()
                }
                return reader.c()
            }
            // scope and label are updated before the call, so a later resume takes the label 1
            // branch instead of reading a token again.
            this.scope = null
            this.label = 1
            outcome = JsonTreeReader.a(reader, scope, this)
            val suspended = mf3.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome as jc8
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as yx3
        // Each invoke builds a fresh instance, using the third argument as its continuation and
        // the first as its scope. The second argument is not used.
        val coroutine = DeepRecursiveReadCoroutine(reader, o2 as rb3<Any?>)
        coroutine.scope = scope
        return coroutine.invokeSuspend(kzi.a)
    }
}
