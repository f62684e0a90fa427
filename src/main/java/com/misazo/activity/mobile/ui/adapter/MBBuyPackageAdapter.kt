/*
 * Lists PackageElement entries with one row each, showing a title, a price, an auto-renew label
 * for recurring packages, and a discounted layout when the discount is above one percent.
 * onBindViewHolder passes the element at each position, the shared delegate and the hasExisting
 * flag to the view holder. The view holder sets the visibility of every view it toggles in both
 * branches, so a recycled row keeps nothing from the package it showed before. Tapping a row
 * reports its package to the delegate. hasExisting only switches the button label between the
 * change and buy strings.
 */
package com.misazo.activity.mobile.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.api.model.PackageElement

class MBBuyPackageAdapter(
    val packagesList: List<PackageElement>,
    var delegate: MBBuyPackageAdapterDelegate,
    val hasExisting: Boolean
) : RecyclerView.Adapter<MBBuyPackageAdapter.MBBuyPackageAdapterViewHolder>() {

    companion object {
        val TAG: String = MBBuyPackageAdapter::class.java.simpleName
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder.
    class MBBuyPackageAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val mAutoRenewTextView: TextView = itemView.findViewById(R.id.cell_mb_package_item_grey_auto_renew_text_view)
        private val mTitleTextView: TextView = itemView.findViewById(R.id.cell_mb_package_item_grey_title_text_view)
        private val mPriceTextView: TextView = itemView.findViewById(R.id.cell_mb_package_item_grey_price_text_view)
        //Discount
        private val mNormalPriceTextView: TextView = itemView.findViewById(R.id.cell_mb_package_item_grey_normal_price_text_view)
        private val mOriginalPriceTextView: TextView = itemView.findViewById(R.id.cell_mb_package_item_grey_original_price_text_view)
        private val mPercentageTextView: TextView = itemView.findViewById(R.id.cell_mb_package_item_grey_discount_percentage_text_view)
        //Button
        private val mBuyOrChangeButton: TextView = itemView.findViewById(R.id.cell_mb_package_item_grey_buy_button)

        /**
         * The click listener is replaced on every bind, so a recycled row always reports the
         * package it currently shows.
         */
        fun bindPackageData(packageElement: PackageElement, delegate: MBBuyPackageAdapterDelegate, hasExisting: Boolean) {
            itemView.setOnClickListener { delegate.onPackageSelected(packageElement) }

            // is_recurring is nullable, and null is treated like false, which hides the label.
            if (packageElement.is_recurring == true) mAutoRenewTextView.visibility = View.VISIBLE
            else mAutoRenewTextView.visibility = View.GONE

            mTitleTextView.text = packageElement.title

            val baht = itemView.context.getString(R.string.baht)

            // A null price prints as 0 followed by the baht string.
            val montlyPrice = "${packageElement.price ?: 0} $baht"
            mPriceTextView.text = montlyPrice

            val percentDiscount = packageElement.percent_discount
            // Only a value above 1 turns on the discount layout, so null, 0 or 1 all fall through
            // to the plain price. For example, 20 shows the struck-through full price and the
            // package_discount text followed by 20%.
            if (percentDiscount != null && percentDiscount > 1) {
                mNormalPriceTextView.visibility = View.GONE
                mOriginalPriceTextView.visibility = View.VISIBLE
                mPercentageTextView.visibility = View.VISIBLE

                val fullPrice = "${packageElement.fullprice} $baht"

                mOriginalPriceTextView.text = fullPrice
                // OR-ing the flag keeps the other paint flags, and adding it again on a later bind
                // changes nothing.
                mOriginalPriceTextView.setPaintFlags(mOriginalPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)

                val mDiscountPercentage = itemView.context.getString(R.string.package_discount) + " " + packageElement.percent_discount + "%"
                mPercentageTextView.text = mDiscountPercentage
            }
            else {
                // This undoes the discount layout when a holder that last showed a discounted
                // package is reused.
                mNormalPriceTextView.visibility = View.VISIBLE
                mOriginalPriceTextView.visibility = View.GONE
                mPercentageTextView.visibility = View.GONE
            }

            //Button
            if (hasExisting) mBuyOrChangeButton.text = itemView.context.getString(R.string.package_change)
            else mBuyOrChangeButton.text = itemView.context.getString(R.string.package_buy)
        }
    }

    // Creates new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int
    ): MBBuyPackageAdapterViewHolder {
        // create a new view
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_mb_package_item_grey, parent, false)
        return MBBuyPackageAdapterViewHolder(adapterLayout)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: MBBuyPackageAdapterViewHolder, position: Int) {
        // Adapter positions map one-to-one onto packagesList, with no header row.
        holder.bindPackageData(packagesList[position], delegate, hasExisting)
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        // An empty list shows no rows.
        return packagesList.size
    }
}
