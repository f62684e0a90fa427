package unnamed

import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.nio.charset.StandardCharsets

class ForgetPasswordOtpFragment : androidx.fragment.app.f() {

    private var ref: String = ""
    private var mNumberEditText: String = ""

    //open mail function
    private fun openEMail() {
        val charset = StandardCharsets.UTF_8

        //write absolute data to intent
        val selectorActionBytes = byteArrayOf()
        TEA_Mini_Dec_01(selectorActionBytes, byteArrayOf())
        val emailIntent = Intent(String(selectorActionBytes, charset).intern())

        //build the uri for the selector intent
        val firstValueBytes = byteArrayOf()
        TEA_Mini_Dec_01(firstValueBytes, byteArrayOf())
        val firstEncodedValue = Uri.encode(String(firstValueBytes, charset).intern())
        val secondValueBytes = byteArrayOf()
        TEA_Mini_Dec_01(secondValueBytes, byteArrayOf())
        val secondEncodedValue = Uri.encode(String(secondValueBytes, charset).intern())
        val uriPrefixBytes = byteArrayOf()
        TEA_Mini_Dec_01(uriPrefixBytes, byteArrayOf())
        val uriPrefix = String(uriPrefixBytes, charset).intern()
        val uriSeparatorBytes = byteArrayOf()
        TEA_Mini_Dec_01(uriSeparatorBytes, byteArrayOf())
        val data = Uri.parse(uriPrefix + firstEncodedValue + String(uriSeparatorBytes, charset).intern() + secondEncodedValue)
        emailIntent.data = data

        //implement email function
        val sendActionBytes = byteArrayOf()
        TEA_Mini_Dec_01(sendActionBytes, byteArrayOf())
        val intent = Intent(String(sendActionBytes, charset).intern()).apply {
            val arrayExtraKeyBytes = byteArrayOf()
            TEA_Mini_Dec_01(arrayExtraKeyBytes, byteArrayOf())
            val arrayExtraKey = String(arrayExtraKeyBytes, charset).intern()
            val arrayExtraValueBytes = byteArrayOf()
            TEA_Mini_Dec_01(arrayExtraValueBytes, byteArrayOf())
            putExtra(arrayExtraKey, arrayOf(String(arrayExtraValueBytes, charset).intern()))
            val textExtraKeyBytes = byteArrayOf()
            TEA_Mini_Dec_01(textExtraKeyBytes, byteArrayOf())
            val textExtraKey = String(textExtraKeyBytes, charset).intern()
            val textExtraValueBytes = byteArrayOf()
            TEA_Mini_Dec_01(textExtraValueBytes, byteArrayOf())
            putExtra(textExtraKey, String(textExtraValueBytes, charset).intern())
        }

        intent.selector = emailIntent

        // EXPLICITLY WRAP IT IN A CHOOSER (Always visible)
        val chooserTitleBytes = byteArrayOf()
        TEA_Mini_Dec_01(chooserTitleBytes, byteArrayOf())
        startActivity(Intent.createChooser(intent, String(chooserTitleBytes, charset).intern()))
    }

