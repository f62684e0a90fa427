package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment

class ErrorDialogFragment3 : DialogFragment() {
    // Kept in the arguments, which the fragment manager restores when it re-creates the dialog.
    private val message: String
        get() = requireArguments().getString("message").orEmpty()

    constructor(msg: String) : this() {
        arguments = Bundle().apply { putString("message", msg) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val titleView = TextView(requireContext())
        titleView.text = message
        titleView.setTextColor(Color.BLACK)
        titleView.setPadding(56, 56, 56, 56) // 添加内边距效果

        return AlertDialog.Builder(requireContext())
            .setCustomTitle(titleView)
            .setPositiveButton(getString(StringResourceIds.OK), DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
            })
            .create().apply {
                window?.setBackgroundDrawableResource(android.R.color.white)
            }
    }

    override fun onStart() {
        super.onStart()
        // Set the color of the positive button
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED)
        // Set the color of the negative button
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED)
    }
}
