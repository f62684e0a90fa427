package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import java.nio.charset.StandardCharsets

class OtpVerificationFragment : Fragment() {

   private var mNumberEditText: String?   = null
   private  var ref: String? = null

// ////////   فتح تطبيق الميل  للتواصل  ///////////
    private fun openEMail(){
        val charset = StandardCharsets.UTF_8
        val actionBytes = byteArrayOf()
        decryptInPlace(actionBytes, byteArrayOf())
        val intentEmail = Intent(String(actionBytes, charset).intern())
        val firstBytes = byteArrayOf()
        decryptInPlace(firstBytes, byteArrayOf())
        val encodedFirst = Uri.encode(String(firstBytes, charset).intern())
        val secondBytes = byteArrayOf()
        decryptInPlace(secondBytes, byteArrayOf())
        val encodedSecond = Uri.encode(String(secondBytes, charset).intern())
        val prefixBytes = byteArrayOf()
        decryptInPlace(prefixBytes, byteArrayOf())
        val uriPrefix = String(prefixBytes, charset).intern()
        val middleBytes = byteArrayOf()
        decryptInPlace(middleBytes, byteArrayOf())
        intentEmail.data = Uri.parse(uriPrefix + encodedFirst + String(middleBytes, charset).intern() + encodedSecond)

        // The actual send intent is shown through a chooser, restricted by the selector above
        val sendActionBytes = byteArrayOf()
        decryptInPlace(sendActionBytes, byteArrayOf())
        val chooserTarget = Intent(String(sendActionBytes, charset).intern())
        val listKeyBytes = byteArrayOf()
        decryptInPlace(listKeyBytes, byteArrayOf())
        val listKey = String(listKeyBytes, charset).intern()
        val listValueBytes = byteArrayOf()
        decryptInPlace(listValueBytes, byteArrayOf())
        chooserTarget.putExtra(listKey, arrayOf(String(listValueBytes, charset).intern()))
        val textKeyBytes = byteArrayOf()
        decryptInPlace(textKeyBytes, byteArrayOf())
        val textKey = String(textKeyBytes, charset).intern()
        val textValueBytes = byteArrayOf()
        decryptInPlace(textValueBytes, byteArrayOf())
        chooserTarget.putExtra(textKey, String(textValueBytes, charset).intern())
        chooserTarget.selector = intentEmail
        val titleBytes = byteArrayOf()
        decryptInPlace(titleBytes, byteArrayOf())
        startActivity(Intent.createChooser(chooserTarget, String(titleBytes, charset).intern()))
    }
////////// #####   فتح تطبيق المسنجر   ###########
    private fun openMassageFaceBook(){
        try {
            val charset = StandardCharsets.UTF_8
            val actionBytes = byteArrayOf()
            decryptInPlace(actionBytes, byteArrayOf())
            val action = String(actionBytes, charset).intern()
            val uriBytes = byteArrayOf()
            decryptInPlace(uriBytes, byteArrayOf())
            startActivity(
                Intent(
                    action,
                    Uri.parse(String(uriBytes, charset).intern())
                )
            )
        } catch (e: Exception) {
            val charset = StandardCharsets.UTF_8
            val actionBytes = byteArrayOf()
            decryptInPlace(actionBytes, byteArrayOf())
            val action = String(actionBytes, charset).intern()
            val uriBytes = byteArrayOf()
            decryptInPlace(uriBytes, byteArrayOf())
            startActivity(
                Intent(
                    action,
                    Uri.parse(String(uriBytes, charset).intern())
                )
            )
        }
    }

////////// ---------------------------   فتح صفحة خاصة  mb_helpCenter  -----------------------------------////////////////////////////

    private fun openWebView(url: String) {
        val context: Context = requireContext()
        MBCommonWebViewActivity.openWebView(context, url)
        activity?.let {
            SystemUtils.overrideTransition(it, AnimRes.slide_in_enter, AnimRes.scale_down, false)
        }

    }

