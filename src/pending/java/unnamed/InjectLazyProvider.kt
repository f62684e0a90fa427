package unnamed

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0 as NoArgFunction
import org.koin.core.qualifier.Qualifier

class InjectLazyProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: NoArgFunction,
) : NoArgFunction {
    override fun invoke(): Any? {
        val scope = KoinLookup.scopeOf(componentCallbacks)

        return scope.get(NavigateTVHelper::class, qualifier, parameters)
    }

    // XORs every byte of [text] in place with the byte at the same index of [key].
    private fun xorDecryptInPlace(text: ByteArray, key: ByteArray) {
        val iterations = text.size

        for (i in 0 until iterations) {
            text[i] = (text[i].toInt() xor key[i].toInt()).toByte()
        }
    }
}
