/*
 * Shows a package's details in a dialog, filled from a subscription (accountData) or else a stored
 * package (accountStore). onCreateView reads the fields set by the caller, fills the name,
 * subtitle and a date line, and lists the benefits in a vertical RecyclerView. Subscription values
 * take precedence over stored-package values field by field. When there are no benefits, the title
 * and list are hidden.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misazo.player.R
import java.nio.charset.StandardCharsets

class PackageDetailFragment : DialogFragment() {

    /**
     * Read in onCreateView and passed to the adapter, so it must be assigned before the view is
     * created or access throws.
     */
    lateinit var hostActivity: FragmentActivity
    var accountData: Subscription? = null
    var accountStore: PackageTier2? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background means only the inflated layout draws around the content.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root: View = inflater.inflate(R.layout.fragment_tv_account_package_detail, container, false)
        val activity = hostActivity
        val data = accountData
        val store = accountStore

        val packageNameView: AppCompatTextView = root.findViewById(R.id.tv_package_name_text_view)
        val packageDetailView: AppCompatTextView = root.findViewById(R.id.tv_package_detail_text_view)
        val dateTitleView: AppCompatTextView = root.findViewById(R.id.tv_package_date_title_text_view)
        val dateView: AppCompatTextView = root.findViewById(R.id.tv_package_date_text_view)
        val benefitsTitleView: AppCompatTextView = root.findViewById(R.id.tv_package_benefits_text_view)
        val benefitsRecyclerView: RecyclerView = root.findViewById(R.id.tv_package_benefits_recycler_view)
        val closeButton: Button = root.findViewById(R.id.tv_close_button)

        closeButton.typeface = TypefaceLoader.load(requireContext(), R.font.notosans)
        // Gives the close button initial focus when the dialog opens.
        closeButton.requestFocus()
        // Clearing the transformation method stops any theme transformation, such as all-caps,
        // from changing the button text.
        closeButton.setTransformationMethod(null)
        closeButton.applyStyle(requireActivity(), 8f, R.color.contentTitleTextColor, R.color.primaryColor, 1)

        // Falls back in order: subscription element, then stored element, then empty. For example,
        // with data null the stored package's name is used.
        packageNameView.text = data?.packageElement?.name ?: store?.element?.name ?: ""
        packageDetailView.text = data?.packageElement?.displaySubtitle ?: store?.element?.displaySubtitle ?: ""

        // A non-null subscription wins even if a stored package is also set. When both are null,
        // the date title and date keep their layout defaults.
        if (data != null) {
            // There is a subscription
            dateTitleView.text = getString(R.string.end_package)
            // When expiresAt is null, let yields null and the date text is cleared. Otherwise one
            // string decoded with TEA_Mini_Dec_01 is replaced by another in the formatted date.
            dateView.text = data.expiresAt?.let { expiresAt ->
                DateFormatter.formatThaiDate(expiresAt, currentLocale()).replace(
                    String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    String(byteArrayOf(-27).also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    false
                )
            }
        } else if (store != null) {
            // No subscription, only a stored package
            dateTitleView.text = getString(R.string.start_package)
            dateView.text = store.start?.let { start ->
                DateFormatter.formatThaiDate(start, currentLocale()).replace(
                    String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    String(byteArrayOf(93).also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    false
                )
            }
        }

        benefitsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The fallback here is per field. A subscription whose benefits are null still takes the
        // stored package's benefits, unlike the date branch above.
        val benefits = data?.packageElement?.packageCategory?.benefits
            ?: store?.element?.packageCategory?.benefits

        // A null or empty list hides both the title and the list, so no empty section shows.
        if (!benefits.isNullOrEmpty()) {
            benefitsTitleView.visibility = View.VISIBLE
            benefitsRecyclerView.visibility = View.VISIBLE
            benefitsRecyclerView.adapter = BenefitsAdapter(activity, childFragmentManager, null, benefits)
        } else {
            benefitsTitleView.visibility = View.GONE
            benefitsRecyclerView.visibility = View.GONE
        }

        closeButton.setOnClickListener(BackClickListener(this))

        return root
    }

    companion object {
        /** Decodes [data] in place, XOR-ing each byte with the key byte at the same index. */
        @JvmStatic
        fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            // The loop covers every index of data and reads the key at that same index.
            for (index in data.indices) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }

}
