/*
 * Shows a registered package in a dialog with a transparent window: its name, subtitle, formatted
 * expiry date, an optional benefits list and a close button. The host activity and the package
 * come in through the secondary constructor. They are held in lateinit fields that onCreateView
 * reads through setupUI, so both must be set before the view is created. setupUI looks up every
 * view, gives all the text one typeface, styles and focuses the close button, and fills in the
 * values. Missing package fields become empty text.
 */
package com.misazo.activity.tv.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.api.model.PackageRegistered
import com.misazo.activity.tv.adapter.TVPackageBenefitsAdapter
import com.misazo.activity.util.Utils
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

class TVAccountPackageDetailFragment() : DialogFragment() {

    /**
     * Used as the context for the benefits list's layout manager and adapter. The close-button
     * styling uses requireActivity() instead.
     */
    private lateinit var activity: Activity
    private lateinit var packageRegister: PackageRegistered

    constructor(
        activity: Activity,
        packageRegister: PackageRegistered,
    ) : this() {
        this.activity = activity
        this.packageRegister = packageRegister
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val v: View = inflater.inflate(R.layout.fragment_tv_account_package_detail, container, false)
        Timber.d("TVAccountPackageDetailFragment packageRegister : $packageRegister")

        setupUI(v)
        return v
    }

    private fun setupUI(view: View) {
        val headerTxVw = view.findViewById<TextView>(R.id.tv_package_title_text_view)
        val packageTitleTxVw = view.findViewById<TextView>(R.id.tv_package_title_name_text_view)
        val packageNameTxVw = view.findViewById<TextView>(R.id.tv_package_name_text_view)
        val detailTitleTxVw = view.findViewById<TextView>(R.id.tv_package_title_detail_text_view)
        val packageDetailTxVw = view.findViewById<TextView>(R.id.tv_package_detail_text_view)
        val expireTitleTxVw = view.findViewById<TextView>(R.id.tv_package_title_expire_text_view)
        val packageExpireTxVw = view.findViewById<TextView>(R.id.tv_package_expire_text_view)
        val benefitTitleTxVw = view.findViewById<TextView>(R.id.tv_package_benefits_text_view)
        val packageBenefitsRecyclerView = view.findViewById<RecyclerView>(R.id.tv_package_benefits_recycler_view)
        val closeBtn = view.findViewById<Button>(R.id.tv_close_button)

        // The font is loaded once and shared by every text view and the button.
        val notoSansTypeface = ResourcesCompat.getFont(requireContext(), R.font.notosans)

        headerTxVw.typeface = notoSansTypeface
        packageTitleTxVw.typeface = notoSansTypeface
        packageNameTxVw.typeface = notoSansTypeface
        detailTitleTxVw.typeface = notoSansTypeface
        packageDetailTxVw.typeface = notoSansTypeface
        expireTitleTxVw.typeface = notoSansTypeface
        packageExpireTxVw.typeface = notoSansTypeface
        benefitTitleTxVw.typeface = notoSansTypeface
        closeBtn.typeface = notoSansTypeface
        // Gives the close button initial focus, so key input lands on it when the dialog opens.
        closeBtn.requestFocus()

        // Passes a radius of 8.0F, the orange and white colour resources and a width of 1 to the
        // shared styling helper.
        ViewUtil.setStrokeRadiusForView(
            closeBtn,
            requireActivity(),
            8.0F,
            R.color.orange_EB3606,
            R.color.white,
            1
        )

        // A null package or a null name both give empty text. The subtitle on the next line
        // follows the same rule.
        packageNameTxVw.text = packageRegister._package?.name ?: ""
        packageDetailTxVw.text = packageRegister._package?.display_subtitle ?: ""
        // A null expiry is passed to formatExpireDate as an empty string. What appears then
        // depends on that helper.
        packageExpireTxVw.text = Utils.formatExpireDate(packageRegister.expires_at ?: "")

        packageBenefitsRecyclerView.layoutManager = LinearLayoutManager(activity)
        // Only null is checked, so an empty benefits list still shows the heading and an empty
        // list.
        if (packageRegister._package?.package_category?.benefits != null) {
            benefitTitleTxVw.visibility = View.VISIBLE
            // The second adapter argument is passed as null, and the benefits list is passed as it
            // stands.
            packageBenefitsRecyclerView.adapter = TVPackageBenefitsAdapter(
                this.activity,
                null,
                packageRegister._package?.package_category?.benefits
            )
        } else {
            // The heading is hidden together with the list, so no benefits title appears without
            // content.
            packageBenefitsRecyclerView.visibility = View.GONE
            benefitTitleTxVw.visibility = View.GONE
        }

        closeBtn.setOnClickListener {
            // The safe call on dialog skips the dismiss if no dialog is attached.
            dialog?.dismiss()
        }
    }

    /**
     * onCreateDialog runs before onCreateView. Clearing the window background here leaves the
     * inflated layout as the only visible backdrop.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        // Transparent window background
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

}
