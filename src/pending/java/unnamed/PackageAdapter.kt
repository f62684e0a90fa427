/*
 * Shows subscription packages in a RecyclerView, one row per package, with title, subtitle, price,
 * VAT and, when a discount exists, a struck-through full price beside the discount text.
 * onCreateViewHolder inflates a row and gives the holder the delegate, and onBindViewHolder passes
 * the package, category, current package ID and expired/canceled flags to the holder. The holder
 * then sets the button: if expired or canceled, every row offers purchase; otherwise the row whose
 * id equals packageID gets a disabled gray current-package button. Buyable rows forward both row
 * and button taps to delegate.onPackageSelected.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.nio.charset.StandardCharsets

class PackageAdapter(activity: Activity, val delegate: PackageListView, val packagesElement: List<SubscriptionPackage>, val categoryElement: CategoryElement, val packageID: Int, val isExpired : Boolean, val isCanceled : Boolean) : RecyclerView.Adapter<PackageAdapter.PackageViewHolder>() {
    var activity: Activity = activity

    /**
     * Takes the parent's context each time a row view is created, so it stays null until the first
     * onCreateViewHolder call.
     */
    var mContext : Context? = null

    override fun getItemCount(): Int {
        return packagesElement.size
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        // Any exception while binding, such as a position past the list end, is caught and logged
        // with the row position. That row keeps whatever its recycled views already showed, and
        // the list does not crash.
        try {
            val packageElement = packagesElement[position]
            holder.bindPackageCategoryItem(activity, packageElement,this.categoryElement, packageID, isExpired, isCanceled)
        }
        catch (e: Exception) {
            Logger.error(position.toString() + String(byteArrayOf(), StandardCharsets.UTF_8).intern())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        mContext = parent.context
        // attachToRoot is false because RecyclerView attaches row views itself; the parent is
        // passed only so the row's layout params resolve against it.
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.cell_mb_buy_package_list, parent, false)
        return PackageViewHolder(itemView, this.delegate)
    }

    class PackageViewHolder(
        itemView: View,
        private val delegate: PackageListView,
    ) : RecyclerView.ViewHolder(itemView) {

        private val titleTextView: TextView = itemView.findViewById(IdRes.cell_mb_title_text_view)
        private val detailTextView: TextView = itemView.findViewById(IdRes.cell_mb_detail_text_view)
        private val priceTextView: TextView = itemView.findViewById(IdRes.cell_mb_price_text_view)
        private val packageButton: Button = itemView.findViewById(IdRes.cell_mb_package_button)
        // discount
        private val discountLinearLayout: LinearLayout = itemView.findViewById(IdRes.cell_mb_discount_linear_layout)
        private val fullPriceTextView: TextView = itemView.findViewById(IdRes.cell_mb_full_price_text_view)
        private val discountPriceTextView: TextView = itemView.findViewById(IdRes.cell_mb_discount_price_text_view)
        // vat
        private val vatTextView: TextView = itemView.findViewById(IdRes.cell_mb_vat_text_view)

        fun bindPackageCategoryItem(
            activity: Activity,
            packageElement: SubscriptionPackage,
            categoryElement: CategoryElement,
            packageID: Int,
            isExpired : Boolean,
            isCanceled : Boolean,
        ) {
            // Clearing the transformation method removes the button's default text transform, so
            // the label shows exactly as stored in resources.
            packageButton.transformationMethod = null
            // Make the whole row clickable
            itemView.isClickable = true
            itemView.isFocusable = true
            titleTextView.text = packageElement.display_title ?: ""
            detailTextView.text = packageElement.display_subtitle ?: ""
            priceTextView.text = packageElement.price_text ?: ""
            vatTextView.text = packageElement.vat_text ?: ""
            val discount: DiscountElement? = packageElement.discount
            // Holders are recycled, so the else branch must hide the discount block. Without it, a
            // row without a discount could show a previous package's prices.
            if (discount != null) {
                discountLinearLayout.visibility = View.VISIBLE
                fullPriceTextView.text = packageElement.fullprice.toString()
                fullPriceTextView.paintFlags =  fullPriceTextView.paintFlags or  Paint.STRIKE_THRU_TEXT_FLAG
                discountPriceTextView.text = packageElement.discount?.discount_text
            } else {
                discountLinearLayout.visibility = View.GONE
            }

            // With an expired or canceled subscription, even the current package is offered for
            // purchase. The early return skips the current-package check below.
            if (isExpired || isCanceled) {
                packageButton.setTextColor(activity.getColor(ColorRes.white))
                ViewUtils.setRadiusForView(packageButton, activity, 24.0f, ColorRes.orangeColor)
                packageButton.isEnabled = true
                packageButton.text = itemView.context.resources.getString(StringResourceIds.subscribe_buy_package)
                itemView.setOnClickListener {
                    delegate.onPackageSelected(packageElement, categoryElement)
                }
                packageButton.setOnClickListener {
                    delegate.onPackageSelected(packageElement, categoryElement)
                }
                return
            }

            val packageId = packageElement.id
            Logger.debug(String(byteArrayOf(), StandardCharsets.UTF_8).intern() + packageId)
            // A null package id never matches. Example: with packageID 5, a row with id 5 gets the
            // disabled gray current-package button, and a row with id 7 falls to the orange buy
            // button.
            if (packageId != null && packageID == packageId) {
                packageButton.setTextColor(activity.getColor(ColorRes.gray_B0B0B0))
                ViewUtils.setRadiusForView(packageButton, activity, 24.0f, ColorRes.gray_6B6B6B)
                // Disable clicks
                packageButton.isEnabled = false
                // change button text
                packageButton.text = itemView.context.resources.getString(StringResourceIds.current_package);
            } else {
                // Same setup as the expired/canceled branch: an enabled orange button with the buy
                // text, and taps on the row or button pass this package and its category to the
                // delegate.
                packageButton.setTextColor(activity.getColor(ColorRes.white))
                ViewUtils.setRadiusForView(packageButton, activity, 24.0f, ColorRes.orangeColor)
                packageButton.isEnabled = true
                packageButton.text = itemView.context.resources.getString(StringResourceIds.subscribe_buy_package)
                // set delegate for foreach list item
                itemView.setOnClickListener {
                    delegate.onPackageSelected(packageElement, categoryElement)
                }
                packageButton.setOnClickListener {
                    delegate.onPackageSelected(packageElement, categoryElement)
                }
            }
        }
    }
}
