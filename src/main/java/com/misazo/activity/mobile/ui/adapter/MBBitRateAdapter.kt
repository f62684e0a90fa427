package com.misazo.activity.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.common.Format
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R

/**
 * Shows an Auto row at position 0, then one row per format. A selectedMaxHeight of Int.MAX_VALUE
 * marks Auto as the selected row.
 */
class MBBitRateAdapter(
    var formatArrayList: ArrayList<Format>,
    var delegate: MBBitRateAdapterDelegate,
    var selectedMaxHeight: Int
) : RecyclerView.Adapter<MBBitRateAdapter.MBBitRateAdapterViewHolder>() {

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder.
    class MBBitRateAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private var mIconImageView = itemView.findViewById<ImageView>(R.id.cell_mb_resolution_check_image_view)
        private var mNameTextView: TextView = itemView.findViewById(R.id.cell_mb_resolution_name_text_view)

        fun bindFormat(format: Format, delegate: MBBitRateAdapterDelegate, isSelected: Boolean) {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout doesn't shift
            // between selected and unselected rows.
            if (isSelected) mIconImageView.visibility= View.VISIBLE
            else mIconImageView.visibility= View.INVISIBLE

            mNameTextView.text = format.height.toString()
            itemView.setOnClickListener {
                delegate.onMaxHeightSet(format.height)
            }
        }
        fun bindAuto(isSelected: Boolean, delegate: MBBitRateAdapterDelegate) {
            if (isSelected) mIconImageView.visibility= View.VISIBLE
            else mIconImageView.visibility= View.INVISIBLE

            mNameTextView.text = itemView.context.getString(R.string.auto_resolution_select)
            itemView.setOnClickListener {
                // Int.MAX_VALUE is the "no cap" value that onBindViewHolder compares against to
                // tick Auto.
                delegate.onMaxHeightSet(Int.MAX_VALUE)
            }
        }

    }

    // Creates new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): MBBitRateAdapter.MBBitRateAdapterViewHolder {
        // create a new view
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_mb_resolution, parent, false)
        return MBBitRateAdapterViewHolder(adapterLayout)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: MBBitRateAdapterViewHolder, position: Int) {
        // Format rows are shifted by one for the Auto row: position 3 reads formatArrayList[2].
        if (position == 0) holder.bindAuto(selectedMaxHeight == Int.MAX_VALUE, delegate)
        else {
            val format = formatArrayList.get(position - 1)
            // Matching is by height alone, so formats sharing a height are all ticked together.
            holder.bindFormat(format, delegate, (selectedMaxHeight == format.height))
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        // The extra row is Auto, so an empty format list still shows one row.
        return formatArrayList.size + 1
    }
}
