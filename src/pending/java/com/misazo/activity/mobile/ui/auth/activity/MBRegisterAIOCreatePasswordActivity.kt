/*
 * Runs one registration step in which the user picks a password: onCreate reads a user name and a
 * token from the launching Intent, shows the name, and wires the password field, eye toggle,
 * submit button and help link. Every edit re-checks the field and enables or greys out the submit
 * button, and pressing it validates once more before AccountApi.createPassword sends the token and
 * password. Success opens a RegisterDialogFragment whose action calls AuthViewModel.getProfile.
 * The profileData observer set up in onCreate then restarts the task at MBSplashActivity, whether
 * the profile loads or fails. A help bottom sheet offers web pages, a chat intent and an email
 * chooser, and most string constants are bytes passed through the companion's in-place decoder.
 */
package com.misazo.activity.mobile.ui.auth.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar

import com.misazo.activity.mobile.ui.activity.buypackage.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.main.MBSubProfileActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.nio.charset.StandardCharsets

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.AccountApi
import unnamed.AnimRes
import unnamed.ApiNotice
import unnamed.AuthViewModel
import unnamed.BitDiffOps
import unnamed.BitMixer4
import unnamed.BitOps
import unnamed.ColorResources
import unnamed.ConcatBuilder
import unnamed.CustomerProfile
import unnamed.DrawableIds
import unnamed.EditableCheck
import unnamed.FontRes
import unnamed.IndexMath4
import unnamed.IndexMixer2
import unnamed.LayoutIds
import unnamed.Logger4
import unnamed.MessageFormatter
import unnamed.OffsetMath
import unnamed.OfflineDownloadActivity
import unnamed.RegisterDialogFragment
import unnamed.ShiftMath
import unnamed.StatusMessage2
import unnamed.StringFormatter3
import unnamed.StringResources
import unnamed.StyleRes
import unnamed.TextLengthReader
import unnamed.TypefaceLoader
import unnamed.ViewIds
import unnamed.ViewUtils
import unnamed.applyActivityTransition

/**
 * Every lateinit view field is assigned in onCreate, so calling a handler before onCreate has
 * bound the views throws UninitializedPropertyAccessException.
 */
class MBRegisterAIOCreatePasswordActivity : OfflineDownloadActivity() {
    private lateinit var mToolbar: Toolbar
    private lateinit var mUserNameTextView: TextView
    private lateinit var mPasswordEditText: EditText
    private lateinit var mEyePasswordButton: ImageButton
    private lateinit var mSubmitButton: Button
    /**
     * Error banner. onCreate hides it, each edit of the password hides it again, and a failed
     * validation or a failed API call shows it with text in mWrongingTextView.
     */
    private lateinit var mWrongingRelativeLayout: RelativeLayout
    private lateinit var mWrongingTextView: TextView
    private lateinit var mHelpTextView: TextView

    /**
     * Koin's viewModel delegate creates AuthViewModel lazily on first use, tied to this activity.
     * Only its profileData LiveData and getProfile are used, and together they drive navigation
     * after a successful password creation.
     */
    private val authViewModel by viewModel<AuthViewModel>()
    /**
     * false is taken to mean the field is masked. The first press of the eye button therefore
     * switches to visible text, whatever input type the layout started with.
     */
    private var mIsPasswordVisible: Boolean = false
    /**
     * Filled from Intent extras in onCreate. mUser is shown in mUserNameTextView and included in
     * the createPassword log line, and mToken is sent to AccountApi.createPassword.
     */
    private var mUser: String = ""
    private var mToken: String = ""

    /**
     * Both input types come from the current flag, before it is flipped at the end. Visible (true)
     * switches to TYPE_TEXT_VARIATION_PASSWORD with ic_pass_no_view, and masked (false) switches
     * to VISIBLE_PASSWORD with ic_pass_view.
     */
    private fun onEyePasswordButtonPressed() {
        val flag: Int
        val icon: Int
        if (mIsPasswordVisible) {
            flag = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

            icon = DrawableIds.ic_pass_no_view
        } else {
            flag = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

            icon = DrawableIds.ic_pass_view
        }

        mPasswordEditText.inputType = flag
        // Setting a password input type can put the EditText into a monospace typeface, so
        // notosans is applied again after every switch.
        mPasswordEditText.typeface = TypefaceLoader.loadTypeface(this, FontRes.notosans)
        // Changing inputType can move the cursor, so it is put back after the last character. For
        // eight typed characters the selection is set to 8.
        mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
        mEyePasswordButton.setImageDrawable(getDrawable(icon))
        // Flipped only after the new type and icon are applied, so the next press takes the
        // opposite branch.
        mIsPasswordVisible = !mIsPasswordVisible
    }

    /**
     * validateInput shows its own error in the banner, so an invalid password just stops here
     * without a request.
     */
    private fun onSubmitButtonPressed() {
        if (validateInput()) {
            createPassword()
        }
    }

