/*
 * Shows one cell per package category in a response and reports taps to a delegate with the
 * category's id. onCreateViewHolder inflates the cell and gives the delegate to a new holder.
 * onBindViewHolder looks up the category at the bound position and lets the holder fill it. The
 * holder sets the title, subtitle and optional add-on title, and makes the whole cell and its
 * button call the same delegate method. It also builds two nested lists: a horizontal one for
 * logos and a vertical one for benefits.
 */
package com.misazo.activity.mobile.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.api.model.PackagesCategoryElement
import com.misazo.activity.api.model.PackagesCategoryResponse
import timber.log.Timber

class MBPackageCategoryAdapter(var activity: Activity, var delegate: MBPackageCategoryAdapterDelegate, val packagesCategoryResponse: PackagesCategoryResponse): RecyclerView.Adapter<MBPackageCategoryAdapter.MBPackageCategoryAdapterViewHolder>() {

    var mContext : Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBPackageCategoryAdapterViewHolder {
        mContext = parent.context
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_mb_buy_package_cagegory, parent, false)

        return MBPackageCategoryAdapter.MBPackageCategoryAdapterViewHolder(itemView, delegate)
    }

    override fun onBindViewHolder(holder: MBPackageCategoryAdapterViewHolder, position: Int) {
        // Any exception while binding, such as a position past the end of the data list, is caught
        // and only logged, so the holder keeps whatever it showed before.
        try {
            packagesCategoryResponse.data?.get(position)?.let {
                holder.bindPackageCategoryItem(activity, it)
            }
        }catch (e: java.lang.Exception){
            Timber.e("Bind failed at position :$position")
        }
    }

    /**
     * A null data list counts as zero rows, which is why onBindViewHolder can use safe calls on
     * it.
     */
    override fun getItemCount() = packagesCategoryResponse.data?.size ?: 0

    class MBPackageCategoryAdapterViewHolder(itemView: View, private var delegate: MBPackageCategoryAdapterDelegate): RecyclerView.ViewHolder(itemView)  {

        private val imageLinearLayout: LinearLayout = itemView.findViewById(R.id.cell_mb_logo_image_linear_layout)
        private val logoRecyclerView : RecyclerView = itemView.findViewById(R.id.cell_mb_package_logo_recycler_view)
        private val titleTextView: TextView = itemView.findViewById(R.id.cell_mb_title_text_view)
        private val detailTextView: TextView = itemView.findViewById(R.id.cell_mb_detail_text_view)
        private val addOnTitleTextView: TextView = itemView.findViewById(R.id.cell_mb_add_on_title_text_view)
        private val benefitsRecyclerView: RecyclerView = itemView.findViewById(R.id.cell_mb_package_benefits_recycler_view)
        private val packageButton: Button = itemView.findViewById(R.id.cell_mb_package_button)

        fun bindPackageCategoryItem(activity: Activity, packagesCategoryElement: PackagesCategoryElement) {
            ResourcesCompat.getFont(itemView.context, R.font.notosans)

            // Fresh layout managers and adapters are set on every bind, so a recycled holder never
            // keeps the nested lists of the category it showed before.
            val layoutManager = LinearLayoutManager(activity)
            benefitsRecyclerView.layoutManager = layoutManager

            val logoRecyclerViewLayoutManager = LinearLayoutManager(activity,RecyclerView.HORIZONTAL, false)
            logoRecyclerView.layoutManager = logoRecyclerViewLayoutManager

            // Clearing the transformation method shows the button label as written, not with a
            // theme's all-caps transformation.
            packageButton.transformationMethod = null

            titleTextView.text = packagesCategoryElement.title
            detailTextView.text = packagesCategoryElement.sub_title

            itemView.isClickable = true
            itemView.isFocusable = true

            // The cell and the button send the same id, and the id must be non-null by the time of
            // the tap because !! throws on null.
            itemView.setOnClickListener {
                delegate.onClicked(packagesCategoryElement.id!!)
            }
            packageButton.setOnClickListener {
                delegate.onClicked(packagesCategoryElement.id!!)
            }

            // Both branches set visibility because holders are reused: a cell that earlier showed
            // an add-on title must be hidden again for a category without one.
            if (packagesCategoryElement.add_on_title != null) {
                addOnTitleTextView.text = packagesCategoryElement.add_on_title
                addOnTitleTextView.visibility = View.VISIBLE
            }else{
                addOnTitleTextView.visibility = View.GONE
            }

            val logoImageHorizontalAdapter = MBPackageBenefitsAdapter(activity,null, packagesCategoryElement.logo, "logo")
            logoRecyclerView.adapter = logoImageHorizontalAdapter

            val benefitsAdapter = MBPackageBenefitsAdapter(activity,null, packagesCategoryElement.benefits)
            benefitsRecyclerView.adapter = benefitsAdapter
        }
    }
}
