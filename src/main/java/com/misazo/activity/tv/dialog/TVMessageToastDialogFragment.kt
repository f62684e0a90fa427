/*
 * Shows a single text message in a full-screen dialog with a transparent window background, and
 * closes it by itself seven seconds after its view is built. The message is stored in the fragment
 * arguments under "message". onCreateView reads that message, fonts and rounds the container, and
 * then calls closeToast. closeToast queues the dismissal on a Handler. onCreateDialog clears the
 * window background and onStart stretches the window to the screen, so only the rounded container
 * is visible.
 */
package com.misazo.activity.tv.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.misazo.activity.R
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

class TVMessageToastDialogFragment() : DialogFragment() {
    private lateinit var mToastLinearLayout: LinearLayout
    private lateinit var mToastTextView: TextView
    /**
     * Delay in milliseconds that closeToast waits before dismissing: 7000 ms is seven seconds.
     */
    private val POLLING_INTERVAL: Long = 7000

    // Kept in the arguments, which the fragment manager restores when it re-creates the dialog.
    private val message: String
        get() = requireArguments().getString("message").orEmpty()
    /**
     * Created by the first closeToast call and reused afterwards, so a later call can cancel the
     * dismissal already queued on it.
     */
    private var mHandler: Handler? = null

    /**
     * The message goes in the arguments, so a dialog that the system re-creates through the
     * no-arg constructor reads it back in onCreateView.
     */
    constructor(msg: String) : this() {
        arguments = Bundle().apply { putString("message", msg) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_tv_message_toast_dialog_for_activity,
            container,
            false
        )
        val font = ResourcesCompat.getFont(requireContext(), R.font.notosans)
        mToastLinearLayout = view.findViewById(R.id.tv_toast_linear_layout)
        mToastTextView = view.findViewById(R.id.tv_toast_text_view)
        //TV setup
        mToastTextView.typeface = font
        // A missing argument becomes an empty string through orEmpty, so the text view is left
        // blank.
        mToastTextView.text = this.message

        ViewUtil.setStrokeRadiusForView(
            mToastLinearLayout,
            requireActivity(),
            10F,
            R.color.black_3A3A3AF,
            R.color.clear,
            0
        )

        // Called on every view creation, so a re-created view restarts the seven-second countdown
        // instead of adding a second one.
        closeToast()
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // transparent
        return dialog
    }

    private fun closeToast() {
        if (mHandler == null) {
            mHandler = Handler()
        } else {
            // A null token removes every pending callback on this handler, so at most one
            // dismissal is ever queued.
            mHandler!!.removeCallbacksAndMessages(null)
        }
        mHandler!!.postDelayed(
            {
                // A failed dismissal is logged here rather than thrown out of the handler
                // callback.
                try {
                    dismiss()
                } catch (e: Exception) {
                    Timber.e(
                        e, "Polling error"
                    )
                }
            }, this.POLLING_INTERVAL
        )
    }

}
