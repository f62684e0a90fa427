/*
 * Hosts a Compose forgot-password screen inside a fragment and drives its send flow. A phone
 * number submitted from the screen goes to AuthApi; its callbacks hide the loading indicator and
 * either record an error message in the shared AuthViewModel or move the host activity to the next
 * step. The screen's help action opens a bottom sheet whose buttons launch in-app web pages, an
 * external app or a mail chooser. All fixed strings come from decryptString, which XORs byte
 * arrays at runtime.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.misazo.activity.mobile.ui.auth.activity.MBAuthActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.nio.charset.StandardCharsets

class HelpCenterFragment : Fragment {
    /**
     * Shared state for the flow: the screen reads the error message and submitted username from
     * it, and onSendSuccess reads the username back when moving to step two.
     */
    private val authViewModel : AuthViewModel by viewModel()

    /**
     * Does nothing when the host is not an MBAuthActivity, so the fragment can still run under
     * another host.
     */
    private fun hideLoading(){
        if(activity is MBAuthActivity){
            (activity as MBAuthActivity).hideLoadingProgress()
        }
    }

    private fun showLoading(){
        if(activity is MBAuthActivity){
            (activity as MBAuthActivity).showLoadingProgress()
        }
    }

    /**
     * A fragment needs a public no-argument constructor so the system can recreate it after
     * process death or a configuration change.
     */
    constructor() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val forgetPasswordContentContext = requireContext()
        val forgetPasswordContentView = ComposeView(forgetPasswordContentContext, null, 0)

        // Disposes the composition when the fragment's view lifecycle is destroyed, so it does not
        // outlive the view after the fragment goes to the back stack.
        forgetPasswordContentView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        forgetPasswordContentView.setContent {
            ShowContent {
                ForgetPasswordContent()
            }
        }

        return forgetPasswordContentView
    }

    /**
     * The API callback can arrive after the fragment has left its activity, so it stops early when
     * there is no activity or the activity is destroyed.
     */
    fun onSendFailed(code: Int, response: ForgetPassword2Response?) {
        val currentActivity: Activity = activity ?: return
        if(currentActivity.isDestroyed){
            return
        }

        hideLoading()

        Logger.log(
            decryptString(byteArrayOf(), byteArrayOf()) + code +
                decryptString(byteArrayOf(), byteArrayOf()) + response
        )

        // For example, code 429 selects the frequently-used message and any other code, such as
        // 404, selects the not-member message.
        var errorMessage = getString(if(code == 429)R.string.register_api_error_frequently_used else R.string.username_not_member)
        val connectivityManager = requireContext().getSystemService(decryptString(byteArrayOf(), byteArrayOf())) as ConnectivityManager
        val activeNet = connectivityManager.activeNetwork

        // With no active network, the connection message replaces the code-based message, so a 429
        // while offline still shows the connection error.
        errorMessage = if(activeNet != null) {
            errorMessage
        }
        else{
            getString(R.string.cannot_connect_system)
        }

        authViewModel.setErrorMessage(errorMessage)
        // Clears the submitted username after a failure.
        authViewModel.setUsernameSubmit("")
    }

    /**
     * Unlike the loading helpers, the cast below is unchecked, so this needs an MBAuthActivity
     * host. If response is null, ref and method are passed as null.
     */
    fun onSendSuccess(response: ForgetPassword2Response?) {
        val currentActivity: Activity = activity ?: return
        if(currentActivity.isDestroyed){
            return
        }

        hideLoading()

        authViewModel.setErrorMessage("")

        Logger.log(decryptString(byteArrayOf(), byteArrayOf()) + response)

        (requireActivity() as MBAuthActivity).pushForgetPassword2Step2Fragment(
            isAnimate = true,
            submitCode = response?.ref,
            submitMethod = response?.method,
            submitPhone = authViewModel.getUsername()
        )
    }

    /**
     * Loading is shown before the request and hidden by whichever callback runs. The username is
     * stored first, so the view model holds it while the request is in flight.
     */
    private fun sendForgetPassword2(username: String){
        Logger.log(decryptString(byteArrayOf(), byteArrayOf()) + username)

        showLoading()

        authViewModel.setUsernameSubmit(username)

        AuthApi.requestForgetPassword2(
            dMobile = username,
            postExecute = { response ->
                onSendSuccess(response)
            },
            postFailed = { code,response ->
                onSendFailed(code, response)
            }
        )
    }

    private fun showBottomSheetHandleInsideHelpCenter() {
        // The null parent is allowed because the dialog attaches the view itself in
        // setContentView.
        @SuppressLint("InflateParams") val viewHelpCenter = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
        val bottomSheetDialogHelpCenter = BottomSheetDialog(requireActivity(),R.style.BottomSheetDialogHandleInside)

        bottomSheetDialogHelpCenter.setContentView(viewHelpCenter)
        bottomSheetDialogHelpCenter.show()
        // The listeners are attached after show() on the same view instance, so they still work.
        // Only the close button dismisses the sheet; the other actions leave it open.
        viewHelpCenter.findViewById<ImageButton>(R.id.mb_close_imageButton).setOnClickListener { bottomSheetDialogHelpCenter.dismiss() }
        viewHelpCenter.findViewById<LinearLayout>(R.id.mb_chat_button).setOnClickListener {
            openMassageFaceBook()
        }

        viewHelpCenter.findViewById<Button>(R.id.mb_forget_password_button).setOnClickListener{
            openWebView(decryptString(byteArrayOf(), byteArrayOf()))
        }

        viewHelpCenter.findViewById<Button>(R.id.mb_cancel_package_button).setOnClickListener{
            openWebView(decryptString(byteArrayOf(), byteArrayOf()))
        }

        viewHelpCenter.findViewById<Button>(R.id.mb_error_watching_button).setOnClickListener{
            openWebView(decryptString(byteArrayOf(), byteArrayOf()))
        }

        viewHelpCenter.findViewById<Button>(R.id.mb_cannot_play_button).setOnClickListener{
            openWebView(decryptString(byteArrayOf(), byteArrayOf()))
        }

        viewHelpCenter.findViewById<Button>(R.id.mb_buy_package_button).setOnClickListener{
            openWebView(decryptString(byteArrayOf(), byteArrayOf()))
        }

        viewHelpCenter.findViewById<TextView>(R.id.mb_help_center_textView).setOnClickListener{
            openWebView(decryptString(byteArrayOf(), byteArrayOf()))
        }

        viewHelpCenter.findViewById<TextView>(R.id.mb_help_center_email_textView).setOnClickListener{
            openEMail()
        }

    }

    /**
     * Starts the web view activity, then overrides the transition so it slides in over the
     * scaled-down current screen.
     */
    private fun openWebView(url : String) {
        MBCommonWebViewActivity.openWebView(
            context = requireContext(),
            url = url
        )
        activity?.iAnimateActivity(R.anim.slide_in_enter, R.anim.scale_down)
    }

    private fun openMassageFaceBook() {
        // If starting the first intent throws, for example because no app handles it, the catch
        // tries a second intent. That second attempt is not guarded.
        try {
            val externalAppIntent = Intent(decryptString(byteArrayOf(), byteArrayOf()))
            externalAppIntent.data = Uri.parse(decryptString(byteArrayOf(), byteArrayOf()))
            startActivity(externalAppIntent)
        } catch (e: Exception) {
            val externalAppIntent = Intent(decryptString(byteArrayOf(), byteArrayOf()))
            externalAppIntent.data = Uri.parse(decryptString(byteArrayOf(), byteArrayOf()))
            startActivity(externalAppIntent)
        }
    }

    /**
     * Builds a URI from the Uri-encoded address and subject, so reserved characters in either
     * cannot break the URI structure.
     */
    private fun openEMail(){
        val emailAction = decryptString(byteArrayOf(), byteArrayOf())
        val emailIntent = Intent(emailAction).apply {
            val encodedAddress = Uri.encode(decryptString(byteArrayOf(), byteArrayOf()))
            val encodedSubject = Uri.encode(decryptString(byteArrayOf(), byteArrayOf()))
            data = Uri.parse(
                decryptString(byteArrayOf(), byteArrayOf()) + encodedAddress +
                    decryptString(byteArrayOf(), byteArrayOf()) + encodedSubject
            )
        }

        // The mail intent only serves as selector, the extras travel on the outer intent
        val sendIntent = Intent(decryptString(byteArrayOf(), byteArrayOf())).apply {
            val extraAddressKey = decryptString(byteArrayOf(), byteArrayOf())
            putExtra(extraAddressKey, arrayOf(decryptString(byteArrayOf(), byteArrayOf())))
            val extraSubjectKey = decryptString(byteArrayOf(), byteArrayOf())
            putExtra(extraSubjectKey, decryptString(byteArrayOf(), byteArrayOf()))
            selector = emailIntent
        }

        val title = decryptString(byteArrayOf(), byteArrayOf())
        // The chooser lets the user pick among the apps that match the selector.
        val chooser = Intent.createChooser(sendIntent, title)

        startActivity(chooser)
    }

    /**
     * Returns whatever resetMode reports, so the view model decides whether going back to login is
     * allowed.
     */
    fun canBackToLogin():Boolean{
        return authViewModel.resetMode()
    }

    @Composable
    private fun ForgetPasswordContent() {
        MBForgetPasswordStep1Screen(
            authViewModel,
            { phone ->
                sendForgetPassword2(phone)
            },
            {
                showBottomSheetHandleInsideHelpCenter()
            }
        )
    }

    companion object {
        // XORs the data bytes with the key bytes of the same index, in place
        private fun xorInPlace(data: ByteArray, key: ByteArray) {
            // The loop runs over data's length, so key must be at least as long as data or
            // indexing throws.
            for (index in data.indices) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }

        private fun decryptString(data: ByteArray, key: ByteArray): String {
            // Changes the caller's data array, so calling this twice on the same array would XOR
            // it back.
            xorInPlace(data, key)
            // intern() makes equal decoded strings share one pooled instance.
            return String(data, StandardCharsets.UTF_8).intern()
        }
    }
}
