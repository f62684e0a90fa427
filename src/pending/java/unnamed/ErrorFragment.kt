/*
 * Shows an error screen whose title and message come from fragment arguments, with a refresh
 * button that starts an activity chosen by package and activity name. newInstance packs four
 * strings into the argument Bundle and onCreate reads them back. onViewCreated then binds the
 * views, fills them and wires the button to onRefresh. Bundle keys and text pieces are built at
 * run time by decoding byte arrays in place through teaString or xorString.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.nio.charset.StandardCharsets

class ErrorFragment : Fragment() {

    // UI Elements
    private lateinit var mTitleTextView: TextView
    private lateinit var mMessageTextView: TextView
    private lateinit var mRefreshButton: Button

    // Data
    private var mTitle: String? = null
    /**
     * These fields stay null until onCreate copies them from the arguments.
     */
    private var mMessage: String? = null
    private var mPackage: String? = null
    private var mActivity: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment is constructed directly instead of through
        // newInstance, so all four fields then stay null.
        arguments?.let {
            mActivity = it.getString(ARG_ACTIVITY)
            mPackage = it.getString(ARG_PACKAGE)
            mTitle = it.getString(ARG_TITLE)
            mMessage = it.getString(ARG_MESSAGE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(LayoutRes.fragment_mb_screen_error, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind UI Elements
        mTitleTextView = requireView().findViewById(IdRes.mb_title_textView)
        mMessageTextView = requireView().findViewById(IdRes.mb_message_textView)
        mRefreshButton = requireView().findViewById(IdRes.mb_refresh_button)

        // Set data from arguments
        if (!mTitle.isNullOrEmpty()) {
            mTitleTextView.text = mTitle
        }
        if (!mMessage.isNullOrEmpty()) {
            mMessageTextView.text = mMessage
        }

        mRefreshButton.setOnClickListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        try {
            // Construct the activity class name from the package and activity name.
            val activityClassName = teaString(byteArrayOf(), byteArrayOf()) + mPackage +
                teaString(byteArrayOf(-37), byteArrayOf()) + mActivity

            // Class.forName resolves the name through the class loader. An unknown name throws
            // ClassNotFoundException, which is handled below.
            val activityClass = Class.forName(activityClassName)

            // This is an explicit Intent aimed at that class, so no intent filter matching is
            // involved.
            val intent = Intent(requireContext(), activityClass)
            startActivity(intent)
            Logger.log(teaString(byteArrayOf(), byteArrayOf()) + activityClassName)
        } catch (e: ClassNotFoundException) {
            // Only a missing class is caught here, and the log entry uses mActivity rather than
            // the full class name.
            e.printStackTrace()
            Logger.log(
                MessageFactory.create(
                    teaString(byteArrayOf(), byteArrayOf()),
                    mActivity
                )
            )
        }
    }

    companion object {
        private val ARG_ACTIVITY = teaString(byteArrayOf(), byteArrayOf())
        private val ARG_PACKAGE = teaString(byteArrayOf(), byteArrayOf())
        private val ARG_TITLE = teaString(byteArrayOf(), byteArrayOf())
        private val ARG_MESSAGE = teaString(byteArrayOf(), byteArrayOf())

        /**
         * Creates a new instance of ErrorFragment.
         *
         * @param title   The title of the error.
         * @param message The message of the error.
         * @return A new instance of ErrorFragment.
         */
        fun newInstance(activity: String?, pkg: String?, title: String?, message: String?): ErrorFragment {
            val fragment = ErrorFragment()
            val args = Bundle()
            args.putString(xorString(byteArrayOf(), byteArrayOf()), activity)
            args.putString(xorString(byteArrayOf(), byteArrayOf()), pkg)
            args.putString(xorString(byteArrayOf(), byteArrayOf()), title)
            args.putString(xorString(byteArrayOf(), byteArrayOf()), message)
            // Arguments set before the fragment is attached survive recreation, and onCreate reads
            // them back from this Bundle.
            fragment.arguments = args
            return fragment
        }

        // Decrypts the bytes in place and returns them as an interned UTF-8 string
        private fun teaString(data: ByteArray, key: ByteArray): String {
            TEA_Mini_Dec_01(data, key)
            // intern returns the pooled instance, so equal decoded strings share one object.
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Decrypts the bytes in place and returns them as an interned UTF-8 string
        private fun xorString(data: ByteArray, key: ByteArray): String {
            xorInplace_Decrypt_01(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        /**
         * Precondition: key must be at least as long as data, because both loops index key at the
         * same offsets as data. Example: a 6-byte array gives blockBytes 4. Bytes 0-3 become one
         * word of key minus data, written back low byte first, and bytes 4 and 5 are XORed.
         */
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            // Whole 4-byte blocks: little-endian key word minus data word
            val blockBytes = data.size - data.size % 4
            var offset = 0
            while (offset < blockBytes) {
                val keyWord = littleEndianInt(key, offset)
                val dataWord = littleEndianInt(data, offset)
                // Int subtraction wraps on overflow, and the four stores below keep only the low
                // 32 bits.
                val result = keyWord - dataWord
                data[offset] = result.toByte()
                data[offset + 1] = (result ushr 8).toByte()
                data[offset + 2] = (result ushr 16).toByte()
                data[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }
            // Trailing bytes are XORed with the key byte at the same index
            for (index in blockBytes until data.size) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }

        /**
         * Assembles four bytes low byte first, so bytes 1, 2, 0, 0 give 1 + 2*256 = 513. The top
         * byte needs no mask because shifting left by 24 pushes its sign-extension bits out of the
         * Int.
         */
        private fun littleEndianInt(bytes: ByteArray, offset: Int): Int =
            (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16) or
                (bytes[offset + 3].toInt() shl 24)

        /**
         * Uses the same XOR as the tail of TEA_Mini_Dec_01 but applies it to every byte, so key
         * must be at least as long as data.
         */
        private fun xorInplace_Decrypt_01(data: ByteArray, key: ByteArray) {
            for (index in data.indices) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
