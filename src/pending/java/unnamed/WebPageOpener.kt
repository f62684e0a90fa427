/*
 * Opens web pages inside MBCommonWebViewActivity from a caller's Activity. Each public method
 * builds its URL by XOR-ing a byte array with a key and turning it into a UTF-8 string. It then
 * hands the URL to openWebUrlFromActivity, which builds the intent extra's name the same way,
 * starts the activity and applies a slide-in and scale-down transition. The object holds no state,
 * so its methods can be called in any order.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import java.nio.charset.StandardCharsets

object WebPageOpener {

    private fun openWebUrlFromActivity(activity: Activity, url : String) {
        val context = activity
        val intent = Intent(context, MBCommonWebViewActivity::class.java)
        val bs = byteArrayOf()
        xorInplace_Decrypt_01(bs, byteArrayOf())
        // The extra's name comes from the same XOR step as the URL, so the web view activity must
        // read the URL under exactly that name.
        intent.putExtra(String(bs, StandardCharsets.UTF_8).intern(), url)
        context.startActivity(intent)
        SystemUtils.overrideTransition(context, R.anim.slide_in_enter, R.anim.scale_down, false)
    }

    /** XORs each byte of [data] in place with the byte of [key] at the same index. */
    private fun xorInplace_Decrypt_01(data: ByteArray, key: ByteArray) {
        // A key shorter than data throws ArrayIndexOutOfBoundsException, and key bytes past data's
        // length are ignored.
        for (i in data.indices) {
            data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
        }
    }

    /**
     * The public open methods differ only in their byte arrays, so adding a page means repeating
     * this pattern with a new data array and key.
     */
    fun openContactUsFromActivity(activity: Activity) {
        val bs = byteArrayOf()
        xorInplace_Decrypt_01(bs, byteArrayOf())
        val urlContactUs = String(bs, StandardCharsets.UTF_8).intern()
        openWebUrlFromActivity(activity = activity, url = urlContactUs)
    }

    fun openAgreementFromActivity(activity: Activity) {
        val bs = byteArrayOf()
        xorInplace_Decrypt_01(bs, byteArrayOf())
        val urlAgreement = String(bs, StandardCharsets.UTF_8).intern()
        openWebUrlFromActivity(activity = activity, url = urlAgreement)
    }

    fun openPrivacyPolicyFromActivity(activity: Activity) {
        val bs = byteArrayOf()
        xorInplace_Decrypt_01(bs, byteArrayOf())
        val urlPrivacyPolicy = String(bs, StandardCharsets.UTF_8).intern()
        openWebUrlFromActivity(activity = activity, url = urlPrivacyPolicy)
    }

    fun openTermAndConditionFromActivity(activity: Activity) {
        val bs = byteArrayOf()
        xorInplace_Decrypt_01(bs, byteArrayOf())
        val urlTermAndCondition = String(bs, StandardCharsets.UTF_8).intern()
        openWebUrlFromActivity(activity = activity, url = urlTermAndCondition)
    }

    fun openInAppConditionFromActivity(activity: Activity) {
        val bs = byteArrayOf()
        xorInplace_Decrypt_01(bs, byteArrayOf())
        val urlInAppCondition = String(bs, StandardCharsets.UTF_8).intern()
        openWebUrlFromActivity(activity = activity, url = urlInAppCondition)
    }
}
