/*
 * Shows a fixed-width dialog with a title, a message, and OK and Cancel buttons that offer the
 * package purchase screen. Callers go through the companion show, which puts a category id into
 * the arguments. onCreateView reads that id back and binds OK to onGotoBuyPackage.
 * onGotoBuyPackage starts TVPackageActivity, adds the id as an extra only when it is positive,
 * sets the transition animation and dismisses. Cancel only dismisses.
 */
package com.misazo.activity.tv.dialog

import android.app.Dialog
import android.content.Intent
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
import com.misazo.activity.tv.ui.TVPackageActivity
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

class TVSportPackageDialogFragment : DialogFragment() {
    private lateinit var mTitleTextView: TextView
    private lateinit var mMessageTextView: TextView
    private lateinit var mOKButton: Button
    private lateinit var mCancelButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_tv_sport_package_dialog, container, false)
        val font = ResourcesCompat.getFont(requireContext(), R.font.notosans)

        mTitleTextView = view.findViewById(R.id.tv_title_textView)
        mMessageTextView = view.findViewById(R.id.tv_message_textView)
        mOKButton = view.findViewById(R.id.tv_ok_button)
        mCancelButton = view.findViewById(R.id.tv_cancel_button)

        mTitleTextView.typeface = font
        mMessageTextView.typeface = font
        mOKButton.apply {
            typeface = font
            // A null transformation method removes any label transformation, such as all-caps, so
            // the text shows as written in resources.
            transformationMethod = null
        }
        mCancelButton.apply {
            typeface = font
            transformationMethod = null
        }

        val id = arguments?.getInt(SET_CATEGORY_ID_KEY,0)
        // Line breaks in the string resources become spaces, so the title and the detail each
        // render as one flowing run of text.
        val titleText = getString(R.string.dialog_package_title).replace("\n"," ")
        mTitleTextView.text = titleText
        val detailText = getString(R.string.dialog_package_detail).replace("\n"," ")
        mMessageTextView.text = detailText
        mOKButton.setOnClickListener { onGotoBuyPackage(id?:ALL_CATEGORY) }
        mCancelButton.setOnClickListener { dismiss() }

        // OK gets a base stroke and radius style plus a focus style. Cancel gets only a focus
        // style, whose unfocused colours are both clear.
        ViewUtil.setStrokeRadiusForView(mOKButton,requireActivity(),8F,R.color.orange_EB3606,R.color.white,1)
        ViewUtil.setFocusColorAndRediusAndStrokeForView(mOKButton,requireActivity(),R.color.clear,R.color.orange_EB3606,8F,R.color.gray_6B6B6B,R.color.white,3,1)
        ViewUtil.setFocusColorAndRediusAndStrokeForView(mCancelButton,requireActivity(),R.color.clear,R.color.orange_EB3606,8F,R.color.clear,R.color.clear,3,1)
        return view
    }

    override fun onStart() {
        super.onStart()
        // The width is 1000 pixels, because setLayout takes raw pixels. The height wraps the
        // content.
        dialog?.window?.setLayout(1000,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent) // transparent

        return dialog
    }

    private fun onGotoBuyPackage(categoryId : Int) {
        Timber.d("Category :" + categoryId)
        val intent = Intent(requireContext() , TVPackageActivity::class.java)
        // For example, categoryId 2 (STANDARD_CATEGORY_ID) is sent as the kCategoryID extra. 0
        // (ALL_CATEGORY) or any negative value sends no extra at all.
        if (categoryId > 0) intent.putExtra(TVPackageActivity.kCategoryID , categoryId)
        activity?.startActivity(intent)
        // Called straight after startActivity, so these animations apply to that launch.
        activity?.overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
        dismiss()
    }

    companion object{
        private const val TAG = "TVSportPackageDialogFragment"
        const val SET_CATEGORY_ID_KEY = "set package category id key"
        /**
         * Category ids a caller may pass to show. Only values above zero reach TVPackageActivity
         * as an extra.
         */
        const val ALL_CATEGORY = 0
        const val BASIC_CATEGORY_ID = 1
        const val STANDARD_CATEGORY_ID = 2

        /**
         * Leaving out categoryId gives 0, which opens the package screen with no category extra.
         * The dialog is added under TAG.
         */
        fun show( childFragmentManager: FragmentManager,categoryId: Int = 0){
            val bundle = Bundle()
            bundle.putInt(SET_CATEGORY_ID_KEY, categoryId)
            TVSportPackageDialogFragment().apply {
                arguments = bundle
            }.show(childFragmentManager,TAG)
        }
    }
}
