package unnamed

import android.content.DialogInterface
import com.misazo.data.config.util.AppLanguageElement

/** LanguageFragment's confirm button: hands the chosen language's code to the TV navigator, which saves it and restarts. */
class ConfirmLanguageClickListener(private val fragment: LanguageFragment, private val language: AppLanguageElement) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.langUpdate.navigateToTVChangeLanguage(fragment.requireActivity(), language.code)
    }
}
