/*
 * Shows a fixed-width message dialog with an optional image, a title, a message and info text
 * taken from an error body, and up to two buttons whose deeplinks decide where a click leads.
 * onCreateView binds the views, fills in the text and wires each button's click to a route taken
 * from its deeplink host. A click first stores that button's raw deeplink in mRedirectDeeplink,
 * and onClickRedirectToPackage reads it to find a category. onCreateDialog makes the window
 * transparent and makes Back finish the host activity, and onStart fixes the width. Focus
 * listeners redraw each button's background whenever focus moves.
 */
package com.misazo.ui.xml

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.misazo.data.network.model.ErrorData
import com.misazo.ui.R
import com.misazo.ui.util.NavigateHelper
import org.koin.android.ext.android.inject

/**
 * When mMode equals "sport", every leaving route also finishes the host activity. mIsShowImage
 * shows or hides the error image. Without errorBody, no text or click listener is set, so the
 * layout's defaults stay.
 */
class TVMessageDialogFragment(
    private val mMode: String? = null,
    private val mIsShowImage: Boolean = false,
    private val errorBody: ErrorData? = null,
) : DialogFragment() {

    /**
     * Resolved through Koin on first use, which happens only inside click handlers.
     */
    private val navigateHelper: NavigateHelper by inject()

    /**
     * Written by each click handler before its route switch runs, so onClickRedirectToPackage
     * reads the deeplink of the button just pressed.
     */
    private var mRedirectDeeplink: String? = null

    /**
     * These are all assigned in onCreateView, and reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mErrorImageView: ImageView
    private lateinit var mTitleTextView: TextView
    private lateinit var mMessageTextView: TextView
    private lateinit var mInfoTitleTextView: TextView
    private lateinit var mInfoMessageTextView: TextView
    private lateinit var mOKButton: Button
    private lateinit var mCancelButton: Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_tv_message_dialog, container, false)

        val fontNotoSans = ResourcesCompat.getFont(requireContext(), R.font.notosans)

        mErrorImageView = view.findViewById(R.id.tv_error_imageView)
        mTitleTextView = view.findViewById(R.id.tv_title_textView)
        mMessageTextView = view.findViewById(R.id.tv_message_textView)
        mInfoTitleTextView = view.findViewById(R.id.tv_info_title_textView)
        mInfoMessageTextView = view.findViewById(R.id.tv_info_message_textView)
        mOKButton = view.findViewById(R.id.tv_ok_button)
        mCancelButton = view.findViewById(R.id.tv_cancel_button)

        mTitleTextView.typeface = fontNotoSans
        mMessageTextView.typeface = fontNotoSans
        mInfoTitleTextView.typeface = fontNotoSans
        mInfoMessageTextView.typeface = fontNotoSans
        mOKButton.typeface = fontNotoSans
        // Clearing the transformation method shows labels exactly as given, without any all-caps
        // transform from the button style.
        mOKButton.transformationMethod = null
        mCancelButton.typeface = fontNotoSans
        mCancelButton.transformationMethod = null

        if (mIsShowImage) {
            mErrorImageView.visibility = View.VISIBLE
        } else {
            mErrorImageView.visibility = View.GONE
        }

        // The whole block, including both click listeners, is skipped when errorBody is null.
        errorBody?.let { data ->

            if (!data.title.isNullOrEmpty()) {
                mTitleTextView.visibility = View.VISIBLE
                // Newlines become spaces, so "Payment\nfailed" shows as "Payment failed".
                mTitleTextView.text = data.title?.replace("\n", " ")
            } else {
                // The title stays visible whenever errorBody exists; a null or empty title falls
                // back to the generic error string.
                mTitleTextView.visibility = View.VISIBLE
                mTitleTextView.text = getString(R.string.general_error_message)
            }

            if (!data.message.isNullOrEmpty()) {
                mMessageTextView.visibility = View.VISIBLE
                mMessageTextView.text = data.message?.replace("\n", " ")
            } else {
                mMessageTextView.visibility = View.GONE
            }

            // Only the first info entry is used; a null or empty list gives a null info, which
            // hides both info views.
            val info = data.info?.firstOrNull()
            if (!info?.title.isNullOrEmpty()) {
                mInfoTitleTextView.visibility = View.VISIBLE
                mInfoTitleTextView.text = info?.title
            } else {
                mInfoTitleTextView.visibility = View.GONE
            }

            if (!info?.message.isNullOrEmpty()) {
                mInfoMessageTextView.visibility = View.VISIBLE
                mInfoMessageTextView.text = info?.message
            } else {
                mInfoMessageTextView.visibility = View.GONE
            }

            // Routes are computed once here, not on each click. toString turns a null deeplink
            // into "null", which has no host, so getDeepLink returns "null". That matches no route
            // and falls into the else branch.
            val deeplinkOk = getDeepLink(errorBody.action?.cta1?.deeplink.toString())
            val deeplinkCancel = getDeepLink(errorBody.action?.cta2?.deeplink.toString())

            // A label that is the literal text "null" is treated like a missing label, so the
            // button reads "Close".
            if (errorBody.action == null || errorBody.action?.cta1?.label.isNullOrEmpty() || errorBody.action?.cta1?.label == "null") {
                mOKButton.text = getString(R.string.close)
            } else {
                mOKButton.text = errorBody.action?.cta1?.label
            }

            // This listener is attached even without an action, in which case deeplinkOk is "null"
            // and a click just dismisses.
            mOKButton.setOnClickListener {
                mRedirectDeeplink = errorBody.action?.cta1?.deeplink

                // All three package routes go through onClickRedirectToPackage, but only
                // "package_list" yields a category there; the others pass 0.
                when (deeplinkOk) {
                    "package_list" -> {
                        onClickRedirectToPackage()
                        this.dismiss()
                    }
                    "package_category" -> {
                        onClickRedirectToPackage()
                        this.dismiss()
                    }
                    "package" -> {
                        onClickRedirectToPackage()
                        this.dismiss()
                    }
                    "login" -> {
                        onClickRedirectToLogin()
                        this.dismiss()
                    }
                    "loginOTP" -> {
                        onClickRedirectToLoginOtp()
                        this.dismiss()
                    }
                    "player", "dismiss", "back", "close", "finish" -> {
                        // In sport mode, leaving finishes the host activity as well as closing the
                        // dialog.
                        if (mMode == "sport") {
                            requireActivity().finish()
                        }
                        this.dismiss()
                        this.dismiss()
                    }
                    else -> {
                        this.dismiss()
                        this.dismiss()
                    }
                }

            }

            // The cancel button is shown only when cta2 exists and its label is neither empty nor
            // the text "null".
            if (errorBody.action == null || errorBody.action?.cta2 == null || errorBody.action?.cta2?.label.isNullOrEmpty() || errorBody.action?.cta2?.label == "null") {
                mCancelButton.visibility = View.GONE
            } else {
                mCancelButton.visibility = View.VISIBLE
                mCancelButton.text = errorBody.action?.cta2?.label
            }

            // This mirrors the OK handler but routes on deeplinkCancel and stores cta2's deeplink.
            mCancelButton.setOnClickListener {
                mRedirectDeeplink = errorBody.action?.cta2?.deeplink

                when (deeplinkCancel) {
                    "package_list" -> {
                        onClickRedirectToPackage()
                        this.dismiss()
                    }
                    "package_category" -> {
                        onClickRedirectToPackage()
                        this.dismiss()
                    }
                    "package" -> {
                        onClickRedirectToPackage()
                        this.dismiss()
                    }
                    "login" -> {
                        onClickRedirectToLogin()
                        this.dismiss()
                    }
                    "loginOTP" -> {
                        onClickRedirectToLoginOtp()
                        this.dismiss()
                    }
                    "player", "dismiss", "back", "close", "finish" -> {
                        if (mMode == "sport") {
                            requireActivity().finish()
                        }
                        this.dismiss()
                        this.dismiss()
                    }
                    else -> {
                        this.dismiss()
                        this.dismiss()
                    }
                }

            }

        }

        // Sets the starting background to an orange fill with a 1 px white stroke and 8 px
        // corners; the focus listener below replaces it on the first focus change.
        setStrokeRadiusForView(
            mOKButton, 8f, R.color.orange_EB3606, R.color.white, 1
        )

        // When focused, the button gets an orange fill with a 1 px white stroke; when unfocused, a
        // clear fill with a 3 px gray stroke.
        setFocusColorAndRadiusAndStrokeForView(
            mOKButton, requireActivity(), R.color.clear,
            R.color.orange_EB3606, 8f, R.color.gray_6B6B6B, R.color.white, 3, 1
        )

        // Cancel keeps its layout background until focus first changes. After that it shows an
        // orange fill when focused and a clear fill when not, with clear strokes in both states.
        setFocusColorAndRadiusAndStrokeForView(
            mCancelButton, requireActivity(), R.color.clear,
            R.color.orange_EB3606, 8f, R.color.clear, R.color.clear, 3, 1
        )

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With a transparent window background, only the layout's own background shows behind the
        // content.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back, on key down, finishes the whole host activity rather than only dismissing.
        // Returning true consumes the key, and every other key or action returns false for default
        // handling.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                requireActivity().finish()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The width is fixed at 900 px while the height wraps the content; this is set after
        // super.onStart, when the dialog's window exists.
        dialog?.window?.setLayout(900, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Unlike the login and package routes, this never finishes the activity, whatever the mode.
     */
    private fun onClickRedirectToLoginOtp() {
        navigateHelper.navigateToLoginOTP(requireActivity())
    }

    private fun onClickRedirectToLogin() {
        // In sport mode, the host activity is finished before navigating to login.
        if (mMode == "sport") {
            requireActivity().finish()
        }
        navigateHelper.navigateToLogin(requireActivity())
    }

    private fun onClickRedirectToPackage() {
        if (mMode == "sport") {
            requireActivity().finish()
        }

        var categoryId = 0
        // The category comes from the clicked button's deeplink, and only when its route is
        // package_list; otherwise 0 is passed.
        mRedirectDeeplink?.let {
            if (getDeepLink(it) == "package_list") {
                categoryId = getDeepLinkCategory(it)
            }
        }

        navigateHelper.navigateToTVPackage(requireActivity(), categoryId)
    }

    /**
     * Builds one static rounded background. Colors are resource ids resolved through the
     * fragment's context, and the stroke width is in pixels.
     */
    fun setStrokeRadiusForView(
        view: View,
        radius: Float,
        inActiveColor: Int,
        inActiveStrokeColor: Int,
        inActiveStrokeValue: Int,
    ) {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = radius
        gradientDrawable.setStroke(
            inActiveStrokeValue,
            ContextCompat.getColor(requireContext(), inActiveStrokeColor)
        )
        gradientDrawable.setColor(ContextCompat.getColor(requireContext(), inActiveColor))
        view.background = gradientDrawable
    }

    private fun setFocusColorAndRadiusAndStrokeForView(
        view: View,
        activity: Activity,
        inActiveColor: Int,
        activeColor: Int,
        radius: Float,
        inActiveStrokeColor: Int,
        activeStrokeColor: Int,
        inActiveStrokeValue: Int,
        activeStrokeValue: Int,
    ) {
        // Each focus change builds a new drawable from the active or inactive set of values.
        view.setOnFocusChangeListener { mView, hasFocus ->
            if (hasFocus) {
                val drawable = GradientDrawable()
                drawable.cornerRadius = radius
                drawable.setColor(ContextCompat.getColor(requireContext(), activeColor))
                drawable.setStroke(
                    activeStrokeValue,
                    ContextCompat.getColor(requireContext(), activeStrokeColor)
                )
                view.background = drawable
                // Gaining focus also hides the soft keyboard for this view's window.
                val inputManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputManager?.hideSoftInputFromWindow(mView.windowToken, 0)
            } else {
                val drawable = GradientDrawable()
                drawable.cornerRadius = radius
                drawable.setColor(ContextCompat.getColor(requireContext(), inActiveColor))
                drawable.setStroke(
                    inActiveStrokeValue,
                    ContextCompat.getColor(requireContext(), inActiveStrokeColor)
                )
                view.background = drawable
            }
        }
    }

    private fun getDeepLink(deeplink: String): String {
        val uri = Uri.parse(deeplink)
        return uri.host ?: deeplink
    }

    /**
     * Reads category_id as an Int, so "?category_id=5" gives 5; a link without that parameter
     * gives 0.
     */
    private fun getDeepLinkCategory(link: String): Int {
        val uri = Uri.parse(link)
        return uri.getQueryParameter("category_id")?.toInt() ?: 0
    }

}
