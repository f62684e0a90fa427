// Stand-in for facebook-login's LoginButton (Facebook's own sign-in page and servers are not reachable here): a tap signs the viewer in with the access token set through answer (a test hook) and hands the registered FacebookCallback its LoginResult; no answer: the viewer cancels.
package com.facebook.login.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookSdk
import com.facebook.login.LoginResult
import com.facebook.login.R

class LoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {

    private var permissions: List<String> = emptyList()
    private var callback: FacebookCallback<LoginResult>? = null

    init {
        setText(R.string.com_facebook_loginview_log_in_button)
        setOnClickListener { signIn() }
    }

    fun setReadPermissions(permissions: List<String>) {
        this.permissions = permissions
    }

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        this.callback = callback
    }

    private fun signIn() {
        val token = answer ?: return callback?.onCancel() ?: Unit
        val accessToken = AccessToken(token, FacebookSdk.getApplicationId(), token, permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        callback?.onSuccess(LoginResult(accessToken, null, permissions.toSet(), emptySet()))
    }

    companion object {
        /** Test hook: the access token Facebook gives the viewer who signs in there; null: the viewer closes Facebook's page. */
        @JvmStatic var answer: String? = null
    }
}
