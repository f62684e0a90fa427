/*
 * Walks the user through deleting their account in gated steps. Ticking the agreement box enables
 * Next, which asks MonoMaxAPI whether deletion is allowed; if it is, a password dialog follows,
 * and otherwise a dialog explains that it cannot proceed. The entered password goes to
 * loadDeleteAccountRecent, which asks again on an empty value. A successful delete logs the user
 * out everywhere, clears the cache and restarts at the splash screen as a fresh task, while a
 * failed delete reports an invalid password.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.cache.DataCache
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.facebook.login.LoginManager

import timber.log.Timber

class MBDeleteAccountActivity : AppCompatActivity() {
    private lateinit var mToolbar: Toolbar
    private lateinit var mCheckBox: CheckBox
    private lateinit var mNextButton: Button
    private lateinit var mCancelButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_delete_account)
        initViews()
        // Next starts disabled and stays so until the checkbox is ticked; unticking disables it
        // again.
        disableAcceptButton()
    }
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // The toolbar up arrow and the Cancel button both end up here, so each of these exits gets
        // this transition.
        overridePendingTransition(R.anim.scale_up, R.anim.slide_out_exit)
    }

    private fun initViews() {
        mToolbar = findViewById(R.id.mb_delete_account_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mToolbar.title = getString(R.string.delete_account)
        mCheckBox = findViewById(R.id.mb_delete_account_agree_check_box)
        mCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                enableAcceptButton()
            } else {
                disableAcceptButton()
            }
        }
        mNextButton = findViewById(R.id.mb_delete_account_next_button)
        mNextButton.setOnClickListener { loadCanDeleteRecent() }
        mCancelButton = findViewById(R.id.mb_delete_account_cancel_button)
        mCancelButton.setOnClickListener { onBackPressed() }
    }

    private fun enableAcceptButton() {
        mNextButton.alpha = 1F
        mNextButton.isEnabled = true
    }

    private fun disableAcceptButton() {
        mNextButton.alpha = 0.5F
        mNextButton.isEnabled = false
    }

    private fun loadCanDeleteRecent(){
        val alert = AlertDialog.Builder(this)
        val editText = EditText(this).apply {
            hint = getString(R.string.current_password)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            gravity = Gravity.CENTER
        }
        // The first callback runs when deletion is allowed and opens the password prompt; the
        // second shows a notice that can only be dismissed, which ends the flow.
        MonoMaxAPI.getCanDelete(this,
            {
                dialogDeleteAccountInputPassword()
            },
            {
                alert.setMessage(R.string.delete_account_cancel)
                alert.setTitle(R.string.delete_account)
                alert.setPositiveButton(R.string.OK)
                { _, _ ->
                }
                alert.create().show()
            }
        )
    }
    private fun loadDeleteAccountRecent(password: String?){
        Timber.d("Loading Delete Account recent")
        val alert = AlertDialog.Builder(this)
        // Empty and null passwords are treated alike: the OK button reopens the password dialog
        // instead of calling the server.
        if (password == "" || password == null) {
            alert.setMessage(R.string.tv_signup_with_email_please_enter_password)

            alert.setPositiveButton(R.string.OK) { _, _ ->
                dialogDeleteAccountInputPassword()
            }
            alert.create().show()
            return
        }
        else{
            // The same builder serves both outcomes, and each sets its own message before showing
            // it.
            MonoMaxAPI.getDeleteAccount(this,
                password,
                {
                    alert.setMessage(R.string.delete_account_success)
                    // Not cancelable, so the user must press OK and go through the logout below
                    // rather than remain signed in to a deleted account.
                    alert.setCancelable(false)

                    alert.setPositiveButton(R.string.OK) { _, _ ->
                        Config.getInstance(this).logOut()
                        try {LoginManager.getInstance().logOut()} catch (e: Exception) {Timber.d("exception while trying to logout")}
                        DataCache.clearAll()
                        val intent = Intent(this, MBSplashActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) // Make this intent be the only one in the stack
                        startActivity(intent)
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }

                    alert.create().show()
                }, {
                    alert.setMessage(R.string.invalid_password)
                    alert.setTitle(R.string.unable_delete)

                    alert.setPositiveButton(R.string.OK) { _, _ ->
                    }
                    alert.create().show()
                }
            )
        }
    }
    private fun dialogDeleteAccountInputPassword(){
        val editText = EditText(this).apply {
            hint = getString(R.string.current_password)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            gravity = Gravity.CENTER
        }
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage(R.string.delete_account_confirm_detail)
        alertDialog.setTitle(R.string.delete_account_confirm)
        // Delete passes whatever was typed, possibly empty, to loadDeleteAccountRecent, which does
        // the checking.
        alertDialog.setPositiveButton(R.string.Delete)
        { _, _ ->
            loadDeleteAccountRecent(editText.text.toString())
        }
        alertDialog.setView(editText)
        // Cancel only closes the dialog, ending the flow with the checkbox still ticked.
        alertDialog.setNegativeButton(R.string.Cancel)
        { _, _ ->
        }
        alertDialog.create().show()
    }
}
