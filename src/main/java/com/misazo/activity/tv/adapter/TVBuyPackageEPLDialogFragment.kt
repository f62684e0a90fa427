/*
 * Shows a fixed purchase prompt as a dialog with a title, a detail line and a line about the
 * website, and passes an OK tap on to the host. The companion `show` builds and shows it.
 * `onAttach` takes the host as the listener if the host implements the callback interface.
 * `onViewCreated` then binds the views, sets the fonts and texts, wires both buttons and styles
 * them. `onStart` sizes the window, and `onCreateDialog` clears the default window background.
 * `onAttach` runs before the views exist, so the listener is already set when a button can be
 * tapped.
 */
package com.misazo.activity.tv.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.misazo.activity.R
import com.misazo.activity.util.ViewUtil
import android.app.Dialog

class TVBuyPackageEPLDialogFragment : DialogFragment() {

    private lateinit var mTitleTextView: TextView
    private lateinit var mDetailTextView: TextView
    private lateinit var mUnavailableTextView: TextView
    private lateinit var mOKButton: Button

    private lateinit var mCancelButton: Button

    /**
     * Stays null when the host does not implement the interface; OK then only dismisses, just like
     * Cancel.
     */
    private var listener: OnDialogButtonClickListener? = null

    companion object {
        private const val TAG =  "TVBuyPackageEPLDialogFragment"

        /**
         * Builds a new instance on each call with no arguments, so every text shown comes from
         * string resources; TAG is the fragment tag used in the given manager.
         */
        fun show(childFragmentManager: FragmentManager) {
            val dialog = TVBuyPackageEPLDialogFragment()
            dialog.show(childFragmentManager, TAG)
        }
    }

    interface OnDialogButtonClickListener {
        fun onPackageEPLPurchaseIAP()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the context passed to onAttach is checked, so a parent fragment that implements the
        // interface is not picked up as the listener.
        if (context is OnDialogButtonClickListener) {
            listener = context
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_tv_buy_package_epl_dialog, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same font object is applied to all three text views and both buttons.
        val font = ResourcesCompat.getFont(requireContext(), R.font.notosans)

        mTitleTextView = view.findViewById(R.id.tv_dialog_title_textView)
        mDetailTextView = view.findViewById(R.id.tv_dialog_detail_textView)
        mUnavailableTextView = view.findViewById(R.id.mb_dialog_unavailable_website_textView)


        mOKButton = view.findViewById(R.id.tv_ok_button)
        mCancelButton = view.findViewById(R.id.tv_cancel_button)

        mTitleTextView.typeface = font
        mDetailTextView.typeface = font
        mUnavailableTextView.typeface = font
        mOKButton.typeface = font
        mCancelButton.typeface = font

        //title
        var title = getString(R.string.package_available_tv_mobile)
        // Line breaks in the resource become spaces so the text reads as one line here, e.g.
        // "A\nB" becomes "A B"; the same is done for both texts below.
        title = title.replace("\n", " ")
        mTitleTextView.text = title

        //point 1
        var text1 = getString(R.string.package_premier_league)
        text1 = text1.replace("\n", " ")
        mDetailTextView.text = text1

        //point 2
        var text2 = getString(R.string.package_unavailable_website)
        text2 = text2.replace("\n", " ")
        mUnavailableTextView.text = text2

        mOKButton.transformationMethod = null //disable ALL CAPS
        mCancelButton.transformationMethod = null //disable ALL CAPS

        mOKButton.setOnClickListener {
            // Dismissing comes before the callback, so the dialog is already closing when the host
            // starts the purchase flow.
            dismiss()
            listener?.onPackageEPLPurchaseIAP()
        }

        mCancelButton.setOnClickListener {
            dismiss()
        }

        // The OK button gets two ViewUtil styling calls in this order, while Cancel gets only the
        // focus variant, with clear colours in place of OK's gray and white arguments.
        ViewUtil.setStrokeRadiusForView(
            mOKButton,
            requireActivity(),
            8f,
            R.color.orange_EB3606,
            R.color.white,
            1
        )

        ViewUtil.setFocusColorAndRediusAndStrokeForView(
            mOKButton,
            requireActivity(),
            R.color.clear,
            R.color.orange_EB3606,
            8f,
            R.color.gray_6B6B6B,
            R.color.white,
            3,
            1
        )

        ViewUtil.setFocusColorAndRediusAndStrokeForView(
            mCancelButton,
            requireActivity(),
            R.color.clear,
            R.color.orange_EB3606,
            8f,
            R.color.clear,
            R.color.clear,
            3,
            1
        )
    }

    override fun onStart() {
        super.onStart()
        // The width is a fixed 1300 pixels and the height wraps the content; by onStart the
        // dialog's window exists, so the size can be applied to it.
        dialog?.window?.setLayout(
            1300,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Transparent window background behind the dialog layout
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
