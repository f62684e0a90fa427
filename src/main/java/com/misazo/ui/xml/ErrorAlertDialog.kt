/*
 * Shows an error dialog built from an ErrorData kept in the fragment's arguments. onViewCreated
 * fills the inflated layout with the title, message, first info entry, external link and up to two
 * buttons. A button click hands its deeplink to a DeeplinkActionHandler and then dismisses the
 * dialog, while the link opens a web view through NavigateHelper. The listener comes from the
 * constructor or, failing that, from the host in onAttach, and it is notified in onDestroy.
 */
package com.misazo.ui.xml

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.misazo.data.network.model.ErrorData
import com.misazo.ui.R
import com.misazo.ui.compose.component.findActivity
import com.misazo.ui.util.DeeplinkActionHandler
import com.misazo.ui.util.NavigateHelper
import org.koin.android.ext.android.inject

class ErrorAlertDialog() : DialogFragment() {
    private val navigateHelper: NavigateHelper by inject()
    /**
     * Lazy because requireContext() throws before attach. It is first touched from a button click,
     * when the fragment is attached.
     */
    private val deeplinkActionHandler: DeeplinkActionHandler by lazy {
        DeeplinkActionHandler(requireContext(), navigateHelper)
    }

    private var errorListener: OnErrorDialogListener? = null

    /**
     * Read from the arguments, so a dialog that the system re-creates through the no-argument
     * constructor still shows it.
     */
    private val errorData: ErrorData?
        get() = arguments?.let { BundleCompat.getParcelable(it, "errorData", ErrorData::class.java) }

    companion object {
        const val TAG = "CommonErrorAlertDialog"
    }

    interface OnErrorDialogListener {
        fun onErrorDialogDismiss()
    }

    /**
     * The data goes in the arguments; the listener lives only in a field, so onAttach finds it
     * again on the host when the system re-creates the dialog through the no-argument constructor.
     */
    constructor(data: ErrorData?, listener: OnErrorDialogListener? = null) : this() {
        arguments = Bundle().apply { putParcelable("errorData", data) }
        errorListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is tried before the context, so a host fragment that implements the
        // interface wins over the activity.
        if (errorListener == null) errorListener = parentFragment as? OnErrorDialogListener ?: context as? OnErrorDialogListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.layout_error_dialog, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Clears the window's default background so only what the inflated layout draws is
            // visible.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupContent(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Buttons only call dismiss(), so this is where their dismissal reaches the listener.
        errorListener?.onErrorDialogDismiss()
    }

    private fun setupContent(view: View) {
        val tvTitle = view.findViewById<TextView>(R.id.tv_error_title)
        // A null ErrorData or title leaves the view showing empty text rather than stale text.
        tvTitle.text = errorData?.title ?: ""

        val tvMessage = view.findViewById<TextView>(R.id.tv_error_message)
        tvMessage.text = errorData?.message ?: ""

        // Only the first entry is shown. With a null or empty list, the info layout keeps whatever
        // visibility the layout file gives it.
        errorData?.info?.takeIf { it.isNotEmpty() }?.let {
            val infoLayout = view.findViewById<LinearLayout>(R.id.layout_info)
            val infoTitle = view.findViewById<TextView>(R.id.tv_info_title)
            val infoMessage = view.findViewById<TextView>(R.id.tv_info_message)
            val infoData = it[0]
            infoTitle.text = infoData.title ?: ""
            infoMessage.text = infoData.message ?: ""
            infoLayout.isVisible = true
        }

        errorData?.externalLink?.let {
            val linkView = view.findViewById<TextView>(R.id.tv_external_link)
            // Underline is added to the existing paint flags.
            linkView.paintFlags = linkView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            linkView.text = it.label
            linkView.setOnClickListener { _ ->
                val activity = requireContext().findActivity() ?: return@setOnClickListener
                // A null link is passed on as an empty string.
                navigateHelper.navigateToWebView(activity, it.link ?: "")
            }
            linkView.isVisible = true
        }

        // Plain let rather than ?.let, so the block also runs when cta1 is null. In that case, for
        // example when action itself is null, the button shows the close string and only
        // dismisses.
        errorData?.action?.cta1.let {
            val button1View = view.findViewById<TextView>(R.id.button_cta1)
            // Removes any text transformation from the view's style, such as all-caps, so the
            // label appears as given.
            button1View.transformationMethod = null
            if (it != null) {
                button1View.isVisible = true
                button1View.text = it.label ?: ""
                button1View.setOnClickListener { _ ->
                    onErrorButtonClick(it.deeplink ?: "")
                    dismiss()
                }
            } else {
                button1View.isVisible = true
                button1View.text = getString(R.string.close)
                button1View.setOnClickListener { _ ->
                    dismiss()
                }
            }
        }

        // Same pattern as the first button, but a null cta2 hides this button instead of offering
        // a fallback.
        errorData?.action?.cta2.let {
            val button2View = view.findViewById<TextView>(R.id.button_cta2)
            button2View.transformationMethod = null
            if (it != null) {
                button2View.isVisible = true
                button2View.text = it.label ?: ""
                button2View.setOnClickListener { _ ->
                    onErrorButtonClick(it.deeplink ?: "")
                    dismiss()
                }
            } else {
                button2View.isVisible = false
            }
        }
    }

    private fun onErrorButtonClick(action: String) {
        deeplinkActionHandler.execute(action)
    }
}
