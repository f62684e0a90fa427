/*
 * Shows a list of purchase history records in a RecyclerView, one row per record.
 * onCreateViewHolder inflates a row and wraps it in a ViewHolder that looks up its four text views
 * once. onBindViewHolder then passes the record at that position to bindHistoryData, which fills
 * in title, subtitle, price and date.
 */
package com.misazo.activity.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.misazo.activity.R
import com.misazo.activity.api.model.PurchaseHistory
import com.misazo.activity.util.Utils

/**
 * Both getItemCount and onBindViewHolder read this list directly, so each adapter position is an
 * index into it.
 */
class MBPurchaseHistoryAdapter(var purchaseHistorylist: List<PurchaseHistory>): RecyclerView.Adapter<MBPurchaseHistoryAdapter.ViewHolder>() {
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private var mProductTitleTextView: TextView? = null
        private var mEpisodeNameTextView: TextView? = null
        private var mPriceTextView: TextView? = null
        private var mDateTextView: TextView? = null

        /**
         * The views are looked up once per row here, not on every bind. Any view missing from the
         * layout stays null, and bindHistoryData then skips it through the safe calls.
         */
        init {
            mProductTitleTextView = itemView.findViewById(R.id.cell_mb_fast_track_history_product_title_text_view)
            mEpisodeNameTextView = itemView.findViewById(R.id.cell_mb_fast_track_history_episode_name_text_view)
            mPriceTextView = itemView.findViewById(R.id.cell_mb_fast_track_history_price_text_view)
            mDateTextView = itemView.findViewById(R.id.cell_mb_fast_track_history_date_text_view)
        }

        fun bindHistoryData(historyData: PurchaseHistory) {
            // Joins the amount and unit with a space; for example, an amount of 500 and a unit of
            // "JPY" give "500 JPY".
            var priceAndCurrency = historyData.amount.toString() + " " + historyData.unit
            mProductTitleTextView?.text = historyData.title
            mEpisodeNameTextView?.text = historyData.subtitle
            mPriceTextView?.text = priceAndCurrency
            // A null creation time is replaced with an empty string before it is passed to the
            // formatter.
            mDateTextView?.text = Utils.formatExpireDate(historyData.created_at ?: "")
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBPurchaseHistoryAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_fast_track_purchase_history, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindHistoryData(purchaseHistorylist[position])
    }

    override fun getItemCount(): Int {
        return purchaseHistorylist.count()
    }
}
