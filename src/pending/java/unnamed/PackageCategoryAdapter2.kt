/*
 * Shows a list of package categories as cards in a RecyclerView, one card per element of the
 * response's data list. The adapter counts and fetches elements from
 * packagesCategoryResponse.data, inflates one card layout per holder, and passes each element to
 * the holder's bind method. That method fills in the text, price and recommendation styling. It
 * also gives the card's two nested lists, logos and benefits, a new BenefitsAdapter2 on every
 * bind. Taps on the card or its button go to the shared delegate with the element's id.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PackageCategoryAdapter2(
    activity: Activity,
    delegate: PackageCategoryDelegate,
    packagesCategoryResponse: PackagesCategoryResponse
) : RecyclerView.Adapter<PackageCategoryAdapter2.PackageCategoryViewHolder>() {
    /**
     * Passed into every bind so the nested adapters receive it.
     */
    var activity: Activity = activity

    var delegate: PackageCategoryDelegate = delegate

    /**
     * Null until the first onCreateViewHolder call, then replaced by the parent's context each
     * time a holder is created.
     */
    var mContext: Context? = null

    val packagesCategoryResponse: PackagesCategoryResponse = packagesCategoryResponse

    /**
     * A null data list gives zero rows, so nothing is bound.
     */
    override fun getItemCount(): Int {
        val data = this.packagesCategoryResponse.data
        return data?.size ?: 0
    }

    /**
     * Any exception while binding is caught and only the position is logged, so the holder keeps
     * whatever content it showed before.
     */
    override fun onBindViewHolder(holder: PackageCategoryViewHolder, position: Int) {
        try {
            // When data is null the element is null and the bind is skipped.
            val element = this.packagesCategoryResponse.data?.get(position)
            element?.let { holder.bindPackageCategoryItem(activity, it) }
        } catch (e: Exception) {
            Logger.log("$position")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageCategoryViewHolder {
        this.mContext = parent.context
        val itemView = LayoutInflater.from(parent.context).inflate(
            LayoutIds.cell_mb_buy_package_cagegory,
            parent,
            false
        )
        return PackageCategoryViewHolder(itemView, this.delegate)
    }

    /**
     * Looks up every child view once when the holder is created, so binding only changes content.
     */
    class PackageCategoryViewHolder(itemView: View, delegate: PackageCategoryDelegate) :
        RecyclerView.ViewHolder(itemView) {
        private val addOnTitleTextView: TextView
        private val benefitsRecyclerView: RecyclerView
        private val bestPackageRelativeLayout: TextView
        private val bestPriceRelativeLayout: ConstraintLayout
        private val bestPriceTextView: TextView
        private val delegate: PackageCategoryDelegate
        private val detailTextView: TextView
        private val logoRecyclerView: RecyclerView
        private val packageButton: Button
        private val titleTextView: TextView
        private val viewPackage: ConstraintLayout
        private val viewPrice: ConstraintLayout
        init {
            this.delegate = delegate
            this.bestPackageRelativeLayout =
                itemView.findViewById<TextView>(IdRes.cell_mb_best_package_relativelayout_view)
            this.bestPriceRelativeLayout =
                itemView.findViewById<ConstraintLayout>(IdRes.cell_mb_best_price_relativelayout_view)
            this.logoRecyclerView = itemView.findViewById<RecyclerView>(IdRes.cell_mb_package_logo_recycler_view)
            this.titleTextView = itemView.findViewById<TextView>(IdRes.cell_mb_title_text_view)
            this.detailTextView = itemView.findViewById<TextView>(IdRes.cell_mb_detail_text_view)
            this.addOnTitleTextView = itemView.findViewById<TextView>(IdRes.cell_mb_add_on_title_text_view)
            this.bestPriceTextView = itemView.findViewById<TextView>(IdRes.cell_mb_best_price_text_view)
            this.benefitsRecyclerView =
                itemView.findViewById<RecyclerView>(IdRes.cell_mb_package_benefits_recycler_view)
            this.packageButton = itemView.findViewById<Button>(IdRes.cell_mb_package_button)
            this.viewPrice = itemView.findViewById<ConstraintLayout>(IdRes.view_price)
            this.viewPackage =
                itemView.findViewById<ConstraintLayout>(IdRes.view_package)
        }

        /**
         * Resets every view on each call because holders are reused for different elements.
         */
        fun bindPackageCategoryItem(activity: Activity, packagesCategoryElement: CompetitionBanner) {
            this.benefitsRecyclerView.setLayoutManager(LinearLayoutManager(1))
            this.logoRecyclerView.setLayoutManager(LinearLayoutManager(0))
            // Clearing the transformation method makes the label show exactly as set, not changed
            // by the button style's text transformation, such as all caps.
            this.packageButton.setTransformationMethod(null)
            this.titleTextView.setText(packagesCategoryElement.title)
            this.detailTextView.setText(packagesCategoryElement.sub_title)
            if (packagesCategoryElement.starting_price != null) {
                // toInt() drops the fraction, so a starting price of 149.99 shows as 149.
                val removeDecimalPlaces = packagesCategoryElement.starting_price.toInt()
                this.bestPriceTextView.setText(removeDecimalPlaces.toString())
            } else {
                // 4 is View.INVISIBLE and 8 is View.GONE. The recommendation branch below sets
                // bestPackageRelativeLayout's visibility again, and that later value is the one
                // shown.
                this.bestPackageRelativeLayout.setVisibility(4)
                this.bestPriceRelativeLayout.setVisibility(8)
            }
            this.itemView.setClickable(true)
            this.itemView.setFocusable(true)
            // The whole card and its button report the same element id, so either tap does the
            // same thing.
            this.itemView.setOnClickListener(View.OnClickListener { delegate.onClicked(packagesCategoryElement.id) })
            this.packageButton.setOnClickListener(View.OnClickListener { delegate.onClicked(packagesCategoryElement.id) })
            if (packagesCategoryElement.add_on_title != null) {
                this.addOnTitleTextView.setText(packagesCategoryElement.add_on_title)
                this.addOnTitleTextView.setVisibility(View.VISIBLE)
            } else {
                this.addOnTitleTextView.setVisibility(8)
            }
            // A null is_recommend counts as not recommended.
            if (packagesCategoryElement.is_recommend ?: false) {
                this.bestPackageRelativeLayout.setVisibility(View.VISIBLE)
                // The two branches swap which container carries the gradient border. Recommended
                // cards put it on bestPriceRelativeLayout, and other cards put it on viewPrice.
                // Passing 0 removes the background.
                this.viewPrice.setBackgroundResource(0)
                this.bestPriceRelativeLayout.setBackgroundResource(
                    DrawableResources.border_gradient_orange_blue_radius_4_start_top
                )
                // Padding is in pixels and is set only for recommended cards.
                this.viewPackage.setPadding(8, 8, 8, 8)
            } else {
                this.bestPackageRelativeLayout.setVisibility(8)
                this.bestPriceRelativeLayout.setBackgroundResource(0)
                this.viewPrice.setBackgroundResource(
                    DrawableResources.border_gradient_orange_blue_radius_4_start
                )
            }
            // The logo list's adapter gets the logo data together with the see-more, promotion
            // image and id fields. The benefits list below receives only the benefits.
            val recyclerView = this.logoRecyclerView
            val benefitsAdapter = BenefitsAdapter2(
                activity, null,
                packagesCategoryElement.logo,
                "",
                packagesCategoryElement.see_more_competitions,
                packagesCategoryElement.promote_competition_image,
                packagesCategoryElement.id
            )
            recyclerView.setAdapter(benefitsAdapter)
            val benefitsRecyclerView2 = this.benefitsRecyclerView
            // remaining constructor arguments use their defaults
            val benefitsAdapter2 =
                BenefitsAdapter2(activity, null, packagesCategoryElement.benefits)
            benefitsRecyclerView2.setAdapter(benefitsAdapter2)
        }
    }
}
