/*
 * Shows a TV package's benefits in a RecyclerView, one row per benefit. The rows come either from
 * a list of benefit elements, each with a title and a logo URL, or from a list of plain strings.
 * Strings appear either as logo images or as text lines with a green check, depending on mode. The
 * element list wins whenever it is non-null, and getItemCount and onBindViewHolder follow that
 * same choice. Each inflated cell holds three alternative sections, and binding toggles their
 * visibility so the chosen one shows.
 */
package com.misazo.activity.tv.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.misazo.activity.R
import com.misazo.activity.api.model.PackageBenefitsElement
import timber.log.Timber

/**
 * Pass at most one of benefitsElement and benefitsString. If both are given, the strings are
 * ignored. The only mode value that matters is "logo", and it affects only string rows.
 */
class TVPackageBenefitsAdapter(
    var activity: Activity,
    val benefitsElement: List<PackageBenefitsElement>? = null,
    val benefitsString: List<String>? = null,
    val mode: String? = null,
) : RecyclerView.Adapter<TVPackageBenefitsAdapter.TVPackageBenefitsAdapterViewHolder>() {

    /**
     * Holds the three sections of the cell: the titled benefit block, the standalone logo, and the
     * checked list line.
     */
    class TVPackageBenefitsAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val benefitsLinearLayout: LinearLayout = itemView.findViewById(R.id.cell_mb_benefits_linear_layout)
        private val logoImageView: ImageView = itemView.findViewById(R.id.cell_mb_logo_image_view)
        private val logoBenefitsImageView: ImageView = itemView.findViewById(R.id.cell_mb_benefits_image_view)
        private val titleTextView: TextView = itemView.findViewById(R.id.cell_mb_benefits_title_text_view)

        private val benefitsListLinearLayout: LinearLayout = itemView.findViewById(R.id.cell_mb_benefits_list_linear_layout)
        private val logoListImageView: ImageView = itemView.findViewById(R.id.cell_mb_benefits_list_image_view)
        private val titleListTextView: TextView = itemView.findViewById(R.id.cell_mb_benefits_list_title_text_view)

        /**
         * Element rows take priority over string rows. If both arguments are null, no view is
         * touched, so a recycled holder keeps the visibility and content from its last bind.
         */
        fun bindPackageCategoryItem(activity: Activity, benefitsElement: PackageBenefitsElement? = null,
                                    benefitsString:String? = null,mode:String? = null) {
            Timber.d("Bind failed at position benefitsElement: ${benefitsElement}")
            if(benefitsElement!= null){
                logoImageView.visibility = View.GONE
                benefitsLinearLayout.visibility = View.VISIBLE
                benefitsListLinearLayout.visibility = View.GONE
                // A missing title shows as empty text rather than the previous row's title.
                titleTextView.text = benefitsElement.title ?: ""

                // Glide ties the request to the image view. When the logo fails to load, it falls
                // back to the app logo drawable.
                Glide.with(logoBenefitsImageView)
                    .load(benefitsElement.logo)
                    .transition(withCrossFade())
                    .error(R.drawable.logo)
                    .into(logoBenefitsImageView);
            }else if(benefitsString != null){
                // This is Kotlin's null-safe String?.equals, so a null mode is false and falls
                // through to the checked-list layout.
                if(mode.equals("logo")){
                    logoImageView.visibility = View.VISIBLE
                    benefitsLinearLayout.visibility = View.GONE
                    benefitsListLinearLayout.visibility = View.GONE
                    Glide.with(logoImageView).load(benefitsString)
                        .transition(withCrossFade())
                        .into(logoImageView);

                }else{
                    logoImageView.visibility = View.GONE
                    benefitsLinearLayout.visibility = View.GONE
                    benefitsListLinearLayout.visibility = View.VISIBLE
                    titleListTextView.text = benefitsString
                    // The colour is set on every bind so the list text is white whatever the
                    // layout declares.
                    titleListTextView.setTextColor( ContextCompat.getColor(itemView.context, R.color.white))
                    // The check icon is a bundled drawable, the same for every row.
                    Glide.with(logoListImageView).load(R.drawable.baseline_check_green_12)
                        .transition(withCrossFade())
                        .into(logoListImageView);
                }
            }

        }
    }

    /**
     * Captured from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created.
     */
    var mContext: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TVPackageBenefitsAdapterViewHolder {
        this.mContext = parent.context
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_tv_package_benefits, parent, false)
        return TVPackageBenefitsAdapterViewHolder(itemView)
    }

    /**
     * Any exception while binding, such as an index beyond a list that has shrunk, is logged and
     * the row is left as it was.
     */
    override fun onBindViewHolder(holder: TVPackageBenefitsAdapterViewHolder, position: Int) {
        try {
            if (benefitsElement != null) {
                benefitsElement[position]?.let { benefit -> holder.bindPackageCategoryItem(activity, benefit,null,mode) }
            } else {
                benefitsString?.let {
                    it[position]?.let { benefitText -> holder.bindPackageCategoryItem(activity, null, benefitText,mode) }
                }
            }
        } catch (e : Exception){
            Timber.e("Bind failed at position :$position")
        }
    }

    override fun getItemCount(): Int {
        // Uses the same priority as binding. With element list of 4 and string list of 10, the
        // count is 4. With both null, it is 0.
        return if(benefitsElement != null) benefitsElement.size
        else benefitsString?.size?: 0
    }

}
