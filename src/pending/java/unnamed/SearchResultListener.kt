/*
 * Exposes SearchFragment.onSearchResult as a one-argument function reference bound to a given
 * receiver, so a List of MediaItem can be delivered to the fragment through a plain Function1.
 * Construction decodes the name and signature texts with the companion routine, interns them and
 * passes them to FunctionReferenceImpl with arity 1 and flags 0. This routine adds its constant to
 * the key word before XORing, so each step can be undone by repeating it.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

/**
 * invoke casts the stored receiver back to SearchFragment, so a receiver of another type fails
 * with ClassCastException only when the function is called.
 */
internal class SearchResultListener(receiver: Any) :
    FunctionReferenceBase(
        1, receiver, SearchFragment::class.java,
        run {
            /**
             * This block supplies the reference's name, and the block below supplies its
             * signature.
             */
            val enc = byteArrayOf()
            val key = byteArrayOf()
            xorInplace04(enc, key)
            (String(enc, Charsets.UTF_8) as java.lang.String).intern()
        },
        run {
            val enc = byteArrayOf()
            val key = byteArrayOf()
            xorInplace04(enc, key)
            (String(enc, Charsets.UTF_8) as java.lang.String).intern()
        },
        0
    ), kotlin.jvm.functions.Function1<List<MediaItem>, Unit> {
    override fun invoke(p1: List<MediaItem>) {
        (receiver as SearchFragment).onSearchResult(p1)
    }

    companion object {
        // Decodes buf in place: each whole 4-byte little-endian word is XORed with
        // (key word + constant), the trailing bytes are XORed with the key bytes.
        private fun xorInplace04(buf: ByteArray, key: ByteArray) {
            val length = buf.size
            val rem = length % 4
            var offset = 0
            while (offset < length - rem) {
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val bufWord = (buf[offset + 3].toInt() shl 24) or
                    ((buf[offset + 2].toInt() and 0xff) shl 16) or
                    ((buf[offset + 1].toInt() and 0xff) shl 8) or
                    (buf[offset].toInt() and 0xff)
                // Because the constant only changes the key word, each word is a plain XOR, and
                // the tail bytes are XORed too, so running the routine twice with one key restores
                // buf.
                val word = bufWord xor (keyWord + 0xe715d017.toInt())
                buf[offset] = word.toByte()
                buf[offset + 1] = (word ushr 8).toByte()
                buf[offset + 2] = (word ushr 16).toByte()
                buf[offset + 3] = (word ushr 24).toByte()
                offset += 4
            }
            // For 7 bytes, rem is 3: one word covers indices 0 to 3, and this loop then handles
            // indices 4, 5 and 6.
            var i = rem
            while (i >= 1) {
                buf[length - i] = (buf[length - i].toInt() xor key[length - i].toInt()).toByte()
                i--
            }
        }
    }
}
