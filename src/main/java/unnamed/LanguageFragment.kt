/*
 * Shows a two-button language picker in one font and marks the button for the current language
 * with a small icon, taking that language from the saved app setting or, when the setting is Auto,
 * from the device. showLanguageConfirmDialog asks the user to confirm a chosen language before
 * passing it on.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.misazo.data.config.util.AppLanguage
import com.misazo.data.config.util.AppLanguageElement
import com.misazo.player.R
import org.koin.android.ext.android.inject
import unnamed.OnClickHandler

class LanguageFragment : Fragment() {
    lateinit var thaiButton: Button
    lateinit var englishButton: Button

    val langUpdate: NavigateTVHelper by inject()

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.language_fragment, container, false)
        thaiButton = view.findViewById(R.id.thai);
        thaiButton.setOnClickListener(IndexedClickListener(2, this))
        thaiButton.setTransformationMethod(null)
        englishButton = view.findViewById(R.id.english);
        englishButton.setOnClickListener(OnClickHandler(this))
        englishButton.setTransformationMethod(null)
        val font = ResourcesCompat.getFont(requireActivity(), R.font.notosans)
        thaiButton.setTypeface(font)
        englishButton.setTypeface(font)
        // Stops before requireContext when the fragment is detached or its activity is finishing
        // or destroyed, leaving both buttons without an icon.
        if (!isAdded ||
            (activity != null && activity!!.isFinishing) || (activity != null && activity!!.isDestroyed) ) {
            return view
        }
        val zikr_icon = requireContext().getDrawable(R.drawable.ic_zibr)
        // setCompoundDrawables draws with the drawable's own bounds, so without this 32×32 pixel
        // box the icon would have no size.
        zikr_icon?.setBounds(0, 0, 32, 32)
        // Both buttons are cleared first so at most one of them ends up with the icon.
        thaiButton.setCompoundDrawables(null, null, null, null)
        englishButton.setCompoundDrawables(null, null, null, null)
        // An explicit saved language wins; Auto falls back to the device language code.
        val targetLangCode = if (AppLanguage.getAppLanguageConfig(requireContext()) != AppLanguageElement.Auto) {
            AppLanguage.getAppLanguageConfig(requireContext()).code
        } else {
            AppLanguage.getDeviceLanguage()
        }
        if (targetLangCode == "") {
            englishButton.setCompoundDrawables(null, null, zikr_icon, null)
            return view
        }
        if (targetLangCode == "") {
            thaiButton.setCompoundDrawables(null, null, zikr_icon, null)
            return view
        }
        return view
    }

    fun showLanguageConfirmDialog(language: AppLanguageElement) {
        if (!isAdded ||
            (activity != null && activity!!.isFinishing) || (activity != null && activity!!.isDestroyed) ) {
            return
        }
        // Anything thrown while building or showing the dialog is caught and ignored, leaving no
        // dialog on screen.
        try{
            val builder = AlertDialog.Builder(requireActivity(), android.R.style.Theme_Material_Light_Dialog_Alert)
            // OK passes the chosen language and this fragment to ConfirmLanguageClickListener;
            // Cancel just closes the dialog.
            builder
                .setTitle(R.string.confirm_changing_language_title)
                .setMessage(R.string.confirm_changing_language_message)
                .setPositiveButton(R.string.OK, ConfirmLanguageClickListener(this, language))
                .setNegativeButton(R.string.cancel) { dialog, id ->
                    // User cancelled the dialog

                }
            builder.create().show()
        } catch (e : Exception){

        }
    }
}
