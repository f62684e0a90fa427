/*
 * Shows a dialog with a remotely loaded image and two buttons. Either button dismisses the dialog
 * and reports the choice to the injected view model: true for browsing packages and false for not
 * interested. In both cases it also sets the direct-checkout flag to false. The dialog window gets
 * a transparent background, so only the inflated layout's own drawing shows. imageUrl must be set
 * before the view is created, because it is read once in onCreateView.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.misazo.player.R
import org.koin.android.ext.android.inject

class TvPackageCompetitionFragment : DialogFragment() {


    /**
     * Resolved lazily through Koin, so the lookup first happens when one of the buttons is
     * clicked.
     */
    private val viewModel: NavigateTVHelper by inject()
    @JvmField
    var imageUrl: String? = null
    @JvmField
    var selectedIndex: Int? = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_tv_package_competition, container, false)

        val image = view.findViewById<ImageView>(R.id.tv_competition_image_view)
        val browsePackagesButton = view.findViewById<Button>(R.id.tv_browse_packages_button)
        val notInterestedButton = view.findViewById<Button>(R.id.tv_not_interested_button)

        //browse packages button click
        browsePackagesButton.setOnClickListener {
            // Dismisses before reporting the choice, so observers of these flags react while the
            // dialog is already closing.
            dismiss()
            viewModel.setCompetitionSubmitButtonPressed(true)
            viewModel.setDirectCheckoutWhenComing(false)
        }

        run {
            // Clearing the transformation method keeps the button text as written instead of the
            // platform's default all-caps styling.
            browsePackagesButton.transformationMethod = null
            ViewUtils.setStrokeRadiusForView(browsePackagesButton, requireActivity(), 8F,
                R.color.orange_EB3606, R.color.white, 1)

            ViewUtils.setFocusColorAndRadiusAndStrokeForView(browsePackagesButton, requireActivity(),
                R.color.gray_6B6B6B, R.color.orange_EB3606, 8F, R.color.clear, R.color.white,
                1, 1
            )
        }

        //not interested button click
        notInterestedButton.setOnClickListener {
            dismiss()
            viewModel.setCompetitionSubmitButtonPressed(false)
            viewModel.setDirectCheckoutWhenComing(false)
        }

        run {
            notInterestedButton.transformationMethod = null
            ViewUtils.setStrokeRadiusForView(notInterestedButton, requireActivity(), 8F,
                R.color.clear, R.color.clear, 0)

            ViewUtils.setFocusColorAndRadiusAndStrokeForView(notInterestedButton, requireActivity(),
                R.color.clear,
                R.color.clear, 8F,
                R.color.clear,
                R.color.white, 1, 1)
        }

        // The placeholder drawable is shown until Glide has loaded the image into the view.
        Glide.with(requireContext()).load(imageUrl).placeholder(R.drawable.placeholder_item_big).into(image)

        return view

    }

}
