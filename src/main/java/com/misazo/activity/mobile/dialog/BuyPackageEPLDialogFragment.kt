package com.misazo.activity.mobile.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.misazo.activity.R

/**
 * Asks whether to buy the EPL package; OK dismisses and calls back the host activity when it
 * implements OnDialogButtonClickListener, cancel only dismisses.
 */
class BuyPackageEPLDialogFragment : DialogFragment() {

    private lateinit var mTitleTextView: TextView
    private lateinit var mDetailTextView: TextView
    private lateinit var mUnavailableTextView: TextView
    private lateinit var mOKButton: Button
    private lateinit var mCancelButton: Button

    private var listener: OnDialogButtonClickListener? = null

    interface OnDialogButtonClickListener {
        fun onPackageEPLPurchaseIAP()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnDialogButtonClickListener) {
            listener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_buy_package_epl_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTitleTextView = view.findViewById(R.id.mb_dialog_title_textView)
        mDetailTextView = view.findViewById(R.id.mb_dialog_detail_textView)
        mUnavailableTextView = view.findViewById(R.id.mb_dialog_unavailable_website_textView)
        mOKButton = view.findViewById(R.id.mb_ok_button)
        mCancelButton = view.findViewById(R.id.mb_cancel_button)

        mTitleTextView.text = getString(R.string.package_available_tv_mobile).replace("\n", " ")
        mDetailTextView.text = getString(R.string.package_premier_league).replace("\n", " ")
        mUnavailableTextView.text = getString(R.string.package_unavailable_website).replace("\n", " ")

        mOKButton.setOnClickListener {
            dismiss()
            listener?.onPackageEPLPurchaseIAP()
        }
        mCancelButton.setOnClickListener {
            dismiss()
        }
    }
}
