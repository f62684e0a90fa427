/*
 * Shows a dialog fragment whose body is a Compose view, with a transparent window and a key
 * listener set when the dialog is built. Callers create it through newInstance, which stores its
 * texts under keys that are XOR-decoded from byte arrays at run time. Two companion helpers decode
 * in place: one uses plain key words, and the other shifts each key word by a constant first.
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

class ConsentDialogFragment : DialogFragment() {

    /**
     * Resolved on first access only, and the lock lets threads that read it at the same moment
     * share one instance. The lookup uses the scope tied to this fragment.
     */
    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val scope = FragmentScopes.scopeOf(this)
        ViewModelResolver.resolve(ViewModelDefaults.DEFAULT, NavigateTVHelper::class.java, scope, null, null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The transparent window background leaves the look to the Compose content, and key events
        // go to a listener built around this same dialog.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setOnKeyListener(DialogKeyListener(dialog))
        String(byteArrayOf().also { xorInplace_Decrypt_02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each call builds a new ComposeView, and its content receives this fragment itself.
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                ConsentDialogContent(this@ConsentDialogFragment)
            }
        }
        return composeView
    }

    companion object {
        init {
            // Decrypted once when the class loads; the results are not kept
            String(byteArrayOf().also { xorInplace_Decrypt_02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            String(byteArrayOf().also { xorInplace_Decrypt_02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            String(byteArrayOf().also { xorInplace_Decrypt_02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            String(byteArrayOf().also { xorInplace_Decrypt_02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            String(byteArrayOf().also { xorInplace_Decrypt_02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        }

        /**
         * Factory method to create a new instance of [ConsentDialogFragment].
         *
         * @return A new instance of [ConsentDialogFragment].
         */
        fun newInstance(
            title: String? = null,
            message: String? = null,
            buttonText: String? = null
        ): ConsentDialogFragment {
            // The arguments bundle lets the framework restore the values when it recreates the
            // fragment. The fourth entry is always null and the fifth always true, whatever the
            // caller passes.
            val fragment = ConsentDialogFragment()
            val args = Bundle().apply {
                putString(String(byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), title)
                putString(String(byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), message)
                putString(String(byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), buttonText)
                putString(String(byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), null)
                putBoolean(String(byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), true)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * XORs [data] in place with [key]: whole four-byte words first (little-endian),
         * then the remaining tail bytes one by one.
         */
        @JvmStatic
        fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            // blockEnd rounds the length down to a multiple of four: for 6 bytes it is 4, so the
            // loop handles one word and leaves bytes 4 and 5 for the tail loop. Key and data share
            // indices, so the key must be at least as long as data.
            val blockEnd = data.size - data.size % 4
            var offset = 0
            while (offset < blockEnd) {
                // Masking stops sign extension; the top byte needs no mask because shl 24 drops
                // its extra bits. For data 01 02 03 04 and key 10 20 30 40, the XOR 0x44332211 is
                // written back as 11 22 33 44.
                val keyWord = (key[offset].toInt() and 0xff) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    (key[offset + 3].toInt() shl 24)
                val dataWord = (data[offset].toInt() and 0xff) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    (data[offset + 3].toInt() shl 24)
                val word = keyWord xor dataWord
                data[offset] = word.toByte()
                data[offset + 1] = (word ushr 8).toByte()
                data[offset + 2] = (word ushr 16).toByte()
                data[offset + 3] = (word ushr 24).toByte()
                offset += 4
            }
            // With 6 bytes, a remaining count of 2 gives index 4 and then 1 gives index 5.
            var remaining = data.size % 4
            while (remaining > 0) {
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }

        /**
         * XORs [data] in place with [key]. Each little-endian key word is offset by a
         * constant before the XOR; the tail bytes use the plain key bytes.
         */
        @JvmStatic
        fun xorInplaceDecrypt(data: ByteArray, key: ByteArray) {
            // Same layout, bounds and tail handling as xorInplace_Decrypt_02; only the word step
            // differs.
            val blockEnd = data.size - data.size % 4
            var offset = 0
            while (offset < blockEnd) {
                val keyWord = (key[offset].toInt() and 0xff) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    (key[offset + 3].toInt() shl 24)
                val dataWord = (data[offset].toInt() and 0xff) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    (data[offset + 3].toInt() shl 24)
                // The constant is added with 32-bit wrap-around, so whole words decode differently
                // from xorInplace_Decrypt_02, while tail bytes match it.
                val word = (keyWord + 0xe715d017.toInt()) xor dataWord
                data[offset] = word.toByte()
                data[offset + 1] = (word ushr 8).toByte()
                data[offset + 2] = (word ushr 16).toByte()
                data[offset + 3] = (word ushr 24).toByte()
                offset += 4
            }
            var remaining = data.size % 4
            while (remaining > 0) {
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
