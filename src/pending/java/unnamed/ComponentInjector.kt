/*
 * Supplies a HomeEventTracker on demand by looking it up in the Koin scope reached through the
 * given ComponentCallbacks, using the stored qualifier and parameters. The object is itself the
 * no-argument function, so a caller can keep it and invoke it later to get the instance.
 */
package unnamed

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0 as NoArgFunction
import org.koin.core.qualifier.Qualifier

internal class ComponentInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: NoArgFunction<Any?>?
) : NoArgFunction<Any?> {
    /**
     * Nothing is cached here: every call repeats the scope lookup, so whether the same tracker
     * comes back depends on how the scope defines it.
     */
    override fun invoke(): Any? =
        (callbacks.getKoinScope()
            .get(HomeEventTracker::class, qualifier, parameters))

    companion object {
        // Decodes buf in place: each whole 4-byte little-endian word becomes
        // (buf word XOR key word) + constant, the trailing bytes are XORed with the key bytes.
        private fun xorInplace06(buf: ByteArray, key: ByteArray) {
            val length = buf.size
            val rem = length % 4
            var offset = 0
            while (offset < length - rem) {
                // key must be at least as long as buf or this indexing throws; the top byte needs
                // no 0xff mask because shl 24 pushes the sign-extended bits out.
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val bufWord = (buf[offset + 3].toInt() shl 24) or
                    ((buf[offset + 2].toInt() and 0xff) shl 16) or
                    ((buf[offset + 1].toInt() and 0xff) shl 8) or
                    (buf[offset].toInt() and 0xff)
                val word = (bufWord xor keyWord) + 0x9d8e125c.toInt()
                buf[offset] = word.toByte()
                buf[offset + 1] = (word ushr 8).toByte()
                buf[offset + 2] = (word ushr 16).toByte()
                buf[offset + 3] = (word ushr 24).toByte()
                offset += 4
            }
            // For 10 bytes, rem is 2, the word loop covers offsets 0 and 4, and this loop visits
            // index 8 (i = 2) then index 9 (i = 1).
            var i = rem
            while (i >= 1) {
                buf[length - i] = (buf[length - i].toInt() xor key[length - i].toInt()).toByte()
                i--
            }
        }
    }
}
