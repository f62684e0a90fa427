package com.misazo.ui.xml

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.misazo.ui.R

/**
 * Shows a title, a message and one button, all passed through the constructor and kept in the
 * arguments.
 */
class TVMessageDialogFullScreenFragment() : DialogFragment() {

    // MAKE PROPERTY AVABAILABLE TO ALL FUNTION INSIDE THIS CLASS
    private lateinit var title: String
    private lateinit var message: String
    private lateinit var messageButton: String
    private lateinit var mModeButton: String

    // VIEW
    private lateinit var mTitleTextView: TextView
    private lateinit var mMessageTextView: TextView
    private lateinit var mOKButton: Button

    /**
     * The texts go in the arguments, so a dialog that the system re-creates through the
     * no-argument constructor reads them back in onCreate.
     */
    constructor(
        title: String,
        msg: String,
        messageButton: String,
        modeButton: String
    ) : this() {
        arguments = Bundle().apply {
            putString("title", title)
            putString("message", msg)
            putString("messageButton", messageButton)
            putString("modeButton", modeButton)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        title = args.getString("title", "")
        message = args.getString("message", "")
        messageButton = args.getString("messageButton", "")
        mModeButton = args.getString("modeButton", "")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        var view = inflater.inflate(R.layout.fragment_tv_message_dialog_full_screen, container, false)

        //CONNECT VIEW TO FINDVIEWBYID
        mTitleTextView = view.findViewById(R.id.tv_title_textView)
        mMessageTextView = view.findViewById(R.id.tv_message_textView)
        mOKButton = view.findViewById(R.id.tv_ok_button)

        // These calls read the view fields, so they must run after the findViewById lines above.
        setFont() //FONT LIBRARY
        setMessageData() // SET TEXT MESSAGE
        setMessageButton() // SET TEXT BUTTON

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }


    override fun onStart() {
        super.onStart()
        // The width is 900 raw pixels, the same on every screen density. The height wraps the
        // content.
        dialog?.window?.setLayout(900, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setFont() {
        requireContext().let {
            var typeface = ResourcesCompat.getFont(it, R.font.notosans)
            mTitleTextView.typeface = typeface
            mMessageTextView.typeface = typeface
            mOKButton.typeface = typeface

            mOKButton.transformationMethod = null
            // Orange fill with a white 1 px stroke and an 8 px corner radius.
            setStrokeRadiusForView(mOKButton, radius = 8f, R.color.orange_EB3606, R.color.white, 1)
        }
    }

    private fun setMessageData() {
//        CHECK -> TITLE NOT EMPTY THEM SHOW TITLE
        if (title != "") {
            mTitleTextView.visibility = View.VISIBLE
            // Line breaks become spaces, so "A\nB" shows as "A B".
            var validSpecialCharTitleString = title.replace("\n", " ")
            mTitleTextView.text = validSpecialCharTitleString
        } else {
            mTitleTextView.visibility = View.GONE
        }

//        CHECK -> MESSAGE NOT EMPTY THEM SHOW MESSAGE
        if (message != "") {
            mMessageTextView.visibility = View.VISIBLE
            var validSpecialCharMessageString = message.replace("\n", " ")
            mMessageTextView.text = validSpecialCharMessageString
        } else {
            mMessageTextView.visibility = View.GONE
        }
    }

    private fun setMessageButton() {
//        SET CUSTIOM TEXT SHOWING ON BUTTON POPUP
        if (messageButton == "" || messageButton == "null") {
            mOKButton.text = getString(R.string.close)
        } else {
            mOKButton.text = messageButton
        }

//        WHEN CLICK AT OK BUTTON ON POPUP HANDLE THIS
        mOKButton.setOnClickListener {
            // These three values finish the host activity before dismissing. Any other value only
            // dismisses.
            when (mModeButton) {
                "monomax://dismiss", "finish", "null" -> {
                    requireActivity().finish()
                    this.dismiss()
                }
                else -> {
                    this.dismiss()
                }
            }
            this.dismiss()
        }
    }

//    CUSTOM SHAPE
    fun setStrokeRadiusForView(
        view: View,
        radius: Float,
        inActiveColor: Int,
        inActiveStrokeColor: Int,
        inActiveStrokeValue: Int,
    ) {
        // Each call builds a new drawable and replaces the view's whole background.
        val shape = GradientDrawable()
        shape.cornerRadius = radius
        shape.setStroke(inActiveStrokeValue, ContextCompat.getColor(requireContext(), inActiveStrokeColor))
        shape.setColor(ContextCompat.getColor(requireContext(), inActiveColor))
        view.background = shape
    }
}
