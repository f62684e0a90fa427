package com.misazo.activity.mobile.ui.auth.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.net.toUri
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.nio.charset.StandardCharsets
import unnamed.AccountApi
import unnamed.AnimRes
import unnamed.BuyPackageClickListener
import unnamed.CancelPackageClickListener
import unnamed.CannotPlayClickListener
import unnamed.DeviceUtils
import unnamed.DismissDialogClickListener
import unnamed.ErrorWatchingClickListener
import unnamed.HelpCenterClickListener
import unnamed.OfflineDownloadActivity
import unnamed.OtpClickListener
import unnamed.OtpVerifyClickListener
import unnamed.OtpVerifyClickListener2
import unnamed.ResourceIds
import unnamed.StyleRes
import unnamed.ViewIds

class MBRegisterAIOVerifyOTPActivity : OfflineDownloadActivity() {

    private var mRef = ""

    private fun openEMail() {
        // Each string is stored encrypted and decoded in place before use.
        val actionBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(actionBytes, byteArrayOf())
        val action =
            String(actionBytes, StandardCharsets.UTF_8).intern()
        val selectorIntent = Intent(action)
        val operatorBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(operatorBytes, byteArrayOf())
        val encodedOperator = Uri.encode(String(operatorBytes, StandardCharsets.UTF_8).intern())
        val domainBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(domainBytes, byteArrayOf())
        val encodedDomain = Uri.encode(
            String(
                domainBytes,
                StandardCharsets.UTF_8
            ).intern()
        )
        val schemeBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(schemeBytes, byteArrayOf())
        val scheme = String(schemeBytes, StandardCharsets.UTF_8).intern()
        val atBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(atBytes, byteArrayOf())
        val at = String(atBytes, StandardCharsets.UTF_8).intern()
        selectorIntent.data = (scheme + encodedOperator + at + encodedDomain).toUri()

        val intentActionBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(intentActionBytes, byteArrayOf())
        val intentAction =
            String(
                intentActionBytes,
                StandardCharsets.UTF_8
            ).intern()
        val intent = Intent(intentAction)

        val toExtraBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(toExtraBytes, byteArrayOf())
        val toExtra =
            String(
                toExtraBytes,
                StandardCharsets.UTF_8
            ).intern()
        val recipientBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(recipientBytes, byteArrayOf())
        val recipient = String(recipientBytes, StandardCharsets.UTF_8).intern()
        intent.putExtra(toExtra, arrayOf(recipient))

        val subjectExtraBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(subjectExtraBytes, byteArrayOf())
        val subjectExtra =
            String(
                subjectExtraBytes,
                StandardCharsets.UTF_8
            ).intern()

        val subjectBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(subjectBytes, byteArrayOf())
        val subject =
            String(
                subjectBytes,
                StandardCharsets.UTF_8
            ).intern()
        intent.putExtra(subjectExtra, subject)

        intent.selector = selectorIntent

        val chooserTitleBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(chooserTitleBytes, byteArrayOf())
        val chooserTitle =
            String(
                chooserTitleBytes,
                StandardCharsets.UTF_8
            ).intern()
        startActivity(Intent.createChooser(intent, chooserTitle))
    }

    private fun openMassageFaceBook() {
        try {
            val actionBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_06(actionBytes, byteArrayOf())
            val action = String(actionBytes, StandardCharsets.UTF_8).intern()
            val uriBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_06(uriBytes, byteArrayOf())
            val uri =
                String(
                    uriBytes,
                    StandardCharsets.UTF_8
                ).intern().toUri()
            startActivity(Intent(action, uri))
        } catch (ex: Exception) {
            val actionBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_06(actionBytes, byteArrayOf())
            val action = String(actionBytes, StandardCharsets.UTF_8).intern()
            val uriBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_06(uriBytes, byteArrayOf())
            val uri =
                String(
                    uriBytes,
                    StandardCharsets.UTF_8
                ).intern().toUri()
            startActivity(Intent(action, uri))
        }
    }

    private fun openWebView(uri: String) {
        MBCommonWebViewActivity.openWebView(this, uri)
        DeviceUtils.applyActivityTransition(
            this,
            AnimRes.slide_in_enter,
            AnimRes.scale_down,
            4
        )
    }

    /** Gửi lại OTP (retry) */
    private fun sendEmailOTP() {
        AccountApi.resendOTP2(
            Integer.parseInt(mRef),
            OnSendSuccessFunction(this),
            SendFailedCallback(
                this
            )
        )
    }

    private fun sendSMSOTP() {
        AccountApi.resendOTP(Integer.parseInt(mRef), SendSuccessCallback(this), SendFailedFunction(
                this
            ))
    }

    private fun showBottomSheetHandleInsideHelpCenter() {
        val view = layoutInflater.inflate(ResourceIds.activity_mb_help_center, null)
        val dialog = BottomSheetDialog(this, StyleRes.BottomSheetDialogHandleInside)
        dialog.setContentView(view)

        val closeButton: ImageButton = view.findViewById(ViewIds.mb_close_imageButton)
        val chatButton: LinearLayout = view.findViewById(ViewIds.mb_chat_button)
        val forgotPasswordButton: Button = view.findViewById(ViewIds.mb_forget_password_button)
        val cancelPackageButton: Button = view.findViewById(ViewIds.mb_cancel_package_button)
        val errorWatchingButton: Button = view.findViewById(ViewIds.mb_error_watching_button)
        val cannotPlayButton: Button = view.findViewById(ViewIds.mb_cannot_play_button)
        val buyPackageButton: Button = view.findViewById(ViewIds.mb_buy_package_button)
        val helpCenterTextView: TextView = view.findViewById(ViewIds.mb_help_center_textView)

        val helpCenterEmailTextView: TextView =
            view.findViewById(ViewIds.mb_help_center_email_textView)
        dialog.show()
        closeButton.setOnClickListener(
            DismissDialogClickListener(
                1,
                dialog
            )
        )
        chatButton.setOnClickListener(
            OtpClickListener(
                1,
                this
            )
        )
        forgotPasswordButton.setOnClickListener(
            OtpVerifyClickListener2(
                this,
                1
            )
        )
        cancelPackageButton.setOnClickListener(
            CancelPackageClickListener(
                this,
                1
            )
        )
        errorWatchingButton.setOnClickListener(
            ErrorWatchingClickListener(
                this,
                1
            )
        )
        cannotPlayButton.setOnClickListener(
            CannotPlayClickListener(
                this,
                1
            )
        )
        buyPackageButton.setOnClickListener(
            BuyPackageClickListener(
                this,
                1
            )
        )
        helpCenterTextView.setOnClickListener(
            HelpCenterClickListener(
                this,
                1
            )
        )
        helpCenterEmailTextView.setOnClickListener(
            OtpVerifyClickListener(
                this,
                1
            )
        )
    }

    companion object {

        private fun showBottomSheetHandleInsideHelpCenterLambda1(
            dialog: BottomSheetDialog,
            view: View
        ) {
            dialog.dismiss()
        }

        private fun showBottomSheetHandleInsideHelpCenterLambda2(
            activity: MBRegisterAIOVerifyOTPActivity,
            view: View
        ) {
            activity.openMassageFaceBook()
        }

        private fun showBottomSheetHandleInsideHelpCenterLambda3(
            activity: MBRegisterAIOVerifyOTPActivity,
            view: View
        ) {
            val urlBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_06(urlBytes, byteArrayOf())
            val url = String(urlBytes, StandardCharsets.UTF_8).intern()
            activity.openWebView(url)
        }
    }
}
