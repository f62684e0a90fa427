/*
 * Builds a message dialog with an optional title, an optional message and a single button, on the
 * platform DialogFragment with a light Material dialog theme. The texts come in through the
 * secondary constructor and are kept in lateinit fields that onCreateView reads. A host activity
 * that implements OnDialogButtonClickListener is picked up in onAttach. Pressing the button
 * dismisses the dialog first and then calls onGotoBack. onStart fixes the window width, and
 * onCreateDialog clears the window background.
 */
package com.misazo.activity.tv.dialog

import android.app.DialogFragment
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.misazo.activity.R
import com.misazo.activity.util.ViewUtil

class TVMessageDialogForActivityFragment() : DialogFragment() {
    private lateinit var title:String
    private lateinit var message:String
    private lateinit var messageButton:String
    private lateinit var mMode:String

    private lateinit var mTitleTextView: TextView
    private lateinit var mMessageTextView: TextView
    private lateinit var mOKButton: Button

    /**
     * Stays null when the host does not implement the interface. A click then only dismisses the
     * dialog.
     */
    private var listener: OnDialogButtonClickListener? = null

    constructor(
        title: String,
        msg: String,
        messageButton: String,
        mode: String,
        ) : this() {
        this.title = title
        this.message = msg
        this.messageButton = messageButton
        this.mMode = mode
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the attaching context is checked. A parent fragment implementing the interface is
        // not picked up.
        if (context is OnDialogButtonClickListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before onCreateDialog builds the dialog.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            android.R.style.Theme_Material_Light_Dialog
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val v = inflater.inflate(R.layout.fragment_tv_message_dialog, container, false)
        val notoSansTypeface = ResourcesCompat.getFont(activity, R.font.notosans)

        mTitleTextView = v.findViewById(R.id.tv_title_textView)
        mTitleTextView.typeface = notoSansTypeface

        // An empty title hides the view with GONE, so it takes no space. The message check below
        // works the same way.
        if (this@TVMessageDialogForActivityFragment.title != "") {
            mTitleTextView.visibility = View.VISIBLE
            mTitleTextView.text = this@TVMessageDialogForActivityFragment.title
        } else {
            mTitleTextView.visibility = View.GONE
        }

        mMessageTextView = v.findViewById(R.id.tv_message_textView)
        mMessageTextView.typeface = notoSansTypeface

        if(this@TVMessageDialogForActivityFragment.message != "") {
            mMessageTextView.visibility = View.VISIBLE
            mMessageTextView.text = this@TVMessageDialogForActivityFragment.message
        } else {
            mMessageTextView.visibility = View.GONE
        }

        mOKButton = v.findViewById(R.id.tv_ok_button)
        mOKButton.text = messageButton
        // Dismissal happens before the listener call, so the host reacts after the dialog is
        // already going away.
        mOKButton.setOnClickListener {
            // Dismiss the dialog
            dismiss()
            // Notify the listener
            listener?.onGotoBack()
        }

        mOKButton.setTypeface(notoSansTypeface, Typeface.BOLD)
        // Clearing the transformation method shows the button text exactly as passed, with no
        // all-caps style from the theme.
        mOKButton.transformationMethod = null

        // Uses the same stroke helper and arguments as the package detail dialog's close button.
        ViewUtil.setStrokeRadiusForView(mOKButton, activity, 8.0F, R.color.orange_EB3606, R.color.white, 1)

        return v
    }

    override fun onStart() {
        super.onStart()

        // Set the desired width
        val width = 900
        // setLayout takes pixels, so the width is a fixed 900 px on every screen density, while
        // the height follows the content.
        val height = WindowManager.LayoutParams.WRAP_CONTENT

        // Applied after super.onStart(), when the dialog's window exists and is being shown.
        dialog?.window?.setLayout(width, height)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        // Transparent window background
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Implemented by the host activity and called after the button dismisses the dialog.
     */
    interface OnDialogButtonClickListener {
        fun onGotoBack()
    }

}
