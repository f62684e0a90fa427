/*
 * Runs an account-deletion flow made of chained dialogs. Ticking the agreement checkbox enables
 * the next button. Pressing it asks the server whether deletion is allowed. If it is, a password
 * dialog opens, and its Delete button sends the password to the server. A successful deletion ends
 * with a local logout, a cache wipe and a restart at the splash screen. Each failure shows a
 * dialog that has only an OK button.
 */
package com.misazo.activity.tv.ui

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.cache.DataCache
import com.facebook.login.LoginManager

import timber.log.Timber
import com.misazo.activity.tv.ui.splash.TVSplashActivity

class TVAccountDeleteActivity : AppCompatActivity() {

    private lateinit var mCheckBox: CheckBox
    private lateinit var mNextButton: Button
    private lateinit var mCancelButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_account_delete)
        initViews()
        // The next button starts disabled whatever the checkbox's initial state is, and only a
        // later check change enables it.
        disableAcceptButton()
    }

    private fun initViews() {
        mCheckBox = findViewById<CheckBox>(R.id.tv_delete_account_agree_check_box)
        // Each toggle of the checkbox sets both the alpha and the enabled state, so the button's
        // look always matches whether it can be pressed.
        mCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                enableAcceptButton()
            } else {
                disableAcceptButton()
            }
        }
        mNextButton = findViewById<Button>(R.id.tv_delete_account_next_button)
        mNextButton.setOnClickListener {
            // The eligibility check comes before any password prompt; the password dialog is
            // reached only through its success callback.
            loadCanDeleteRecent()
        }

        mCancelButton = findViewById<Button>(R.id.tv_delete_account_cancel_button)
        mCancelButton.setOnClickListener {
            onBackPressed()
        }
    }

    private fun enableAcceptButton() {
        mNextButton.alpha = 1.0f
        mNextButton.isEnabled = true
    }

    private fun disableAcceptButton() {
        // At half opacity the button looks dimmed, and while disabled it ignores clicks.
        mNextButton.alpha = 0.5f
        mNextButton.isEnabled = false
    }

    /**
     * On success, opens the password dialog. On failure, shows a cancellation message whose OK
     * button only closes it.
     */
    private fun loadCanDeleteRecent(){
        val ctx = this
        val etDeletePassword = EditText(ctx)
        etDeletePassword.setHint(R.string.current_password)
        etDeletePassword.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        etDeletePassword.setGravity(Gravity.CENTER)

        val dialogBuilder = AlertDialog.Builder(this)

        MonoMaxAPI.getCanDelete ( context = ctx,
            successCallBack = {
                dialogDeleteAccountInputPassword()
            },
            failedCallBack = {
                dialogBuilder?.setMessage(R.string.delete_account_cancel)?.setTitle(R.string.delete_account)?.setPositiveButton(R.string.OK) {
                        dialog, which -> }
                val alertDialog = dialogBuilder?.create()
                alertDialog?.show()
            }
        )
    }

    /**
     * A null or empty password never reaches the server. It shows a prompt whose OK button reopens
     * the password dialog, so the user can retry without restarting the flow.
     */
    private fun loadDeleteAccountRecent(deletePassword: String?){
        Timber.d("Loading Delete Account recent")

        val ctx = this
        val dialogBuilder = AlertDialog.Builder(this)

        if (deletePassword.isNullOrEmpty()){
            dialogBuilder?.setMessage(R.string.tv_signup_with_email_please_enter_password)?.setPositiveButton(R.string.OK) {
                    dialog, which ->
                // show again
                dialogDeleteAccountInputPassword()
            }
            val alertDialog = dialogBuilder.create()
            alertDialog?.show()
            return
        }
        // Past the empty check the password is non-null, so the !! cannot throw here.
        MonoMaxAPI.getDeleteAccount(context = ctx, password = deletePassword!!, successCallBack = {
            dialogBuilder?.setMessage(R.string.delete_account_success)?.setPositiveButton(R.string.OK) {
                    dialog, which ->
                Config.getInstance(ctx).logOut()
                try {
                    LoginManager.getInstance().logOut()
                }
                catch (e: Exception){
                    Timber.d("exception while trying to logout")
                }
                DataCache.clearAll()
                val intent = Intent(ctx, TVSplashActivity::class.java)
                // Clearing the task makes the splash screen the only activity left, so Back cannot
                // return to the deleted account's screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            val alertDialog = dialogBuilder?.create()
            alertDialog?.show()
        }, failedCallBack = {
            dialogBuilder?.setMessage(R.string.invalid_password)?.setTitle(R.string.unable_delete)?.setPositiveButton(R.string.OK) {
                    dialog, which -> }
            val alertDialog = dialogBuilder?.create()
            alertDialog?.show()
        })
    }

    /**
     * Builds a password field inside a confirmation dialog. Delete passes the field's current text
     * on, even when it is empty; Cancel only dismisses.
     */
    private fun dialogDeleteAccountInputPassword() {
        //Edit Text instance
        val etDeletePassword = EditText(this)
        etDeletePassword.setHint(R.string.current_password)
        etDeletePassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        etDeletePassword.gravity = Gravity.CENTER

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder
                ?.setMessage(R.string.delete_account_confirm_detail)
                ?.setTitle(R.string.delete_account_confirm)
                ?.setPositiveButton(R.string.Delete) { dialog, which ->
                    loadDeleteAccountRecent(deletePassword = etDeletePassword.text.toString())
                }
                ?.setView(etDeletePassword)
                ?.setNegativeButton(R.string.Cancel){dialog, which ->  }
        val alertDialog = dialogBuilder?.create()
        alertDialog?.show()
    }

}
