/*
 * Shows a bottom sheet that asks the user to approve a device login from a scanned QR link, then
 * calls MonoMaxAPI.allowDevice with the token taken from that link. updateURL can arrive before or
 * after the sheet's view exists, so mUrlSet records that a link was given and onViewCreated binds
 * the texts and click handler later if needed. On success the sheet closes and the hosting
 * activity finishes; on failure only a toast is shown.
 */
package com.misazo.activity.mobile.qr

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import timber.log.Timber

class BarcodeResultBottomSheet : BottomSheetDialogFragment() {

    /**
     * Token sent to allowDevice; it stays empty when the link has no token parameter.
     */
    private var mToken = ""
    private var mUrlSet = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_barcode_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds only if updateURL already ran; otherwise updateURL binds once it is called.
        if (mUrlSet) bindView(view)
    }

    fun updateURL(url: String) {
        mToken = parseToken(url) ?: ""
        mUrlSet = true
        Timber.d("Allow token : $mToken")
        // Before the sheet's view exists this does nothing here; the texts and click handler are
        // then set in onViewCreated once the sheet is shown.
        view?.let { bindView(it) }
    }

    private fun bindView(v: View) {
        v.apply {
            findViewById<TextView>(R.id.text_view_title)?.text =
                getString(R.string.tv_login_sign_in_qr)
            findViewById<TextView>(R.id.text_view_desc)?.text =
                getString(R.string.allow_device_login_with_qr)
            findViewById<TextView>(R.id.text_view_visit_link).setOnClickListener {
                allowDeviceLogin()
            }
        }
    }

    private fun parseToken(url: String): String? {
        // For a link ending in ?token=abc this returns abc; without that parameter it returns
        // null.
        return Uri.parse(url).getQueryParameter("token")
    }

    private fun allowDeviceLogin() {
        Timber.d("allow device login with token : $mToken")
        MonoMaxAPI.allowDevice(
            requireActivity(),
            mToken,
            { onAllowSuccess() },
            { code, message -> onAllowFailed(code, message) })
    }

    fun onAllowSuccess() {
        // The API reply may come after the activity has started finishing, and then nothing is
        // done.
        if (activity != null && activity?.isFinishing == false) {
            Timber.d("Allow success")
            dismiss()
            activity?.finish()
        }
    }

    fun onAllowFailed(code: Int, message: String) {
        if (activity != null && activity?.isFinishing == false) {
            Timber.d("On allow failed , code : $code")
            Toast.makeText(
                requireActivity(),
                R.string.login_failed,
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

}
