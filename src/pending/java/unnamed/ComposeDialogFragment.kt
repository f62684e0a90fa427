/*
 * A dialog fragment that shows Compose content in a window with a transparent background. Key
 * events go to a listener built from the dialog, and the view is a ComposeView rendering
 * ContentVariantDelegate with this fragment as source. The companion's newInstance is the factory:
 * it stores the three optional texts, one null string and a true flag in the arguments bundle.
 * Each bundle key comes from a byte array decoded in place by decryptBytesInPlace.
 * decryptInPlaceAdd follows the same word layout but adds a constant to each mask word.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import java.nio.charset.StandardCharsets

/**
 * Dialog fragment with a transparent window background that hosts its content in a [ComposeView].
 */
class ComposeDialogFragment : DialogFragment() {

    /**
     * Resolved once on first access, under a lock, so concurrent first reads share one instance.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val scope = ScopeResolver.resolveScope(this)
        ScopedInstances.resolve(KClassFactory.INSTANCE, NavigateTVHelper::class.java, scope, null, null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The safe call skips the background when the dialog has no window.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setOnKeyListener(
            LambdaContentContainers(dialog)
        )
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext throws if the fragment is not attached, which onCreateView can rely on.
        return ComposeView(requireContext()).apply {
            setContent {
                ContentVariantDelegate(source = this@ComposeDialogFragment)
            }
        }
    }

    companion object {
        // Decrypts whole 4-byte blocks as little-endian words, then XORs the remaining bytes
        @JvmStatic
        fun decryptInPlaceAdd(bytes: ByteArray, mask: ByteArray) {
            // Rounds the size down to a multiple of 4, e.g. size 10 gives 8: bytes 0 to 7 form two
            // words and bytes 8 and 9 are XORed singly. The mask must be at least as long as
            // bytes.
            val blockEnd = bytes.size - bytes.size % 4
            var payloadOffset = 0
            while (payloadOffset < blockEnd) {
                // The top byte needs no 0xff mask because shl 24 pushes its sign bits out; the
                // lower bytes are masked so sign extension cannot overwrite higher bits.
                val maskWord = (mask[payloadOffset + 3].toInt() shl 24) or
                    ((mask[payloadOffset + 2].toInt() and 0xff) shl 16) or
                    ((mask[payloadOffset + 1].toInt() and 0xff) shl 8) or
                    (mask[payloadOffset].toInt() and 0xff)
                val dataWord = (bytes[payloadOffset + 3].toInt() shl 24) or
                    ((bytes[payloadOffset + 2].toInt() and 0xff) shl 16) or
                    ((bytes[payloadOffset + 1].toInt() and 0xff) shl 8) or
                    (bytes[payloadOffset].toInt() and 0xff)
                // The addition wraps on Int overflow, so every mask word yields a valid 32-bit
                // result.
                val result = (maskWord + 418000873) xor dataWord
                // Writes the word back little-endian; toByte keeps only the low 8 bits of each
                // shift.
                bytes[payloadOffset] = result.toByte()
                bytes[payloadOffset + 1] = (result ushr 8).toByte()
                bytes[payloadOffset + 2] = (result ushr 16).toByte()
                bytes[payloadOffset + 3] = (result ushr 24).toByte()
                payloadOffset += 4
            }
            // The tail bytes get a plain XOR without the added constant.
            for (index in blockEnd until bytes.size) {
                bytes[index] = (bytes[index].toInt() xor mask[index].toInt()).toByte()
            }
        }

        // Decrypts whole 4-byte blocks as little-endian words, then XORs the remaining bytes
        @JvmStatic
        fun decryptBytesInPlace(bytes: ByteArray, mask: ByteArray) {
            val blockEnd = bytes.size - bytes.size % 4
            var payloadOffset = 0
            while (payloadOffset < blockEnd) {
                val maskWord = (mask[payloadOffset + 3].toInt() shl 24) or
                    ((mask[payloadOffset + 2].toInt() and 0xff) shl 16) or
                    ((mask[payloadOffset + 1].toInt() and 0xff) shl 8) or
                    (mask[payloadOffset].toInt() and 0xff)
                val dataWord = (bytes[payloadOffset + 3].toInt() shl 24) or
                    ((bytes[payloadOffset + 2].toInt() and 0xff) shl 16) or
                    ((bytes[payloadOffset + 1].toInt() and 0xff) shl 8) or
                    (bytes[payloadOffset].toInt() and 0xff)
                // The third argument is (not dataWord or maskWord) shifted left one bit, so its
                // top bit is lost.
                val result = WordMixer.mix(maskWord, dataWord, (dataWord.inv() or maskWord) * 2)
                bytes[payloadOffset] = result.toByte()
                bytes[payloadOffset + 1] = (result ushr 8).toByte()
                bytes[payloadOffset + 2] = (result ushr 16).toByte()
                bytes[payloadOffset + 3] = (result ushr 24).toByte()
                payloadOffset += 4
            }
            for (index in blockEnd until bytes.size) {
                bytes[index] = (bytes[index].toInt() xor mask[index].toInt()).toByte()
            }
        }

        /**
         * Arguments go in a bundle, not constructor parameters, so they survive the fragment being
         * recreated.
         */
        fun newInstance(
            firstText: String? = null,
            secondText: String? = null,
            thirdText: String? = null,
        ) = ComposeDialogFragment().apply {
            val charset = StandardCharsets.UTF_8
            val argsBundle = Bundle().also {
                val key0 = byteArrayOf()
                decryptBytesInPlace(key0, byteArrayOf())
                // Each key is decoded in place from its own array, then interned before use.
                it.putString(String(key0, charset).intern(), firstText)
                val key1 = byteArrayOf()
                decryptBytesInPlace(key1, byteArrayOf())
                it.putString(String(key1, charset).intern(), secondText)
                val key2 = byteArrayOf()
                decryptBytesInPlace(key2, byteArrayOf())
                it.putString(String(key2, charset).intern(), thirdText)
                val key3 = byteArrayOf()
                decryptBytesInPlace(key3, byteArrayOf())
                // The fourth key is stored with an explicit null value.
                it.putString(String(key3, charset).intern(), null)
                val key4 = byteArrayOf()
                decryptBytesInPlace(key4, byteArrayOf())
                it.putBoolean(String(key4, charset).intern(), true)
            }
            // Set before the fragment is returned, so the arguments exist before it is attached.
            arguments = argsBundle
        }
    }
}
