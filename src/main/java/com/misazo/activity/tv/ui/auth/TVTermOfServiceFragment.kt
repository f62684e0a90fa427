/*
 * Shows the terms of service in a WebView. The view is found when the fragment's layout is
 * created, and the fixed terms page is loaded into it each time the fragment resumes.
 */
package com.misazo.activity.tv.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.misazo.activity.R

import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 */
class TVTermOfServiceFragment : Fragment() {

    val TAG = "TVTermOfServiceFragment"

    /**
     * Assigned in onCreateView, which runs before onResume, so it is set by the time loadWebView
     * uses it.
     */
    lateinit var mWebView: WebView

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_tv_term_of_service, container, false)
        setupView(view)
        return view
    }

    private fun setupView(view: View) {
        mWebView = view.findViewById(R.id.tv_term_of_service_web_view)
    }

    override fun onResume() {
        super.onResume()
        // The load runs on every resume, so coming back to this screen fetches the page again.
        loadWebView()
    }

    private fun loadWebView() {
        Timber.d("Loading web view")
        mWebView.loadUrl("https://www.tvservice.example/termofuse?apps=y")
    }
}
