package com.misazo.activity.mobile.ui.auth.activity

import android.os.Bundle
import android.os.CountDownTimer
import dagger.hilt.android.AndroidEntryPoint
import unnamed.OfflineDownloadActivity

@AndroidEntryPoint
class MBLoginVerifyOTPActivity : OfflineDownloadActivity() {
    /**
     * Reading a lateinit field before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MBLoginVerifyOTPBinding
    private lateinit var viewModelLogin: LoginViewModel
    private lateinit var ora: Bundle
    private var data: String = ""
    private var token: String = ""
    private lateinit var deviceID: String
    var reSendOTPCountDown: CountDownTimer? = null
    /**
     * Nullable Boolean gives three states, so null (never set) must be checked separately from
     * false.
     */
    var checkReSendOTPCountDown: Boolean? = null
    private var eventActionCutover: Long = 0
    private lateinit var cacheData: DataCache
    private lateinit var user: UserXOBJ
    private lateinit var orl: UserOrlProject
    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Taken from the class name, so TAG reads "MBLoginVerifyOTPActivity" and follows any
         * rename.
         */
        val TAG: String = MBLoginVerifyOTPActivity::class.java.simpleName
    }
}
