/*
 * A full-screen dialog with a transparent background that shows a message and a sign-in button. A
 * button click decodes an account type in place, opens the system account chooser limited to that
 * type, and schedules the dialog's own dismissal one second later on the main thread. That delayed
 * dismissal is skipped if the fragment is no longer added or is already being removed.
 */
package unnamed

import android.accounts.AccountManager
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import java.nio.charset.StandardCharsets

class TvUserUnavailableDialogFragment : DialogFragment() {

    /**
     * Each click replaces this handler. Callbacks posted earlier stay queued on the main looper.
     */
    var mHandler: Handler? = null
    private lateinit var mLoginGoogleButton: Button

    private lateinit var mMessageTextView: TextView

    private fun onGotoLoginGoogle() {
        val accountTypeBytes = byteArrayOf()
        decryptInPlace(accountTypeBytes, byteArrayOf())
        // The decoded bytes are read as UTF-8 and interned. The resulting single string is the
        // only account type the chooser allows.
        val accounts = arrayOf(String(accountTypeBytes, StandardCharsets.UTF_8).intern())

        // No preselected or allowed accounts, description, token type, features or options are
        // passed, and the chooser is not forced to prompt.
        val intent = AccountManager.newChooseAccountIntent(
            null, null, accounts, false, null, null, null, null
        )

        // If the fragment is detached, `activity` is null and no chooser opens, but the dismissal
        // is still scheduled.
        activity?.startActivity(intent)

        mHandler = Handler(Looper.getMainLooper())
        mHandler?.postDelayed({
            // This check stops a dismissal on a fragment that was already removed during the
            // one-second delay.
            if (isAdded && !isRemoving) {
                dismissAllowingStateLoss()
            }
        }, 1000)
    }

    companion object {
        // Decodes data in place with key: each whole little-endian word is XORed with the key word
        // and offset by a constant, each remaining byte is XORed with the key byte at the same index.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // The byte count is rounded down to a multiple of 4. Example: 10 bytes give 8, so
            // there are two words and two tail bytes. The key must be at least as long as the
            // data.
            val wordLength = data.size - data.size % 4
            var offset = 0
            while (offset < wordLength) {
                val keyWord = (key[offset].toInt() and 0xff) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    (key[offset + 3].toInt() shl 24)
                val dataWord = (data[offset].toInt() and 0xff) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    (data[offset + 3].toInt() shl 24)
                // The addition wraps on Int overflow, and the four bytes are written back
                // little-endian.
                val word = (dataWord xor keyWord) + 0x9D8E125C.toInt()
                data[offset] = word.toByte()
                data[offset + 1] = (word ushr 8).toByte()
                data[offset + 2] = (word ushr 16).toByte()
                data[offset + 3] = (word ushr 24).toByte()
                offset += 4
            }
            // The tail runs upward from the first byte left over. With 10 bytes it handles index
            // 8, then index 9.
            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mdl = super.onCreateDialog(savedInstanceState)
        val window = mdl.window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        return mdl
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_tv_user_unavailable_dialog, container, false)

        mMessageTextView = view.findViewById(R.id.tv_message_textView)
        mLoginGoogleButton = view.findViewById(R.id.tv_login_google_button)

        mLoginGoogleButton.setOnClickListener { onGotoLoginGoogle() }
        // Clearing the transformation method shows the button label exactly as set, with no
        // transformation such as all-caps.
        mLoginGoogleButton.transformationMethod = null
        FocusEffects.setStrokeRadiusForView(
            mLoginGoogleButton,
            requireActivity(),
            8f,
            R.color.orange_EB3606,
            R.color.white,
            1
        )
        return view
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, after the dialog exists, so the window fills the screen in
        // both directions.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
