/*
 * Runs the one-time-code step of login. On view creation it reads the phone number and event
 * details from the arguments, requests a code for the phone right away and loads welcome content
 * alongside. Send and verify requests go through LoginRepository with separate success, failure
 * and exception callbacks. A successful send stores its response in otpRef, which verifyOtp needs
 * before it will submit a code. Coroutine jobs on lifecycleScope drive the resend hint and resend
 * button, setLoading gates the buttons while requests run, and the verify result picks the next
 * screen.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginVerifyOtpFragment : Fragment() {

    private lateinit var binding: FragmentLoginVerifyOtpBinding
    private val loginRepository = LoginRepository()
    /**
     * Empty until onViewCreated reads the arguments; while it is empty, pendingEmail yields null.
     */
    private var phoneE164: String = ""
    /**
     * Null until the first successful send; verifyOtp shows a generic error instead of submitting
     * while it is null.
     */
    private var otpRef: SendOtpResponse? = null
    private var countdownJob: Job? = null
    /**
     * Counts successful sends since the last startOtpRetryCountdown call, which resets it to 0;
     * both countdowns print it in the resend hint.
     */
    private var resendTryCount: Int = 0
    /**
     * Recomputed on every read by asking the repository, so each use reflects the repository's
     * state at that moment.
     */
    private val pendingEmail: String?
        get() = if (phoneE164.isNotEmpty()) loginRepository.getPendingEmailForPhone(phoneE164) else null
    private val welcomeRepository = WelcomeRepository()
    private var welcomeEventId: String = ""
    private var welcomeSubtitle: String = ""
    private var welcomeAdminMessage: String = ""
    private var welcomeAdminImageUrl: String? = null

    companion object {
        const val ARG_PHONE_E164 = "phone_e164"
        const val ARG_EVENT_ID = "event_id"
        const val ARG_EVENT_SUBTITLE = "event_subtitle"
        /**
         * Parsed once when the companion object is initialized.
         */
        private val ERROR_MESSAGE_COLOR = android.graphics.Color.parseColor("#F44336")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginVerifyOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phoneE164 = arguments?.getString(ARG_PHONE_E164).orEmpty()
        welcomeEventId = arguments?.getString(ARG_EVENT_ID).orEmpty()
        welcomeSubtitle = arguments?.getString(ARG_EVENT_SUBTITLE).orEmpty()

        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        binding.textDescription.text = pendingEmail?.let { "OTP sent to $phoneE164 and $it" } ?: "OTP sent to $phoneE164"
        binding.textOptionIntro.text = pendingEmail?.let { "Choose $phoneE164 or $it to receive a code." } ?: ""
        binding.buttonPhone.text = phoneE164
        binding.buttonEmail.text = pendingEmail ?: ""
        binding.buttonTelegram.text = getString(R.string.otp_open_telegram)
        // The channel choice is shown only when the repository holds a pending email for this
        // phone.
        binding.layoutOtpChannels.isVisible = pendingEmail != null
        binding.textOtpTarget.text = ""
        // Starts with 24 seconds and 0 tries, the same seconds value sendOtpTo passes to
        // startOtpRetryCountdown.
        binding.textResendHint.text = getString(R.string.resend_hint_remaining, 24, 0)

        // Editing the code clears only the error; the helper text stays.
        binding.inputOtp.doAfterTextChanged { clearErrors() }
        binding.layoutOtp.isHelperTextEnabled = true
        binding.layoutOtp.helperText = ""
        // Helper text is drawn in the same red used for errors, including the success status.
        binding.layoutOtp.helperTextTextView?.setTextColor(ERROR_MESSAGE_COLOR)

        binding.buttonBack.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.buttonPhone.setOnClickListener { sendOtpTo("phone", phoneE164) }
        binding.buttonEmail.setOnClickListener { pendingEmail?.let { sendOtpTo("email", it) } }
        binding.buttonTelegram.setOnClickListener { openTelegram() }
        binding.buttonVerify.setOnClickListener { verifyOtp() }
        binding.buttonResendOtp.setOnClickListener { sendOtpTo("phone", phoneE164) }
        binding.layoutOtpChannels.isVisible = pendingEmail != null
        loadWelcomeState()
        // The first code goes to the phone without any tap.
        sendOtpTo("phone", phoneE164)
    }

    /**
     * Seconds left on the resend lock; setLoading keeps the resend button disabled while this is
     * above zero.
     */
    private var otpRetrySeconds: Int = 0
    private var otpRetryJob: Job? = null

    private fun verifyOtp() {
        val code = binding.inputOtp.text?.toString()?.trim().orEmpty()
        // Only the length is checked: " 123456 " passes after trimming, "12345" is rejected before
        // any request.
        if (code.length != 6) {
            setOtpError(getString(R.string.otp_error_required))
            return
        }
        setLoading(true)
        val ref = otpRef
        if (ref == null) {
            setLoading(false)
            setOtpError(getString(R.string.api_error_generic))
            return
        }
        val endpoint = LoginRequestBuilder.verifyEndpoint
        val request = LoginRequestBuilder.createVerifyRequest(
            phone = phoneE164,
            otp = code,
            otpRef = ref
        )
        // Callbacks run in order success, failure with a server code and message, then exception;
        // the failure lambda's code parameter shadows the entered code.
        loginRepository.verifyOtp(endpoint, request, this::onVerifySuccess, { code, message ->
            setOtpError(getString(R.string.api_error_session))
            android.util.Log.e("OTP", "code=$code message=$message")
            setLoading(false)
        }, { throwable ->
            setOtpError(if (throwable.message.isNullOrBlank()) getString(R.string.api_error_network_send) else throwable.message.orEmpty())
            setLoading(false)
        })
    }

    /**
     * target only chooses the fallback when contact is blank; the request is built from the
     * resolved contact alone.
     */
    private fun sendOtpTo(target: String, contact: String) {
        val resolvedContact = contact.ifBlank { if (target == "phone") phoneE164 else pendingEmail.orEmpty() }
        // The resend lock starts before the request, so it runs even when the send fails.
        startOtpRetryCountdown(seconds = 24)
        setLoading(true)
        val endpoint = LoginRequestBuilder.sendOtpEndpoint
        val request = LoginRequestBuilder.createSendRequest(resolvedContact)
        loginRepository.sendOtp(endpoint, request, this::onSendSuccess, this::onSendFailed, { throwable ->
            setOtpError(
                if (throwable.message.isNullOrBlank()) {
                    getString(R.string.api_error_network_send)
                } else {
                    throwable.message.orEmpty()
                }
            )
            android.util.Log.e("OTP", "code=-1 message=${throwable.message.orEmpty()}")
            setLoading(false)
        })
    }

    /**
     * If starting the first intent throws, the URL is retried with the tg resolve prefix replaced
     * by the https t.me form.
     */
    private fun openTelegram() {
        val botUrl = getString(R.string.verify_telegram_url)
        val telegramUrl = botUrl
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(telegramUrl)))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(telegramUrl.replace("tg://resolve?domain=", "https://t.me/"))))
        }
    }

    private fun loadWelcomeState() {
        // Failure is ignored, so the argument values and the layout's initial state remain.
        welcomeRepository.fetchWelcomeDefaults(
            getEventsEndpoint = WelcomeRequestBuilder.eventsEndpoint,
            getBannerEndpoint = WelcomeRequestBuilder.bannerEndpoint,
            preferredEventId = welcomeEventId,
            onSuccess = { defaults ->
                welcomeEventId = defaults.eventId
                welcomeSubtitle = defaults.subtitle
                welcomeAdminMessage = defaults.adminMessage
                welcomeAdminImageUrl = defaults.adminImageUrl
                applyWelcomeState()
            },
            onFailure = {}
        )
    }

    /**
     * A blank subtitle hides the heading, logo and welcome name, and switches the body to the
     * plain text aligned to the start.
     */
    private fun applyWelcomeState() {
        val subtitle = welcomeSubtitle.trim()
        binding.textHeading.text = getString(R.string.verify_welcome)
        binding.textHeading.isVisible = subtitle.isNotBlank()
        binding.imageEventLogo.isVisible = subtitle.isNotBlank()
        // The escaped backslash stays in the text: subtitle "Spring Cup" displays as Spring Cup \-
        // get ready.
        binding.textWelcomeName.text = if (subtitle.isNotBlank()) "$subtitle \\- get ready" else ""
        binding.textWelcomeName.isVisible = subtitle.isNotBlank()
        binding.textBody.text = if (subtitle.isBlank()) getString(R.string.verify_description_plain) else getString(R.string.verify_description)
        binding.textBody.gravity = if (subtitle.isBlank()) android.view.Gravity.START else android.view.Gravity.CENTER
        binding.textAdminMessage.text = welcomeAdminMessage
        binding.textAdminMessage.isVisible = welcomeAdminMessage.isNotBlank()
        // A null image URL is passed as an empty string; the placeholder drawable is used both
        // while loading and on error.
        Glide.with(binding.imageEventLogo)
            .load(welcomeAdminImageUrl ?: "")
            .placeholder(R.drawable.bg_image_placeholder)
            .error(R.drawable.bg_image_placeholder)
            .into(binding.imageEventLogo)
    }

    /**
     * Cancelling the previous job keeps one lock countdown running; the job is tied to
     * lifecycleScope.
     */
    private fun startOtpRetryCountdown(seconds: Int) {
        otpRetrySeconds = seconds
        resendTryCount = 0
        otpRetryJob?.cancel()
        otpRetryJob = lifecycleScope.launch {
            // With 24 seconds the loop shows 24 down to 1, one per second, then enables resend
            // after about 24 seconds.
            while (otpRetrySeconds > 0) {
                binding.buttonResendOtp.isEnabled = false
                binding.textResendHint.text = getString(R.string.resend_hint_remaining, otpRetrySeconds, resendTryCount)
                delay(1_000)
                otpRetrySeconds -= 1
            }
            binding.buttonResendOtp.isEnabled = true
            binding.textResendHint.text = getString(R.string.resend_without_required, resendTryCount)
        }
    }

    /**
     * Runs 24 × 60 × 60 = 86,400 one-second ticks and never disables the button; it is separate
     * from otpRetryJob, and both write textResendHint.
     */
    private fun startCountdown() {
        countdownJob?.cancel()
        countdownJob = lifecycleScope.launch {
            var remaining = 24L * 60L * 60L
            while (remaining > 0) {
                binding.textResendHint.text = getString(
                    R.string.resend_hint_remaining,
                    remaining,
                    resendTryCount
                )
                delay(1_000)
                remaining -= 1
            }
            binding.buttonResendOtp.isEnabled = true
            binding.textResendHint.text = getString(R.string.resend_without_required, resendTryCount)
        }
    }

    /**
     * Keeps the whole response, not just its reference field, since the verify request is built
     * from it.
     */
    private fun onSendSuccess(response: SendOtpResponse) {
        android.util.Log.d("OTP", "send response otpRef=${response.otpRef.orEmpty()}")
        otpRef = response
        binding.inputOtp.text?.clear()
        setOtpStatus("OTP sent successfully")
        // Resend stays disabled here while otpRetrySeconds is still above zero, as setLoading
        // checks it.
        setLoading(false)
        resendTryCount += 1
        startCountdown()
    }

    private fun onVerifySuccess(response: VerifyOtpResponse) {
        // Branches are tested in order and the first matching one wins.
        when {
            response.isSuccessfulAuth() -> {
                binding.inputOtp.text?.clear()
                binding.layoutOtp.error = null
                setLoading(false)
                // The pending login is cleared on success and when not registered, but kept for
                // incomplete signup.
                loginRepository.clearPendingLogin(phoneE164)
                LoginSession.saveVerifiedSession(
                    context = requireContext(),
                    authToken = response.authToken,
                    refreshToken = response.refreshToken,
                    playerId = response.resolvedPlayerId(),
                    eventId = response.eventId
                )
                startActivity(
                    Intent(requireContext(), PlayerActivity::class.java).apply {
                        // Starts the player screen as a new task and clears activities above an
                        // existing instance of it.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                )
            }
            response.isIncompleteSignup() -> {
                binding.inputOtp.text?.clear()
                binding.layoutOtp.error = null
                setLoading(false)
                parentFragmentManager.beginTransaction()
                    .replace(R.id.playerContainer, LoginCompleteSignupFragment())
                    .addToBackStack(null)
                    .commit()
            }
            response.isNotRegistered() -> {
                loginRepository.clearPendingLogin(phoneE164)
                binding.inputOtp.text?.clear()
                binding.layoutOtp.error = null
                setLoading(false)
                parentFragmentManager.beginTransaction()
                    .replace(R.id.playerContainer, SignupScreenFragment())
                    .addToBackStack(null)
                    .commit()
            }
            else -> {
                // Any other response is treated as a session error and leaves the entered code in
                // place.
                setOtpError(getString(R.string.api_error_session))
                setLoading(false)
            }
        }
    }

    private fun onSendFailed(code: Int, message: String) {
        android.util.Log.e("OTP", "code=$code message=$message")
        // A blank server message falls back to the generic code error text.
        setOtpError(message.ifBlank { getString(R.string.otp_error) })
        setLoading(false)
    }

    private fun setLoading(isLoading: Boolean) {
        binding.progressLoading.isVisible = isLoading
        binding.buttonVerify.isEnabled = !isLoading
        // Resend is enabled only when nothing is loading and the lock countdown has reached zero.
        binding.buttonResendOtp.isEnabled = !isLoading && otpRetrySeconds == 0
        binding.buttonBack.isEnabled = !isLoading
    }

    private fun setOtpError(message: String) {
        binding.layoutOtp.error = message
    }

    /**
     * Clears any error so the helper status becomes visible.
     */
    private fun setOtpStatus(message: String) {
        binding.layoutOtp.error = null
        binding.layoutOtp.helperText = message
    }

    private fun clearErrors() {
        binding.layoutOtp.error = null
    }
}
