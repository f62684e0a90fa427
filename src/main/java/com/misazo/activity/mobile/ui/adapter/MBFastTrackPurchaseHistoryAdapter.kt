/*
 * Shows fast-track purchase records in a RecyclerView, one row per list entry, with no placeholder
 * when the list is empty. onCreateViewHolder inflates the history row layout. onBindViewHolder
 * then passes the entry at that position to bindHistoryData. That method fills in the product
 * title, the episode name, the amount with " THB" appended and a formatted purchase date.
 */
package com.misazo.activity.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.api.model.FastTrackPurchaseHistoryData
import com.misazo.activity.util.Utils

/**
 * Reassigning the list does not notify the RecyclerView from inside this class; the owner must
 * call a notify method.
 */
class MBFastTrackPurchaseHistoryAdapter(
    var fastTrackHistoryList:List<FastTrackPurchaseHistoryData>
) : RecyclerView.Adapter<MBFastTrackPurchaseHistoryAdapter.ViewHolder>() {
    class ViewHolder(
        itemView:View
    ):RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable so that a view missing from the layout is skipped through ?. calls instead of
         * failing.
         */
        private val mProductTitleTextView: TextView?
        private val mEpisodeNameTextView: TextView?
        private val mPriceTextView: TextView?
        private val mDateTextView: TextView?

        init {
            mProductTitleTextView = itemView.findViewById(
                R.id.cell_mb_fast_track_history_product_title_text_view
            )
            mEpisodeNameTextView = itemView.findViewById(
                R.id.cell_mb_fast_track_history_episode_name_text_view
            )
            mPriceTextView = itemView.findViewById(
                R.id.cell_mb_fast_track_history_price_text_view
            )
            mDateTextView = itemView.findViewById(
                R.id.cell_mb_fast_track_history_date_text_view
            )
        }

        fun bindHistoryData(
            historyData: FastTrackPurchaseHistoryData
        ) {
            // A null product or title passes null to setText, which TextView shows as empty text;
            // the same holds for the episode name.
            mProductTitleTextView?.setText(
                historyData.product?.title
            )
            mEpisodeNameTextView?.setText(
                historyData.episode?.name
            )
            // The amount is inserted as it stands, for example a paid_amount of 49 gives "49 THB".
            mPriceTextView?.setText(
                "${historyData.paid_amount} THB"
            )
            // A null purchased_at still reaches Utils.formatExpireDate as an empty string, unlike
            // MBDevicesAdapter, which skips the call when the date is null.
            mDateTextView?.setText(
                Utils.formatExpireDate(historyData.purchased_at ?: "")
            )
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.cell_mb_fast_track_purchase_history, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions come from getItemCount, so they stay within the list while it is not replaced
        // without a notify call.
        holder.bindHistoryData(
            fastTrackHistoryList.get(position)
        )
    }

    override fun getItemCount(): Int {
        return fastTrackHistoryList.size
    }
}
