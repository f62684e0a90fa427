package com.misazo.activity.mobile.account

import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.misazo.activity.R
import com.misazo.activity.mobile.PhoneTestSupport
import com.misazo.activity.mobile.ui.activity.MBRedeemCodeActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Redeem code (job 28), signed in with the seed account: the form's rule before anything is sent. */
@RunWith(RobolectricTestRunner::class)
class RedeemCodeTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun signIn() {
        PhoneTestSupport.start(context)
        PhoneTestSupport.signIn(context)
    }

    @After
    fun tearDown() = stopKoin()




    @Test
    fun submitStaysOffUntilTheTermsAreAccepted() {
        val activity = Robolectric.buildActivity(MBRedeemCodeActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.mb_redeem_code_code_edit_text).setText("WELCOME-30")
        assertFalse(activity.findViewById<Button>(R.id.mb_redeem_code_submit_button).isEnabled)
    }
}
