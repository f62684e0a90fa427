/*
 * Drives the first step of a password reset. The Compose screen passes the entered value to
 * sendForgetPassword2, which shows the host activity's loading indicator, records the value in the
 * shared AuthViewModel and starts an AccountApi2 request. Its two callbacks hide the indicator and
 * then either push the second-step fragment or store an error message in the view model. The same
 * screen can open a help bottom sheet whose entries open web pages, a messaging link or an email
 * chooser. The literal strings for logging, intents and URLs come from decryptString, which
 * rebuilds them from byte arrays in place.
 */
package unnamed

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
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.misazo.activity.mobile.ui.auth.activity.MBAuthActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.nio.charset.StandardCharsets

class ForgetPasswordFragment : Fragment() {
  /**
   * Koin supplies this view model. The screen, the request path and both callbacks all read and
   * write this one instance.
   */
  private val authViewModel: AuthViewModel by viewModel()

  private fun sendForgetPassword2(dataValue: String) {
    Logger.log(decryptString(byteArrayOf(), byteArrayOf()) + dataValue)
    // Loading is shown and the value is recorded before the request starts, so both are in place
    // before either callback can run.
    showLoading()
    authViewModel.setUsernameSubmit(dataValue)
    AccountApi2.requestForgetPassword2(
      dataValue,
      ::onSendSuccess,
      ::onSendFailed)
  }
  fun canBackToLogin(): Boolean = authViewModel.resetMode()
  private fun onSendFailed(code: Int, forgetPassword2Response: ForgetPassword2Response?) {
    // The callback may arrive after the host activity is gone. Returning early keeps
    // requireContext and getString from running on a detached fragment.
    if (activity == null || activity?.isDestroyed == true) return
    hideLoading()
    Logger.log(decryptString(byteArrayOf(), byteArrayOf()) + code + decryptString(byteArrayOf(), byteArrayOf()) + forgetPassword2Response)

    // Status 429 gets the "used too frequently" message, and every other code falls back to the
    // not-a-member message.
    var errorMessage = when (code) {
      429 -> getString(R.string.register_api_error_frequently_used)
      else -> getString(R.string.username_not_member)
    }
    val connManager = requireContext().getSystemService(decryptString(byteArrayOf(), byteArrayOf())) as ConnectivityManager
    val activeNetwork = connManager.activeNetwork

    // Having no active network overrides whichever message the status code chose. For example, a
    // 429 received while offline still shows the cannot-connect message.
    if (activeNetwork == null) {
      errorMessage = getString(R.string.cannot_connect_system)
    }

    authViewModel.setErrorMessage(errorMessage)
    // Clearing the submitted username lets the screen treat the failed attempt as finished.
    authViewModel.setUsernameSubmit("")
  }
  private fun onSendSuccess(forgetPassword2Response: ForgetPassword2Response?) {
    if (activity == null || activity?.isDestroyed == true) return
    hideLoading()
    // A success clears any message left by an earlier failure before moving on to step two.
    authViewModel.setErrorMessage("")
    Logger.log(decryptString(byteArrayOf(), byteArrayOf()) + forgetPassword2Response)

    (activity as MBAuthActivity).pushForgetPassword2Step2Fragment(
      true,
      forgetPassword2Response?.ref,
      forgetPassword2Response?.method,
      authViewModel.username
    )
  }
  private fun showLoading() {
    if (activity is MBAuthActivity) (activity as MBAuthActivity).showLoadingProgress()
  }
  private fun hideLoading() {
    if (activity is MBAuthActivity) (activity as MBAuthActivity).hideLoadingProgress()
  }

  private fun openEMail() {
    val uriText = decryptString(byteArrayOf(), byteArrayOf()) +
      Uri.encode(decryptString(byteArrayOf(), byteArrayOf())) +
      decryptString(byteArrayOf(), byteArrayOf()) +
      Uri.encode(decryptString(byteArrayOf(), byteArrayOf()))
    val uri = Uri.parse(uriText)
    // This intent becomes the selector below. The selector, not the main intent, is used to find
    // the app to launch, while the extras ride on the main intent shown in the chooser.
    val send = Intent(decryptString(byteArrayOf(), byteArrayOf()))
    send.data = uri
    val intent = Intent(decryptString(byteArrayOf(), byteArrayOf()))
    intent.putExtra(decryptString(byteArrayOf(), byteArrayOf()), arrayOf(decryptString(byteArrayOf(), byteArrayOf())))
    intent.putExtra(decryptString(byteArrayOf(), byteArrayOf()), decryptString(byteArrayOf(), byteArrayOf()))
    intent.selector = send
    startActivity(Intent.createChooser(intent, decryptString(byteArrayOf(), byteArrayOf())))
  }
  private fun showBottomSheetHandleInsideHelpCenter() {
    // The layout is inflated without a parent because the bottom sheet becomes its container
    // through setContentView.
    val view = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
    val dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogHandleInside)
    dialog.setContentView(view)
    val btnClose = view.findViewById<ImageButton>(R.id.mb_close_imageButton)
    // The dialog is shown before the listeners are attached. This works because the attaching runs
    // on the same thread before any click can be delivered.
    dialog.show()
    btnClose.setOnClickListener {
      dialog.dismiss()
    }