    private fun openMassageFaceBook() {
        try {
            //write data to the deep link
            val actionBytes = byteArrayOf()
            TEA_Mini_Dec_01(actionBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            val action = String(actionBytes, charset).intern()
            //write link in deep link
            val linkBytes = byteArrayOf()
            TEA_Mini_Dec_01(linkBytes, byteArrayOf())
            startActivity(
                Intent(
                    action, Uri.parse(String(linkBytes, charset).intern())
                )
            )
        } catch (e: Exception) {
            //when this exception>>write link to deep link
            val actionBytes = byteArrayOf()
            TEA_Mini_Dec_01(actionBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            val action = String(actionBytes, charset).intern()
            val linkBytes = byteArrayOf()
            TEA_Mini_Dec_01(linkBytes, byteArrayOf())
            startActivity(
                Intent(
                    action,
                    Uri.parse(String(linkBytes, charset).intern())
                )
            )
        }
    }

    private fun openWebView(url: String) {
        MBCommonWebViewActivity.openWebView(requireContext(), url)

        activity?.applyActivityTransition(
            AnimRes.slide_in_enter,
            AnimRes.scale_down
        )
    }

    private fun sendVerifyForgetPassword2() {
        val charset = StandardCharsets.UTF_8
        val logPrefixBytes = byteArrayOf()
        TEA_Mini_Dec_01(logPrefixBytes, byteArrayOf())
        val logPrefix = String(logPrefixBytes, charset).intern()
        val logSeparatorBytes = byteArrayOf()
        TEA_Mini_Dec_01(logSeparatorBytes, byteArrayOf())
        Logger.log(
            LogFormatter.format(
                logPrefix,
                ref,
                String(logSeparatorBytes, charset).intern(),
                mNumberEditText
            )
        )

        showLoading()
        AuthApi.verifyForgetPassword2(ref, mNumberEditText, {
            //verify stage
            startRenderingStage(it, VerifyStageRegister)

            toast(getString(strings.forget_password_otp_fragment_verify_mas))
        }, {
            //handle error
            handleHttpError(it)
        })
    }

    private fun showBottomSheetHandleInsideHelpCenter() {
        val helpCenterFragment = layoutInflater.inflate(layoutRes.activity_mb_help_center, null)
        val dialog = BottomSheetDialog(requireContext(), styleRes.BottomSheetDialogHandleInside)
        dialog.setContentView(helpCenterFragment)
        dialog.show()

        // write close button to help center fragment
        val closeButton: ImageButton =
            helpCenterFragment.findViewById(id.mb_close_imageButton)
        closeButton.setOnClickListener {
            // close bottom sheet
            dialog.dismiss()
        }

        //write chat button to help center fragment
        val chatButton: LinearLayout = helpCenterFragment.findViewById(id.mb_chat_button)
        chatButton.setOnClickListener {
            //implement open mail function
            openEMail()

        }

        //write forget password button to help center fragment
        val changePasswordButton: Button =
            helpCenterFragment.findViewById(id.mb_forget_password_button)
        changePasswordButton.setOnClickListener {
            Toast.makeText(
                requireContext(),
                strings.buy_package_fragment_not_work,
                Toast.LENGTH_SHORT
            ).show()
        }

        //write cancel package button to help center fragment
        val cancelPackageButton: Button =
            helpCenterFragment.findViewById(id.mb_cancel_package_button)
        cancelPackageButton.setOnClickListener {
            Toast.makeText(
                requireContext(),
                strings.buy_package_fragment_not_work,
                Toast.LENGTH_SHORT
            ).show()
        }

        //write error watching button to help center fragment
        val errorWatchingButton: Button =
            helpCenterFragment.findViewById(id.mb_error_watching_button)
        errorWatchingButton.setOnClickListener {
            Toast.makeText(
                requireContext(),
                strings.buy_package_fragment_not_work,
                Toast.LENGTH_SHORT
            ).show()
        }

        //write cannot play button to help center fragment
        val cannotPlayButton: Button = helpCenterFragment.findViewById(id.mb_cannot_play_button)
        cannotPlayButton.setOnClickListener {
            Toast.makeText(
                requireContext(),
                strings.buy_package_fragment_not_work,
                Toast.LENGTH_SHORT
            ).show()
        }

        //write buy package button to help center fragment
        val buyPackageButton: Button = helpCenterFragment.findViewById(id.mb_buy_package_button)
        buyPackageButton.setOnClickListener {
            //open web view
            val urlBytes = byteArrayOf()
            TEA_Mini_Dec_01(urlBytes, byteArrayOf())
            openWebView(String(urlBytes, StandardCharsets.UTF_8).intern())
        }

        //write help center text to help center fragment
        val helpCenterTextView: TextView =
            helpCenterFragment.findViewById(id.mb_help_center_textView)
        helpCenterTextView.setOnClickListener {
            //implement open mass func
            openMassageFaceBook()
        }

        //write help center text to help center fragment
        val helpCenterTextEmailView: TextView =
            helpCenterFragment.findViewById(id.mb_help_center_email_textView)
        helpCenterTextEmailView.setOnClickListener {
            //open web view
            val urlBytes = byteArrayOf()
            TEA_Mini_Dec_01(urlBytes, byteArrayOf())
            openWebView(String(urlBytes, StandardCharsets.UTF_8).intern())
        }
    }

}
