package unnamed

import android.content.Context
import com.misazo.data.config.util.AppLanguage

/** The emergency page's argument: the app language (ISO 639-1) its texts are shown in. */
fun Context.args(): String = AppLanguage.getISO2AppLanguage(this)