    /**
     * Logs a line built from decoded pieces, literal "***" masks and the user name (never the
     * password text), then starts the request.
     */
    private fun createPassword() {
        Logger4.log(
            ConcatBuilder.build(
                String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                "***",
                String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                mUser,
                String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            ).append("***")
                .append(String(byteArrayOf(35, -14).also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
                .toString()
        )
        // The loading view stays up until onCreatePasswordSuccess or onCreatePasswordFailed hides
        // it. Both callbacks start with that call.
        ViewUtils.showLoadingProgressViewForActivity(this@MBRegisterAIOCreatePasswordActivity)
        // Sends the token from the Intent and the field text as it stands at the moment of the
        // press. The two method references receive the result.
        AccountApi.createPassword(
            this,
            mToken,
            mPasswordEditText.text.toString(),
            ::onCreatePasswordSuccess,
            ::onCreatePasswordFailed
        )
    }

    /**
     * Runs when AccountApi reports success. It hides the loader, shows a short register-success
     * toast and logs the response object.
     */
    private fun onCreatePasswordSuccess(createPasswordResponse: StatusMessage2) {
        ViewUtils.hideLoadingProgressViewForActivity(this)
        Toast.makeText(this, StringResources.mb_register_success, Toast.LENGTH_SHORT).show()
        Logger4.log(
            String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                createPasswordResponse
        )
        // Fills the mb_reedem_transaction_complete template with a decoded argument and the
        // register_success text to build the dialog message.
        val message = StringFormatter3.format(
            getString(StringResources.mb_reedem_transaction_complete),
            String(byteArrayOf(75).also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            getString(
                StringResources.register_success
            )
        )

        // The dialog's action only asks for the profile with argument true. The screen changes
        // later, when profileData emits and observeViewModel routes the result.
        val dialog = RegisterDialogFragment(message) {
            authViewModel.getProfile(true)
        }
        // Shown through supportFragmentManager under a decoded tag string.
        dialog.show(
            supportFragmentManager,
            String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
    }

    /**
     * Picks the banner text in three steps, and a later step overrides an earlier one. The
     * formatted server message comes first, HTTP 422 replaces it with invalid_password, and no
     * active network replaces either with cannot_connect_system.
     */
    private fun onCreatePasswordFailed(code: Int, message: String) {
        ViewUtils.hideLoadingProgressViewForActivity(this)
        var errorMessage = MessageFormatter.formatMessage(
            String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            message,
            code
        )
        // Example: code 422 while online shows invalid_password, and code 500 keeps the formatted
        // text built from message and code.
        if (code == 422) {
            errorMessage = getString(StringResources.invalid_password)
        }
        // The system service is looked up by a decoded name and cast to a nullable
        // ConnectivityManager. A null manager counts the same as having no active network.
        val connectivityManager = getSystemService(
            String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        ) as ConnectivityManager?
        if (connectivityManager?.activeNetwork == null) {
            errorMessage = getString(StringResources.cannot_connect_system)
        }

        // The loader was already hidden above, so the user sees only the banner and can edit and
        // retry.
        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = errorMessage
    }

    /**
     * Returns false and shows a message at the first rule that fails, so only one message appears
     * per press. On failure it also moves focus back to the password field.
     */
    private fun validateInput(): Boolean {
        // A compare result of 0 between the decoded constant and the field text selects the
        // enter_your_new_password message.
        if (EditableCheck.compare(
                String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8),
                mPasswordEditText.text
            ) == 0
        ) {
            mPasswordEditText.requestFocus()
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(StringResources.enter_your_new_password)
            return false
        } else if (TextLengthReader.length(mPasswordEditText) < 6) {
            mPasswordEditText.requestFocus()
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(StringResources.password_more_6_characters)
            return false
        }
        return true
    }

    /**
     * The observer is bound to this activity's lifecycle, so results arrive only while it is at
     * least started. handleResultState sends each emission to exactly one of the two handlers
     * below.
     */
    private fun observeViewModel() {
        authViewModel.profileData.observe(this) { result ->
            handleResultState(
                result,
                onFailed = { errorData -> onGetProfileFailed(errorData) },
                onSuccess = { profileElement -> onGetProfileSuccess(profileElement) }
            )
        }
    }

    /**
     * Sets the buy-package flag when the profile is null, when packageRegistered is null, or when
     * isExpired is true. If isExpired is false or null the flag is left alone.
     */
    private fun onGetProfileSuccess(profileElement: CustomerProfile?) {
        profileElement?.packageRegistered?.let {
            if (it.isExpired == true) {
                MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
            }
        } ?: run {
            MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
        }
        // The same restart follows in onGetProfileFailed. Only this path may set the buy-package
        // flag first.
        val intent =
            Intent(
                this,
                MBSplashActivity::class.java
            )
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
        // MBSplashActivity becomes the root and Back cannot return to this screen.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        // Set before startActivity so the flag is already in place when the flow that starts at
        // the splash screen runs.
        MBSubProfileActivity.shouldSelectSubProfile = true
        startActivity(intent)
        // The override is applied right after startActivity so the fade animations replace the
        // default transition.
        applyActivityTransition(
            AnimRes.fade_in,
            AnimRes.fade_out
        )
    }

    /**
     * Logs the error wrapped in decoded prefix and suffix text, then restarts at the splash screen
     * like the success path, without touching the buy-package flag.
     */
    private fun onGetProfileFailed(errorData: ApiNotice) {
        Logger4.log(
            String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                errorData +
                String(byteArrayOf(72).also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )

        val intent =
            Intent(
                this,
                MBSplashActivity::class.java
            )
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        MBSubProfileActivity.shouldSelectSubProfile = true
        startActivity(intent)
        applyActivityTransition(
            AnimRes.fade_in,
            AnimRes.fade_out
        )
    }
    /**
     * The views must be bound before the listeners that use them, and observeViewModel runs last,
     * once every field it may touch is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_mb_register_aio_create_password)
        val main = findViewById<LinearLayout>(ViewIds.layout_mb_register_aio_create_password_main)
        // The padding is applied to the root LinearLayout found right after setContentView,
        // because it cannot be looked up before the layout is inflated.
        setMainLayoutPadding(main)


        // Both extras are read with decoded key strings and turned into text with toString before
        // being stored.
        mUser = getIntent().getStringExtra(
            String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        ).toString()
        mToken = getIntent().getStringExtra(
            String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        ).toString()

        mToolbar = findViewById(ViewIds.mb_register_tool_bar)
        // The Toolbar must be the support action bar before supportActionBar returns it. It also
        // makes the up arrow call onSupportNavigateUp.
        setSupportActionBar(mToolbar)
        val actionBar = supportActionBar
        actionBar?.setTitleVisible(true)

        mUserNameTextView = findViewById(ViewIds.mb_username_textview)
        // Shows the user name taken from the Intent. It is display only and never sent with the
        // request.
        mUserNameTextView.text = mUser

        mPasswordEditText = findViewById(ViewIds.mb_password_new_edit_text)

        mEyePasswordButton = findViewById(ViewIds.mb_view_password_image_button)
        mEyePasswordButton.setOnClickListener { onEyePasswordButtonPressed() }

        mSubmitButton = findViewById(ViewIds.mb_submit_button)
        mSubmitButton.setOnClickListener { onSubmitButtonPressed() }

        mWrongingRelativeLayout = findViewById(ViewIds.mb_wronging_relative_layout)
        mWrongingTextView = findViewById(ViewIds.mb_wronging_text_view)
        // Starts hidden, so the banner appears only after a failed submit or a failed request.
        mWrongingRelativeLayout.visibility = View.GONE

        mHelpTextView = findViewById(ViewIds.mb_help_text_view)
        mHelpTextView.setOnClickListener { showBottomSheetHandleInsideHelpCenter() }
        // Only afterTextChanged does any work, and it runs after every change to the field,
        // including changes made by its own setText call.
        mPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit clears a shown error, because the message may no longer apply to the
                // new text.
                mWrongingRelativeLayout.visibility = View.GONE
                val text = mPasswordEditText.text.toString()
                // When the text contains the first decoded string, a second decoded string is
                // removed from it, ignoring case. setText runs this watcher again on the new text
                // before the code below continues.
                if (text.contains(
                        String(byteArrayOf(-27).also { xorInplaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                        ignoreCase = false
                    )
                ) {
                    mPasswordEditText.setText(
                        text.replace(
                            String(byteArrayOf(-2).also { xorInplaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                            "",
                            ignoreCase = true
                        )
                    )
                    // setText puts the cursor at the start, so it is moved to the end. Ten
                    // remaining characters give selection 10.
                    mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
                }
                // Reads the field again after the possible rewrite, once as Editable for
                // EditableCheck and once as String for contains.
                val password = mPasswordEditText.text
                val password2 = mPasswordEditText.text.toString()
                // Any of three checks disables the button: a compare result of 0 against a decoded
                // constant, fewer than six characters, or a case-sensitive match of a third
                // decoded string. For example "abc12" is greyed out, while a six-character text
                // without the match is enabled.
                if (EditableCheck.compare(
                        String(byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8),
                        password
                    ) == 0 ||
                    TextLengthReader.length(mPasswordEditText) < 6 ||
                    password2.contains(
                        String(byteArrayOf(-8).also { xorInplaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                        ignoreCase = false
                    )
                ) {
                    // Disabled look with a grey background and grey text, so the look always
                    // matches the enabled state.
                    mSubmitButton.background = getDrawable(DrawableIds.bg_round_gray_6b6b6b_radius10)
                    mSubmitButton.setTextColor(getColor(ColorResources.gray_B0B0B0))
                    mSubmitButton.setEnabled(false)
                } else {
                    // Enabled look. Focus also moves to the submit button once the text qualifies.
                    mSubmitButton.background = getDrawable(DrawableIds.bg_round_orange_redius)
                    mSubmitButton.setTextColor(getColor(ColorResources.white))
                    mSubmitButton.requestFocus()
                    mSubmitButton.setEnabled(true)
                }
            }

            // Decodes an obfuscated string buffer in place using the given key.
            private fun xorInplaceDecrypt(data: ByteArray, key: ByteArray) {
                // Control passes through state. Each loop pass turns state into a when key with
                // fixed arithmetic, a branch works and sets the next state, and return ends the
                // method.
                var keyBuffer: ByteArray? = null
                var index = 0
                var nextIndex = 0
                var state = -1850458006
                var buffer: ByteArray? = null
                while (true) {
                    val stateLow = state ushr 8
                    var flag = 1
                    val stateMix = stateLow - 1 -
                        ((((0x1000000 and state) * (state or 0x1000000) +
                            (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv()) or stateLow)
                    val stateSum = -1700147435 - ((stateMix and 2) or (2028104049 - stateMix))
                    // The fallback value is assigned before the when, so a branch that neither
                    // continues nor returns leaves the next pass to this value, just as the reset
                    // at the bottom does.
                    state = -1396193641
                    when (0xaebb822b.toInt() xor (stateSum.inv() + (stateSum or 1) * 2)) {
                        -1940167324 -> {
                            // Replaces the key byte with (c and not -c) minus (not c and -c),
                            // which equals c minus -c, that is twice the byte cut to 8 bits. A
                            // byte of 3 becomes 6.
                            val current = keyBuffer!![index]
                            val negated = 0 - current
                            keyBuffer[index] =
                                ((current.toInt() and negated.inv()).toByte() - (current.toInt().inv() and negated).toByte()).toByte()
                            state = 614229416
                            continue
                        }
                        -360299937 -> {
                            val keyValue = keyBuffer!![nextIndex].toDouble()
                            if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                                flag = 0
                            }
                            if (flag == 0) {
                                state = 427928065
                            }
                            if (flag != 0) {
                                state = 614229416
                            }
                            // The index picked up in the previous branch becomes the current index
                            // for the next branch.
                            index = nextIndex
                            continue
                        }
                        399486784 -> return
                        585276366 -> {
                            // The setup branch binds buffer and keyBuffer to the arguments and
                            // resets nextIndex. Whether data is empty decides which state follows.
                            if (data.size <= 0) {
                                flag = 0
                            }
                            if (flag != 0) {
                                state = 1985663266
                            } else {
                                state = -1396193641
                            }
                            buffer = data
                            keyBuffer = key
                            nextIndex = 0
                            continue
                        }
                        1733787683 -> {
                            // Byte and key at the same index are combined as (k + c) - 2(k and c),
                            // which is k xor c. For k = 5 and c = 3 this gives 8 - 2 = 6, and 5
                            // xor 3 = 6.
                            val current = buffer!![index]
                            val keyByte = keyBuffer!![index]
                            buffer[index] =
                                ((keyByte + current).toByte() - ((keyByte.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                            // (i xor 1) + 2(i and 1) equals i + 1. For i = 3 it gives 2 + 2 = 4.
                            nextIndex = (index xor 1) + (index and 1) * 2
                            val nextValue = nextIndex.toLong()
                            val size = buffer.size.toLong()
                            // Shifting the compareTo result right by 31 keeps only its sign bit,
                            // so the branch continues while nextIndex is still below buffer.size.
                            if (((nextValue.compareTo(size) ushr 31) and 1) != 0) {
                                state = 1985663266
                                continue
                            }
                        }
                        else -> {
                        }
                    }
                    state = -1396193641
                }
            }
        })

        // Back finishes the activity and fades out. onSupportNavigateUp sends the toolbar up arrow
        // through this same callback.
        onBackPressedDispatcher.addCallback(this) {
            finish()
            applyActivityTransition(
                enterAnim = AnimRes.fade_in,
                exitAnim = AnimRes.fade_out
            )
        }

        // Registered at the end of onCreate. getProfile is called only from the success dialog,
        // and by then the observer is in place.
        observeViewModel()
    }



    /**
     * Builds a new help bottom sheet on each tap of the help text and wires every entry after the
     * dialog is shown.
     */
    private fun showBottomSheetHandleInsideHelpCenter() {
        // Inflating with a null root drops the layout params of the inflated root, and
        // BottomSheetDialog.setContentView then sizes the view itself.
        val view =
            layoutInflater.inflate(LayoutIds.activity_mb_help_center, null)
        val dialog =
            BottomSheetDialog(
                this,
                StyleRes.BottomSheetDialogHandleInside
            )

        dialog.setContentView(view)
        dialog.show()


        // The close button only dismisses the sheet. Every other entry starts a new screen and
        // leaves the sheet open behind it.
        view.findViewById<ImageButton>(ViewIds.mb_close_imageButton)
            .setOnClickListener {
                dialog.dismiss()
            }
        view.findViewById<LinearLayout>(ViewIds.mb_chat_button)
            .setOnClickListener {
                openMassageFaceBook()
            }
        // Each help entry passes its own decoded address to openWebView. Apart from the address
        // the entries behave the same.
        view.findViewById<Button>(ViewIds.mb_forget_password_button)
            .setOnClickListener {
                openWebView(
                    String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
            }

        view.findViewById<Button>(ViewIds.mb_cancel_package_button)
            .setOnClickListener {
                openWebView(
                    String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
            }

        view.findViewById<Button>(ViewIds.mb_error_watching_button)
            .setOnClickListener {
                openWebView(
                    String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
            }

        view.findViewById<Button>(ViewIds.mb_cannot_play_button)
            .setOnClickListener {
                openWebView(
                    String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
            }

        view.findViewById<Button>(ViewIds.mb_buy_package_button)
            .setOnClickListener {
                openWebView(
                    String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
            }

        view.findViewById<TextView>(ViewIds.mb_help_center_textView)
            .setOnClickListener {
                openWebView(
                    String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
            }

        view.findViewById<TextView>(ViewIds.mb_help_center_email_textView)
            .setOnClickListener {
                openEMail()
            }
    }

    /**
     * MBCommonWebViewActivity.openWebView starts the page from this context, then the slide-in and
     * scale-down animations replace the default transition.
     */
    private fun openWebView(url: String) {
        MBCommonWebViewActivity.openWebView(this, url)

        applyActivityTransition(
            enterAnim = AnimRes.slide_in_enter,
            exitAnim = AnimRes.scale_down
        )
    }

    /**
     * Starts an Intent built from a decoded action and URI. If starting it throws, for example
     * when no app can handle it, a second decoded Intent is started instead.
     */
    private fun openMassageFaceBook() {
        try {
            val intent = Intent(
                String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                Uri.parse(
                    String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
            )
            startActivity(intent)
        } catch (exc: Exception) {
            val intent = Intent(
                String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                Uri.parse(
                    String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
            )
            startActivity(intent)
        }
    }

    /**
     * Builds a URI from a decoded prefix, the encoded address, a decoded separator and the encoded
     * subject. Uri.encode escapes reserved characters so that address and subject cannot break the
     * URI apart.
     */
    private fun openEMail() {
        val intent = Intent(
            String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
        val address = Uri.encode(
            String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
        val subject = Uri.encode(
            String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
        val uri =
            Uri.parse(
                String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                    address +
                    String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                    subject
            )
        intent.data = uri

        // The send Intent carries the recipient array and the second extra, and the URI intent is
        // set as its selector. Resolution then uses the selector, so the chooser lists apps that
        // handle that URI.
        val sendIntent = Intent(
            String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
        sendIntent.putExtra(
            String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            arrayOf(String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        )
        sendIntent.putExtra(
            String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
        sendIntent.selector = intent
        startActivity(
            Intent.createChooser(
                sendIntent,
                String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            )
        )
    }

    /**
     * Each time the screen returns to the foreground, focus goes back to the password field.
     */
    override fun onResume() {
        super.onResume()
        mPasswordEditText.requestFocus()
    }

    /**
     * Returns true after sending the up arrow through the back dispatcher, so the registered
     * callback finishes with the same fade as the Back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        val TAG = "MBRegisterAIOVerifyOTPActivity"

        @JvmField
        val kUser: String =
            String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()

        @JvmField
        val kToken: String =
            String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()

        @JvmField
        val kMode: String =
            String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()

        // Decodes an obfuscated string buffer in place using the given key.
        private fun xorInplaceAddDecrypt(data: ByteArray, key: ByteArray) {
            // Works on data in place: first whole 4-byte words, then any leftover tail bytes, with
            // key bytes taken at the same positions. State selects the branch on each pass, as in
            // xorInplaceDecrypt.
            val source = data
            var buffer: ByteArray? = null
            var tailIndex = 0
            var wordOffset = 0
            var tailCount = 0
            var state = 1516727821
            var keyBuffer: ByteArray? = null
            while (true) {
                // The state word passes through fixed arithmetic and BitMixer4.mix to produce the
                // when key. State is then set to the fallback value that a branch keeps when it
                // neither continues nor returns.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateLow = state ushr 8
                val stateMix = BitMixer4.mix(
                    0x26cc2060 and stateHigh.inv() and stateLow,
                    stateLow,
                    stateHigh,
                    (stateHigh or 0x26cc2060) and stateLow
                )
                val stateSum = (stateMix xor 0x264c5215) + (stateMix and 0x264c5215) * 2
                state = -365117735
                var flag = 1
                when ((stateSum.inv() + (stateSum or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val bufferLength = buffer!!.size
                        val negTail = 0 - tailIndex
                        // (a xor b) + 2(a and b) equals a + b, so keyIndex is buffer.size -
                        // tailIndex.
                        val keyIndex = (bufferLength xor negTail) + (bufferLength and negTail) * 2
                        val current = keyBuffer!![keyIndex]
                        val bufferSize = buffer.size
                        val tail = 0 - negTail
                        val tailOrSize = tail or bufferSize
                        val other = keyBuffer[IndexMixer2.mix(tail, 2, tailOrSize, bufferSize xor tail xor tailOrSize)]
                        // 2(o or c) - (o xor c) equals o + c, so the key byte becomes its sum with
                        // a second key byte at the IndexMixer2.mix position.
                        keyBuffer[keyIndex] =
                            ((2 * (other.toInt() or current.toInt()).toByte()).toByte() -
                                (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // The remainder after whole words, for example 7 % 4 = 3. A result below 1
                        // means no tail bytes, and the branch moves on.
                        tailCount = buffer!!.size % 4
                        val countValue = tailCount.toLong()
                        if (((countValue.compareTo(1L) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // highIndex comes from BitMixer4.mix. lowerMidIndex and upperMidIndex work
                        // out to wordOffset + 1 and wordOffset + 2 when wordOffset is a multiple
                        // of 4.
                        val highIndex = BitMixer4.mix(
                            0xb82b9fa4.toInt() and wordOffset,
                            wordOffset,
                            3,
                            0xb82b9fa7.toInt() and wordOffset
                        )
                        val keyHigh = keyBuffer!![highIndex]
                        val keyHighPart = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) +
                            (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                        val offsetBefore = wordOffset - 1
                        val upperMidIndex = offsetBefore - (wordOffset or 0xfffffffd.toInt())
                        val keyUpperMid = keyBuffer[upperMidIndex]
                        val keyUpperPart = (keyUpperMid.toInt() and 0xff) * ((keyUpperMid.toInt() and 0xff).inv() and 0x10000)
                        val keyTopHalf = BitOps.combine(
                            keyUpperPart,
                            keyHighPart,
                            1,
                            (-1 - keyUpperPart) or (-1 - keyHighPart)
                        )
                        val lowerMidIndex = offsetBefore - (wordOffset or 0xfffffffe.toInt())
                        val keyLowerMid = keyBuffer[lowerMidIndex]
                        val keyLowerPart = (keyLowerMid.toInt() and 0xff) * ((keyLowerMid.toInt() and 0xff).inv() and 0x100)
                        val keyTopThree = keyLowerPart - 1 - (keyTopHalf.inv() or keyLowerPart)
                        val keyLowByte = keyBuffer[wordOffset].toInt() and 0xff
                        // Key bytes are packed into one Int with the byte at wordOffset lowest.
                        // The data bytes at the same indices are packed the same way just below.
                        val keyWord = BitOps.combine(
                            keyTopThree,
                            keyLowByte,
                            1,
                            (-1 - keyTopThree) or (-1 - keyLowByte)
                        )
                        val dataHigh = buffer!![highIndex]
                        val dataHighPart = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) +
                            (dataHigh.toInt() and 0xfeffffff.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                        val dataUpperMid = buffer[upperMidIndex]
                        val dataTopHalf =
                            (((dataUpperMid.toInt() and 0xff) * ((dataUpperMid.toInt() and 0xff).inv() and 0x10000)) and
                                dataHighPart.inv()) + dataHighPart
                        val dataLowerMid = buffer[lowerMidIndex]
                        val dataLowerPart = (dataLowerMid.toInt() and 0xff) * ((dataLowerMid.toInt() and 0xff).inv() and 0x100)
                        val dataTopThree = ((dataLowerPart.inv() or 0x3652d953 or dataTopHalf) -
                            ((dataLowerPart and 0x3652d953) or dataTopHalf)).inv()
                        val dataLowByte = buffer[wordOffset].toInt() and 0xff
                        val dataWord = ((dataTopThree.inv() or 0x557285b4 or dataLowByte) -
                            ((dataTopThree and 0x557285b4) or dataLowByte)).inv()
                        val keyWordValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // adjustedKey + dataWord - 2(adjustedKey and dataWord) is adjustedKey xor
                        // dataWord. The result goes back low byte first, into the same four
                        // indices it was read from.
                        val resultWord = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        buffer[wordOffset] = resultWord.toByte()
                        buffer[lowerMidIndex] = (resultWord ushr 8).toByte()
                        buffer[upperMidIndex] = (resultWord ushr 16).toByte()
                        buffer[highIndex] = (resultWord ushr 24).toByte()
                        // (w xor 4) + 2(w and 4) equals w + 4. For w = 4 it gives 0 + 8 = 8.
                        wordOffset = (wordOffset xor 4) + (wordOffset and 4) * 2
                        val bufferLength = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val offsetValue = wordOffset.toLong()
                        val limit = OffsetMath.offset(
                            0,
                            (bufferLength and 2) or IndexMath4.index(negRemainder, -4, 1, bufferLength),
                            negRemainder * 3,
                            1
                        ).toLong()
                        // The sign bit of the comparison decides whether another word follows. If
                        // not, state moves on toward the tail handling.
                        val hasMore = (offsetValue.compareTo(limit) ushr 31) and 1
                        state = if (hasMore != 0) -1605440657 else -365117735
                        if (hasMore != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val dataLength = data.size
                        val negRemainder = 0 - data.size % 4
                        // (len xor not r) + 2(len or r) + 1 equals len + r, that is len - len % 4.
                        // Length 3 gives 0 and skips the word loop, and length 7 gives 4 and runs
                        // it once.
                        if ((dataLength xor negRemainder.inv()) + (dataLength or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // Binds the working references and starts at offset 0 before any word
                        // branch reads them.
                        keyBuffer = key
                        buffer = source
                        wordOffset = 0
                        continue
                    }
                    511524454 -> {
                        val bufferLength = buffer!!.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val bufferSize = buffer.size
                        // Both the read index and the key index work out to buffer.size -
                        // tailIndex, and the write index to buffer.size - tailIndex as well. For
                        // size 7 and tailIndex 3 that is index 4.
                        val current = buffer[(bufferSize or negTail) * 2 - (bufferSize xor negTail)]
                        val bufferCount = buffer.size
                        val keyByte = keyBuffer!![(negTail xor bufferCount) + (bufferCount and negTail) * 2]
                        // (k - c) + 2(not k and c) equals k xor c. For k = 5 and c = 3: 2 + 4 = 6.
                        buffer[(bufferLength xor tail) - (bufferLength.inv() and tail) * 2] =
                            ((keyByte - current).toByte() +
                                ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        // ShiftMath.step gives the next tail count. The branch loops while
                        // tailIndex is below 2.
                        tailCount = ShiftMath.step(tailIndex, 3, tailIndex.inv() * 2, 1)
                        val tailValue = tailIndex.toLong()
                        if (((tailValue.compareTo(2L) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val bufferLength = buffer!!.size
                        val negCount = 0 - tailCount
                        val keyValue = keyBuffer!![(bufferLength or negCount) -
                            (0x9dab291 and negCount.inv() and bufferLength) +
                            ((negCount or 0x9dab291) and bufferLength)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // The tail count from the previous step becomes tailIndex for the next
                        // branch, which uses it to locate the byte.
                        tailIndex = tailCount
                        continue
                    }
                    else -> {
                    }
                }
                state = -365117735
            }
        }

        // Subtractive variant of the in-place string decoder.
        private fun xorInplaceSubDecrypt(data: ByteArray, key: ByteArray) {
            val source = data
            var buffer: ByteArray? = null
            var tailCount = 0
            var wordOffset = 0
            var tailIndex = 0
            var state = 1180709023
            var keyBuffer: ByteArray? = null
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateLow = state ushr 8
                var flag = 1
                val stateMix = BitOps.combine(stateLow, stateHigh, 1, (-1 - stateLow) or (-1 - stateHigh))
                val stateSum = (stateMix xor 0xf3f8baed.toInt()) + (stateMix and 0xf3f8baed.toInt()) * 2
                state = 986083301
                when (stateSum - 814310662 - (stateSum and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val bufferLength = buffer!!.size
                        val tail = 0 - (0 - tailCount)
                        val keyValue = keyBuffer!![(bufferLength and tail.inv()) * 2 - (bufferLength xor tail)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        tailIndex = tailCount
                        continue
                    }
                    -870579640 -> {
                        val highIndex = wordOffset - 1 - (wordOffset or 0xfffffffc.toInt())
                        val keyHigh = keyBuffer!![highIndex]
                        val keyHighPart = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) +
                            (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                        val upperMidIndex = wordOffset + 3 + ((-1 - wordOffset) or 0xfffffffd.toInt())
                        val keyUpperMid = keyBuffer[upperMidIndex]
                        val keyUpperPart = (keyUpperMid.toInt() and 0xff) * ((keyUpperMid.toInt() and 0xff).inv() and 0x10000)
                        val keyTopHalf = ((keyHighPart or (keyUpperPart.inv() or 0xb46b5cf6.toInt())) -
                            ((keyUpperPart and 0xb46b5cf6.toInt()) or keyHighPart)).inv()
                        val lowerMidIndex = BitMixer4.mix(
                            0xf821c5cc.toInt() and wordOffset,
                            wordOffset,
                            1,
                            0xf821c5cd.toInt() and wordOffset
                        )
                        val keyLowerMid = keyBuffer[lowerMidIndex]
                        val keyLowerPart = (keyLowerMid.toInt() and 0xff) * ((keyLowerMid.toInt() and 0xff).inv() and 0x100)
                        val keyLowByte = keyBuffer[wordOffset].toInt() and 0xff
                        val keyWord = ((keyLowerPart + keyTopHalf - (keyLowerPart and keyTopHalf)) and keyLowByte.inv()) + keyLowByte
                        val dataHigh = buffer!![highIndex]
                        val dataHighPart = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) +
                            (dataHigh.toInt() and 0xfeffffff.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                        val dataUpperMid = buffer[upperMidIndex]
                        val dataUpperPart = (dataUpperMid.toInt() and 0xff) * ((dataUpperMid.toInt() and 0xff).inv() and 0x10000)
                        val dataTopHalf = ((dataHighPart or (dataUpperPart.inv() or 0xaf2f3113.toInt())) -
                            ((dataUpperPart and 0xaf2f3113.toInt()) or dataHighPart)).inv()
                        val dataLowerMid = buffer[lowerMidIndex]
                        val dataLowerPart = (dataLowerMid.toInt() and 0xff) * ((dataLowerMid.toInt() and 0xff).inv() and 0x100)
                        val dataTopThree = BitOps.combine(
                            dataLowerPart,
                            dataTopHalf,
                            1,
                            (-1 - dataLowerPart) or (-1 - dataTopHalf)
                        )
                        val dataWord = dataTopThree - 1 - ((buffer[wordOffset].toInt() and 0xff).inv() or dataTopThree)
                        val keyWordValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        val adjustedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        val resultWord = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        buffer[wordOffset] = resultWord.toByte()
                        buffer[lowerMidIndex] = (resultWord ushr 8).toByte()
                        buffer[upperMidIndex] = (resultWord ushr 16).toByte()
                        buffer[highIndex] = (resultWord ushr 24).toByte()
                        wordOffset = (wordOffset xor 4) + (wordOffset and 4) * 2
                        val bufferLength = buffer.size
                        val remainder = BitDiffOps.diff(buffer.size, 4, 0, 0)
                        val offsetValue = wordOffset.toLong()
                        val limit = ((bufferLength and remainder.inv()) * 2 - (bufferLength xor remainder)).toLong()
                        if (((offsetValue.compareTo(limit) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        tailCount = buffer!!.size % 4
                        val countValue = tailCount.toLong()
                        val isSmall = (countValue.compareTo(1L) ushr 31) and 1
                        if (isSmall == 0) {
                            state = 1621215041
                        }
                        if (isSmall != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    298177592 -> {
                        val bufferLength = buffer!!.size
                        val negTail = 0 - tailIndex
                        val keyIndex = OffsetMath.offset(
                            0,
                            (bufferLength and 2) or IndexMath4.index(negTail, -4, 1, bufferLength),
                            negTail * 3,
                            1
                        )
                        val current = keyBuffer!![keyIndex]
                        val bufferSize = buffer.size
                        val tail = 0 - negTail
                        val tailOrSize = tail or bufferSize
                        val other = keyBuffer[IndexMixer2.mix(tail, 2, tailOrSize, bufferSize xor tail xor tailOrSize)]
                        keyBuffer[keyIndex] =
                            ((other.toInt() xor current.toInt()).toByte() +
                                (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    373627814 -> return
                    975213712 -> {
                        val bufferLength = buffer!!.size
                        val negTail = 0 - tailIndex
                        val bufferSize = buffer.size
                        val tailMask = negTail.inv()
                        val current = buffer[(bufferSize or negTail) -
                            (0xd8e528c6.toInt() and tailMask and bufferSize) +
                            ((negTail or 0xd8e528c6.toInt()) and bufferSize)]
                        val bufferCount = buffer.size
                        val keyByte = keyBuffer!![(bufferCount xor tailMask) + (bufferCount or negTail) * 2 + 1]
                        buffer[(bufferLength or negTail) * 2 - (bufferLength xor negTail)] =
                            ((keyByte - current).toByte() +
                                ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        tailCount = tailIndex.inv() + tailIndex * 2
                        val tailValue = tailIndex.toLong()
                        val isSmall = (tailValue.compareTo(2L) ushr 31) and 1
                        if (isSmall == 0) {
                            state = 1621215041
                        }
                        if (isSmall != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    1548321255 -> {
                        val dataLength = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        if ((dataLength and remainder.inv()) - (dataLength.inv() and remainder) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        keyBuffer = key
                        buffer = source
                        wordOffset = 0
                        continue
                    }
                    else -> {
                    }
                }
                state = 1621215041
            }
        }
    }
}
