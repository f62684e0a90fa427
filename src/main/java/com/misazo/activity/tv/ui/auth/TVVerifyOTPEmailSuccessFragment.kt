package com.misazo.activity.tv.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.misazo.activity.R
import com.misazo.activity.databinding.FragmentTvVerifyOtpEmailSuccessBinding
import com.misazo.activity.util.ViewUtil

/**
 * Shown once the email OTP of a sign-up is verified; its button leaves the auth activity, as the
 * email-sent confirmation of the reset flow does.
 */
class TVVerifyOTPEmailSuccessFragment : Fragment() {
    private lateinit var binding: FragmentTvVerifyOtpEmailSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTvVerifyOtpEmailSuccessBinding.inflate(inflater, container, false)
        binding.tvEmailSentLoginButton.setOnClickListener { (activity as TVAuthActivity).finish() }
        ViewUtil.setFocusColorForView(binding.tvEmailSentLoginButton, requireActivity(), R.color.light_grey, R.color.primaryColor)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.tvEmailSentLoginButton.requestFocus()
    }
}
