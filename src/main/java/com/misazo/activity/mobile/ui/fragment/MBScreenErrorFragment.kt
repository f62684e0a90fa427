/*
 * Shows an error screen whose title and message come from fragment arguments, with a refresh
 * button that reopens an activity found by reflection. newInstance packs four strings into the
 * argument Bundle, onCreate copies them into fields, onViewCreated binds the views and fills in
 * the text, and a tap on refresh builds a class name from the package and activity strings and
 * starts that class.
 */
package com.misazo.activity.mobile.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.misazo.activity.R
import timber.log.Timber

class MBScreenErrorFragment : Fragment() {

    private lateinit var mTitleTextView: TextView
    private lateinit var mMessageTextView: TextView
    private lateinit var mRefreshButton: Button

    /**
     * Both target strings may be null; a null goes into the class name as the text "null", so the
     * lookup then fails and is caught.
     */
    private var mActivity: String? = null
    private var mPackage: String? = null
    private var mTitle: String? = null
    private var mMessage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, as when the fragment is not made through newInstance, all four fields
        // stay null.
        arguments?.let {
            mActivity = it.getString(ARG_ACTIVITY)
            mPackage = it.getString(ARG_PACKAGE)
            mTitle = it.getString(ARG_TITLE)
            mMessage = it.getString(ARG_MESSAGE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_mb_screen_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the listener is set, because reading the lateinit mRefreshButton earlier
        // would throw UninitializedPropertyAccessException.
        initView(view)

        mRefreshButton.setOnClickListener { onRefresh() }
    }

    private fun initView(view: View) {
        mTitleTextView = view.findViewById(R.id.mb_title_textView)
        mMessageTextView = view.findViewById(R.id.mb_message_textView)
        mRefreshButton = view.findViewById(R.id.mb_refresh_button)

        // A null or empty title keeps whatever text the layout already gives the view; the message
        // below works the same way.
        mTitle?.let {
            if (it.isNotEmpty())
                mTitleTextView.text = mTitle
        }

        mMessage?.let {
            if (it.isNotEmpty())
                mMessageTextView.text = mMessage
        }
    }

    // Reopens the activity given by its package and class name under the mobile ui package
    private fun onRefresh() {
        try {
            // For example, package "detail" and activity "HomeActivity" give
            // "com.misazo.activity.mobile.ui.detail.HomeActivity".
            val className = "com.misazo.activity.mobile.ui.$mPackage.$mActivity"
            val cls = Class.forName(className)
            val intent = Intent(requireContext(), cls)
            startActivity(intent)
            Timber.d("packageCategoryResponse className : $className")
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            Timber.d("packageCategoryResponse catch : $mActivity")
        }
    }

    companion object {
        private const val ARG_ACTIVITY = "arg_activity"
        private const val ARG_PACKAGE = "arg_package"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_MESSAGE = "arg_message"

        /**
         * Any of the four values may be null, and Bundle.putString stores the null as it is.
         */
        fun newInstance(activity: String?, pkg: String?, title: String?, message: String?) =
            MBScreenErrorFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ACTIVITY, activity)
                    putString(ARG_PACKAGE, pkg)
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                }
            }
    }
}
