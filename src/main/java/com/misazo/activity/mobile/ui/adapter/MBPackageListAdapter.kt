/*
 * Lists the packages in one category as price cells. Each cell's button either offers a purchase
 * or marks the user's current package. The adapter passes the same category, current package id
 * and expired and canceled flags to every row. From these, the holder decides the button's look,
 * whether it is enabled and how clicks are handled. A discount shows the full price struck through
 * next to the discount text. Selecting a row that can be bought calls the delegate with both the
 * package and its category.
 */
package com.misazo.activity.mobile.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.api.model.CategoryElement
import com.misazo.activity.api.model.PackageElement
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

/**
 * packageID is the id compared with each row's id to mark the current package; isExpired and
 * isCanceled override that comparison for all rows.
 */
class MBPackageListAdapter(var activity: Activity, val delegate: MBPackageListAdapterDelegate, val packagesElement: List<PackageElement>, val categoryElement: CategoryElement, val packageID: Int, val isExpired: Boolean, val isCanceled: Boolean): RecyclerView.Adapter<MBPackageListAdapter.MBPackageListAdapterViewHolder>() {

    var mContext : Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBPackageListAdapterViewHolder {
        mContext = parent.context
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_buy_package_list, parent, false)

        return MBPackageListAdapter.MBPackageListAdapterViewHolder(itemView, delegate)
    }

    override fun onBindViewHolder(holder: MBPackageListAdapterViewHolder, position: Int) {
        // An out-of-range position or any other failure while binding is caught and only logged,
        // and the row keeps its earlier content.
        try {
            holder.bindPackageCategoryItem(activity, packagesElement[position], categoryElement, packageID, isExpired, isCanceled)
        }catch (e: java.lang.Exception){
            Timber.e("Bind failed at position :$position")
        }
    }

    override fun getItemCount() = packagesElement.size

    class MBPackageListAdapterViewHolder(itemView: View, private var delegate: MBPackageListAdapterDelegate): RecyclerView.ViewHolder(itemView)  {

        private val titleTextView: TextView = itemView.findViewById(R.id.cell_mb_title_text_view)
        private val detailTextView: TextView = itemView.findViewById(R.id.cell_mb_detail_text_view)

        private val priceTextView: TextView = itemView.findViewById(R.id.cell_mb_price_text_view)
        private val packageButton: Button = itemView.findViewById(R.id.cell_mb_package_button)

        private val discountLinearLayout: LinearLayout = itemView.findViewById(R.id.cell_mb_discount_linear_layout)
        private val fullPriceTextView: TextView = itemView.findViewById(R.id.cell_mb_full_price_text_view)
        private val discountPriceTextView: TextView = itemView.findViewById(R.id.cell_mb_discount_price_text_view)

        private val vatTextView: TextView = itemView.findViewById(R.id.cell_mb_vat_text_view)

        fun bindPackageCategoryItem(activity: Activity, packageElement: PackageElement, categoryElement: CategoryElement, packageID: Int, isExpired: Boolean, isCanceled: Boolean) {
            ResourcesCompat.getFont(itemView.context, R.font.notosans)

            packageButton.transformationMethod = null

            itemView.isClickable = true
            itemView.isFocusable = true

            // Missing texts become empty strings, so a recycled cell never keeps the previous
            // package's labels.
            titleTextView.text = packageElement.display_title ?: ""
            detailTextView.text = packageElement.display_subtitle ?: ""

            priceTextView.text = packageElement.price_text ?: ""
            vatTextView.text = packageElement.vat_text ?: ""

            // Any discount object, even one without discount text, is enough to show the discount
            // row, with fullprice struck through beside the discount text.
            if (packageElement.discount != null) {
                discountLinearLayout.visibility = View.VISIBLE
                fullPriceTextView.text = packageElement.fullprice.toString()
                // The strike-through flag is OR-ed into the existing paint flags, so flags already
                // set on the paint are kept.
                fullPriceTextView.paintFlags = fullPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                discountPriceTextView.text = packageElement.discount?.discount_text
            }else{
                discountLinearLayout.visibility = View.GONE
            }

            // An expired or canceled status wins over the current-package check. For example, with
            // packageID 7 and a row whose id is 7, isExpired true still gives an enabled buy
            // button. With both flags false, the same row gets the disabled current-package
            // button.
            if (isExpired || isCanceled) {
                packageButton.setTextColor(itemView.context.resources.getColor(R.color.white))
                ViewUtil.setRediusForView(packageButton, activity, 24f, R.color.orangeColor)
                packageButton.isEnabled = true
                packageButton.text = itemView.context.resources.getString(R.string.subscribe_buy_package)

                itemView.setOnClickListener {
                    delegate.onPackageSelected(packageElement, categoryElement)
                }
                packageButton.setOnClickListener {
                    delegate.onPackageSelected(packageElement, categoryElement)
                }
            }else{
                Timber.d("load package success packageCategoryResponse ID :"+packageElement.id)
                // A row with a null id never matches, so it always falls to the buy branch.
                if (packageElement.id != null && packageID == packageElement.id) {
                    //กำลังใช้อยู่
                    packageButton.setTextColor(itemView.context.resources.getColor(R.color.gray_B0B0B0))
                    ViewUtil.setRediusForView(packageButton, activity, 24f, R.color.gray_6B6B6B)
                    // Disabling the button keeps it from being tapped to buy the plan already in
                    // use.
                    packageButton.isEnabled = false
                    packageButton.text = itemView.context.resources.getString(R.string.current_package)
                }else{
                    //ยังไม่เคยสมัคร package นี้
                    packageButton.setTextColor(itemView.context.resources.getColor(R.color.white))
                    ViewUtil.setRediusForView(packageButton, activity, 24f, R.color.orangeColor)
                    packageButton.isEnabled = true
                    packageButton.text = itemView.context.resources.getString(R.string.subscribe_buy_package)

                    // The cell and its button both report the same package and category to the
                    // delegate.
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
}