    view.findViewById<LinearLayout>(R.id.mb_chat_button).setOnClickListener {
      openMassageFaceBook()
    }
    // Each help entry opens its own fixed page through openWebView.
    view.findViewById<Button>(R.id.mb_forget_password_button).setOnClickListener {
      openWebView(decryptString(byteArrayOf(), byteArrayOf()))
    }
    view.findViewById<Button>(R.id.mb_cancel_package_button).setOnClickListener {
      openWebView(decryptString(byteArrayOf(), byteArrayOf()))
    }
    view.findViewById<Button>(R.id.mb_error_watching_button).setOnClickListener {
      openWebView(decryptString(byteArrayOf(), byteArrayOf()))
    }

    view.findViewById<Button>(R.id.mb_cannot_play_button).setOnClickListener {
      openWebView(decryptString(byteArrayOf(), byteArrayOf()))
    }
    view.findViewById<Button>(R.id.mb_buy_package_button).setOnClickListener {
      openWebView(decryptString(byteArrayOf(), byteArrayOf()))
    }
    view.findViewById<TextView>(R.id.mb_help_center_textView).setOnClickListener {
      openWebView(decryptString(byteArrayOf(), byteArrayOf()))
    }
    view.findViewById<TextView>(R.id.mb_help_center_email_textView).setOnClickListener {
      openEMail()
    }
  }

  private fun openMassageFaceBook() {
    // If the first intent cannot be started, for example when no app handles it, the catch tries a
    // second intent. That second launch has no guard of its own.
    try {
      val action = decryptString(byteArrayOf(), byteArrayOf())
      val uri = Uri.parse(decryptString(byteArrayOf(), byteArrayOf()))
      val messengerIntent = Intent(action, uri)
      startActivity(messengerIntent)
    } catch (exception: Exception) {
      val action = decryptString(byteArrayOf(), byteArrayOf())
      val uri = Uri.parse(decryptString(byteArrayOf(), byteArrayOf()))
      val messengerIntent = Intent(action, uri)
      startActivity(messengerIntent)
    }
  }
  private fun openWebView(url: String) {
    val context = requireContext()
    MBCommonWebViewActivity.openWebView(context, url)
    activity?.overrideTransition(R.anim.slide_in_enter, R.anim.scale_down, false)
  }
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // The composition is disposed when the fragment's view lifecycle is destroyed, not when the
      // ComposeView is detached.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        AppTheme {
          // The screen receives the shared view model plus two callbacks: one submits the entered
          // value and one opens the help sheet.
          MBForgetPasswordStep1Screen(
            authViewModel,
            { dataValue -> sendForgetPassword2(dataValue) },
            { showBottomSheetHandleInsideHelpCenter() }
          )
        }
      }
    }
  }
}

// Decodes an obfuscated string literal.
private fun decryptString(data: ByteArray, key: ByteArray): String {
  // The caller's array is overwritten, so running this twice on the same array transforms it again
  // instead of returning the same text.
  xorDecryptInPlace(data, key)
  // intern returns the canonical pooled instance for equal text.
  return String(data, StandardCharsets.UTF_8).intern()
}

// Decodes [data] in place with [key]: whole four-byte little-endian words are XORed with the
// key word plus a fixed offset, the remaining trailing bytes are XORed byte by byte.
private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
  // Only whole four-byte words go through the loop. For a 7-byte array, blockEnd is 4, so the loop
  // handles bytes 0 to 3 and the tail loop handles bytes 4, 5 and 6.
  val blockEnd = data.size - data.size % 4
  var index = 0
  while (index < blockEnd) {
    // The key is indexed at the same positions as the data, so it must be at least as long as the
    // data or an index exception is thrown.
    val keyWord = (key[index].toInt() and 0xff) or
      ((key[index + 1].toInt() and 0xff) shl 8) or
      ((key[index + 2].toInt() and 0xff) shl 16) or
      ((key[index + 3].toInt() and 0xff) shl 24)
    val dataWord = (data[index].toInt() and 0xff) or
      ((data[index + 1].toInt() and 0xff) shl 8) or
      ((data[index + 2].toInt() and 0xff) shl 16) or
      ((data[index + 3].toInt() and 0xff) shl 24)
    // The addition is plain Int arithmetic and wraps around on overflow before the XOR.
    val result = dataWord xor (keyWord + 418000873)
    // The result is written back in the same little-endian order it was read in.
    data[index] = result.toByte()
    data[index + 1] = (result ushr 8).toByte()
    data[index + 2] = (result ushr 16).toByte()
    data[index + 3] = (result ushr 24).toByte()
    index += 4
  }
  var remaining = data.size % 4
  while (remaining >= 1) {
    val position = data.size - remaining
    // Tail bytes are XORed directly with the key byte at the same position, with no added offset.
    data[position] = (data[position].toInt() xor key[position].toInt()).toByte()
    remaining--
  }
}
