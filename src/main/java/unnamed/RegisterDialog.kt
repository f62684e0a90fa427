/*
 * Shows a message and a single button in a dialog whose window background is transparent. The
 * message travels in the arguments bundle and is read once the view exists. The click callback is
 * held only on the instance, so a dialog re-created through the empty constructor has none and the
 * button just dismisses.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment

class RegisterDialog() : DialogFragment() {
    // Kept in the arguments, which the fragment manager restores when it re-creates the dialog.
    private val message: String
        get() = requireArguments().getString("message").orEmpty()
    private var onClick: (() -> Unit)? = null

    /**
     * Stores the message in the arguments so it survives re-creation.
     */
    constructor(msg: String, onRegisterClick: (() -> Unit)? = null) : this() {
        arguments = Bundle().apply { putString("message", msg) }
        onClick = onRegisterClick
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clearing the window background leaves only the inflated layout's own drawing visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.activity_mb_dialog_register, container, false)
    }


    private lateinit var mDetailTextView: TextView
    private lateinit var mOKButton: Button

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDetailTextView = view.findViewById(R.id.mb_detail_textView)
        // A missing "message" argument shows as empty text.
        mDetailTextView.text = message
        mOKButton = view.findViewById(R.id.mb_ok_button)
        mOKButton.setOnClickListener {
            // The callback, if set, runs before the dialog is dismissed.
            onClick?.invoke()
            dismiss()
        }
    }
}
