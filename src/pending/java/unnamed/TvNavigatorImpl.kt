/*
 * Implements TvNavigator's TV screen transitions, each by building an Intent, starting it from the
 * given activity and, for four of the five routes, applying a fade through SystemUtils. Splash and
 * home routes use flags that replace the current task, while help center and terms open on top of
 * it. Some extra names and values are produced at runtime by running xorInPlace over byte arrays
 * and decoding them as UTF-8. The 3BB state is read from the token3BBSTB value held by AppSession.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.misazo.activity.AppSession
import com.misazo.activity.tv.ui.splash.TVSplashActivity

class TvNavigatorImpl : TvNavigator {

    /**
     * True only when the stored token3BBSTB is non-null and non-empty.
     */
    override fun isTV3BBUser(activity: Activity): Boolean {
        val token = AppSession.getInstance(activity).token3BBSTB
        return !token.isNullOrEmpty()
    }

    /**
     * Launches the Splash activity in a new task, clearing the existing one,
     * and passes along the stored 3BB set-top-box token.
     */
    override fun navigateTo3BBLogin(activity: Activity) {
        val intent = Intent(activity, TVSplashActivity::class.java).apply {
            val extraKey = byteArrayOf()
            xorInPlace(extraKey, byteArrayOf())
            // The token is read through AppSession.getInstanceRef() here, not
            // getInstance(activity) as in isTV3BBUser.
            putExtra(String(extraKey, Charsets.UTF_8).intern(), AppSession.getInstanceRef().token3BBSTB)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
    }

    /**
     * Launches the Splash activity in a new task, clearing the existing one.
     */
    override fun navigateToLoginSuccess(activity: Activity) {
        val intent = Intent(activity, TVSplashActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
        // Called right after startActivity so the fade replaces the default transition for this
        // launch.
        SystemUtils.overrideTransition(activity, AnimRes.fade_in, AnimRes.fade_out, false)
    }

    override fun navigateToHelpCenter(activity: Activity) {
        // The Intent comes from TvHelpCenterActivity.startToHelpCenter, and with no task flags the
        // help center is pushed onto the current task.
        val intent = TvHelpCenterActivity.startToHelpCenter(activity, false)
        activity.startActivity(intent)
        SystemUtils.overrideTransition(activity, AnimRes.fade_in, AnimRes.fade_out, false)
    }

    override fun navigateToHome(activity: Activity) {
        val intent = Intent(activity, TVMainTabsActivity::class.java).apply {
            // Start in a new task, clearing the existing back stack
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
        SystemUtils.overrideTransition(activity, AnimRes.fade_in, AnimRes.fade_out, false)
    }

    override fun navigateToTermsOfService(activity: Activity) {
        // No task flags are added, so the web view opens above the calling activity and back
        // returns to it.
        val intent = Intent(activity, TvWebViewActivity::class.java).apply {
            val extraKey = byteArrayOf()
            xorInPlace(extraKey, byteArrayOf())
            val name = String(extraKey, Charsets.UTF_8).intern()
            val extraValue = byteArrayOf()
            xorInPlace(extraValue, byteArrayOf())
            putExtra(name, String(extraValue, Charsets.UTF_8).intern())
        }
        activity.startActivity(intent)
        SystemUtils.overrideTransition(activity, AnimRes.fade_in, AnimRes.fade_out, false)
    }

    /**
     * Private companion, so xorInPlace is reachable only from within TvNavigatorImpl.
     */
    private companion object {
        /**
         * XORs [data] with [key] in place: whole little-endian 4-byte words first,
         * then the remaining tail bytes one by one.
         */
        fun xorInPlace(data: ByteArray, key: ByteArray) {
            // Precondition: key must be at least as long as data, or indexing throws; for a 6-byte
            // array wholeWords is 4, giving one word pass and a 2-byte tail.
            val wholeWords = data.size - data.size % 4
            var offset = 0
            while (offset < wholeWords) {
                // The top byte is left unmasked because shl 24 shifts its sign-extension bits out
                // of the Int anyway.
                val keyWord = (key[offset].toInt() and 0xff) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    (key[offset + 3].toInt() shl 24)
                val dataWord = (data[offset].toInt() and 0xff) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    (data[offset + 3].toInt() shl 24)
                // XOR works bytewise, so combining packed words gives the same bytes as XORing
                // each pair, e.g. 0x0F with 0xFF gives 0xF0.
                val result = keyWord xor dataWord
                data[offset] = result.toByte()
                // toByte keeps only the low 8 bits, so each shift extracts one byte of the
                // little-endian word.
                data[offset + 1] = (result ushr 8).toByte()
                data[offset + 2] = (result ushr 16).toByte()
                data[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }
            var remaining = data.size % 4
            while (remaining > 0) {
                // For size 6 the tail loop visits index 4 and then index 5.
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
