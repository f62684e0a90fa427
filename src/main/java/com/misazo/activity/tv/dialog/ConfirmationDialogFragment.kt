/*
 * Shows a one-button alert whose only content is a message, drawn as a custom title TextView with
 * black text on a white window. The OK button does nothing beyond the alert's default closing. The
 * message travels in the arguments bundle: the one-argument constructor stores it, and the message
 * property reads it back each time onCreateDialog builds the dialog. onStart then recolours the
 * buttons red.
 */
package com.misazo.activity.tv.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.misazo.activity.R

class ConfirmationDialogFragment : DialogFragment {
    // Kept in the arguments, which the fragment manager restores when it re-creates the dialog.
    private val message: String
        get() = requireArguments().getString("message").orEmpty()

    /**
     * The no-argument constructor lets the fragment manager re-create the fragment, with the
     * message coming back from the restored arguments.
     */
    constructor()

    constructor(msg: String) : this() {
        arguments = Bundle().apply { putString("message", msg) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // ใช้ TextView สำหรับข้อความที่กำหนดเอง
        val messageTextView = TextView(requireContext()).apply {
            text = message
            setTextColor(Color.BLACK) // ปรับสีของข้อความตามต้องการ
            // Padding values are raw pixels on all four sides.
            setPadding(56, 56, 56, 56) // ปรับ Padding ตามต้องการ
        }

        return AlertDialog.Builder(requireContext())
            .setCustomTitle(messageTextView) // ใช้ TextView ที่กำหนดเอง
            .setPositiveButton(getString(R.string.OK)) { _, _ -> }
            .create().apply {
                // ตั้งพื้นหลังของหน้าต่างเป็นสีขาว
                window?.setBackgroundDrawableResource(android.R.color.white)
            }
    }

    /**
     * The buttons can only be looked up after super.onStart() has shown the dialog, so the
     * recolouring has to follow that call.
     */
    override fun onStart() {
        super.onStart()

        (getDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(Color.RED)
        (getDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(Color.RED)
    }
}