    ////////------------------------------------------------------- جلب البيانات  -----------------------------------------------------------
    private fun sendVerifyForgetPassword2() {
        val charset = StandardCharsets.UTF_8
        val headBytes = byteArrayOf()
        decryptInPlace(headBytes, byteArrayOf())
        val head = String(headBytes, charset).intern()
        val middleBytes = byteArrayOf()
        decryptInPlace(middleBytes, byteArrayOf())
        Logger.log(TextJoiner.join(head, ref, String(middleBytes, charset).intern(), mNumberEditText))
        showLoading()

        AuthRepository2.verifyForgetPassword2(
            reference = ref,
            numberEmail = mNumberEditText,
            onVerifySuccess = object : OnVerifySuccess {
                override fun verify(number: String, message: String, ref: String) {
                    goToVerify(number, message, EnGetAccount.RESTORE, ref)
                }
            },
            onVerifyFailed = object : OnVerifyFailed {
                override fun verify(message: String) {
                    showLogInIncorrectError()
                    msgSystem()
                }
            }
        )

    }

////////------------------------   ( Bottom Sheet) - Activity -  ----------------------------////////////////-
private fun showBottomSheetHandleInsideHelpCenter() {
    val view = layoutInflater.inflate(LayoutRes.activity_mb_help_center, null)
    val dialog = BottomSheetDialog(requireContext(), StyleIds.BottomSheetDialogHandleInside)
    dialog.setContentView(view)
    dialog.show()

    view.findViewById<ImageButton>(IdRes.mb_close_imageButton).setOnClickListener {
        dismissHelpSheet(dialog, it)
    }

    view.findViewById<LinearLayout>(IdRes.mb_chat_button).setOnClickListener {
        onChatClick(this,it)
    }

    view.findViewById<Button>(IdRes.mb_forget_password_button).setOnClickListener {
        onForgetPasswordClick(this,it)
    }

    view.findViewById<Button>(IdRes.mb_cancel_package_button).setOnClickListener {
        onCancelPackageClick(this,it)
    }

    view.findViewById<Button>(IdRes.mb_error_watching_button).setOnClickListener {
        onErrorWatchingClick(this,it)
    }
    view.findViewById<Button>(IdRes.mb_cannot_play_button).setOnClickListener {
        onCannotPlayClick(this,it)
    }

    view.findViewById<Button>(IdRes.mb_buy_package_button).setOnClickListener {
        onBuyPackageClick(this,it)
    }

    view.findViewById<TextView>(IdRes.mb_help_center_textView).setOnClickListener {
        onHelpTextClick(this,it)
    }

    view.findViewById<TextView>(IdRes.mb_help_center_email_textView).setOnClickListener {
        onHelpEmailClick(this,it)
    }

}


        // ## onClick functions :
        private fun dismissHelpSheet(dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
        }


        private fun onChatClick(xs: OtpVerificationFragment, view: View) {
            xs. openMassageFaceBook()
        }

        private fun onForgetPasswordClick(xs: OtpVerificationFragment, view: View) {
            val urlBytes = byteArrayOf()
            decryptInPlace(urlBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            xs.openWebView (String(urlBytes, charset).intern())
        }

        private fun onCancelPackageClick(xs: OtpVerificationFragment, view: View) {
            val urlBytes = byteArrayOf()
            decryptInPlace(urlBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            xs.openWebView( String(urlBytes, charset).intern())
        }

        private fun onErrorWatchingClick(xs: OtpVerificationFragment, view: View) {
            val urlBytes = byteArrayOf()
            decryptInPlace(urlBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            xs.openWebView(String(urlBytes, charset).intern())
        }

        private fun onCannotPlayClick(xs: OtpVerificationFragment, view: View) {
            val urlBytes = byteArrayOf()
            decryptInPlace(urlBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            xs.openWebView(String(urlBytes, charset).intern())
        }


    }
