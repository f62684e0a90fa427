package com.misazo.activity.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.api.model.CatalogHomeItem
import com.misazo.activity.api.model.CatalogHomeResponse

/**
 * Only the items of the first entry in data are listed; any further entries are ignored.
 */
class MBCatalogHomeAdapter (
    var catalogHomeResponse: CatalogHomeResponse,
    var delegate: MBCatalogHomeAdapterDelegate
) : RecyclerView.Adapter<MBCatalogHomeAdapter.MBCatalogHomeViewHolder>() {

    companion object {
        val TAG: String = MBCatalogHomeAdapter::class.java.simpleName
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder.
    class MBCatalogHomeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.cell_mb_catalog_select_text_view)

        fun bindCatalogHomeItem(catalogHomeItem: CatalogHomeItem, delegate: MBCatalogHomeAdapterDelegate) {
            itemView.setOnClickListener { delegate.onCatalogHomeSelect(catalogHomeItem) }
            textView.text = catalogHomeItem.name
        }


    }

    // Creates new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): MBCatalogHomeAdapter.MBCatalogHomeViewHolder {
        // create a new view
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_mb_catalog_select, parent, false)
        return MBCatalogHomeViewHolder(adapterLayout)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: MBCatalogHomeViewHolder, position: Int) {
        // Requires data to be non-null and non-empty and items to be non-null. A null items list
        // never reaches here, because the count is 0 then.
        val item = catalogHomeResponse.data!![0].items!![position]

        holder.bindCatalogHomeItem(item, delegate)
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        // Throws if data is null or empty. A null items list gives an empty list instead.
        return catalogHomeResponse.data!![0].items?.size ?: 0
    }


}
