package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.misazo.activity.util.LocaleHelper

/**
 * Root of the app's activities: resources resolve in the language the user saved
 * (LocaleHelper.saveLanguage), not only the system one.
 */
open class LocaleBaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase))
    }
}
