/*
 * Renders sport rerun sections, one row per entry of rerunData.items, and each row holds a sport
 * icon, a title and its own horizontal list of posters. onCreateViewHolder inflates the section
 * cell. onBindViewHolder looks up the section at the position and passes it, with posterDelegate,
 * to the holder. The holder then builds a new MBPosterGridAdapter for the nested list.
 * posterDelegate is read at each bind, so a reassigned delegate reaches rows that are bound
 * afterwards.
 */
package com.misazo.activity.mobile.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.misazo.activity.R
import com.misazo.activity.api.model.MoviePosterElement
import com.misazo.activity.api.model.SportHomeData
import com.misazo.activity.api.model.SportHomeElement
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapter
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapterDelegate
import com.misazo.activity.util.ViewUtil

/**
 * rerunData is read on every getItemCount and bind call, and the adapter keeps no copy of its
 * items.
 */
class MBSportRerunAdapter(val rerunData: SportHomeData, var posterDelegate: MBPosterGridAdapterDelegate) : RecyclerView.Adapter<MBSportRerunAdapter.MBSportRerunViewHolder>() {

    //----------------------------------------------------------------------------------------------
    //region : ViewHolder

    class MBSportRerunViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var mIconImageView: ImageView = itemView.findViewById(R.id.cell_mb_sport_rerun_section_icon_image_view)

        private var mTextView: TextView = itemView.findViewById(R.id.cell_mb_sport_rerun_section_type_text_view)

        private var mRecyclerView: RecyclerView = itemView.findViewById(R.id.cell_mb_sport_rerun_section_recycler_view)

        /**
         * Every call replaces the nested list's layout manager and adapter, so a recycled row
         * shows only the posters of the section bound last.
         */
        fun bindRerunSection(sportHomeElement: SportHomeElement, posterDelegate: MBPosterGridAdapterDelegate) {

            // type icon & title
            val icon: Drawable?
            val title: String
            // The type is matched against fixed names, ignoring case, to pick a drawable and a
            // string resource; any other type, for example "Tennis", falls through to the football
            // icon and title.
            if (sportHomeElement.type.equals("basketball", true)) {
                icon = itemView.context.getDrawable(R.drawable.ic_basketball)
                title = itemView.context.getString(R.string.Basketball)
            } else if (sportHomeElement.type.equals("takraw", true)) {
                icon = itemView.context.getDrawable(R.drawable.ic_takraw)
                title = itemView.context.getString(R.string.Takraw)
            } else if (sportHomeElement.type.equals("wrestling", true)) {
                // Wrestling has no icon, and setting a null drawable clears any icon left from a
                // row bound earlier.
                icon = null
                title = itemView.context.getString(R.string.Wrestling)
            } else {
                icon = itemView.context.getDrawable(R.drawable.ic_football)
                title = itemView.context.getString(R.string.Football)
            }
            mIconImageView.setImageDrawable(icon)
            // A title from the data wins, so the mapped resource string shows only when title is
            // null.
            mTextView.text = sportHomeElement.title ?: title

            // recycler view
            val context = itemView.context
            mRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // A null items list gives zero posters and an empty nested list.
            val itemCount = sportHomeElement.items?.size ?: 0
            val movieList = ArrayList<MoviePosterElement>(itemCount)
            for (i in 0 until itemCount) {
                // Each poster keeps only the poster and id of its item; a null item or field
                // yields "" for the poster or 0 for the id.
                movieList.add(MoviePosterElement(sportHomeElement.items?.get(i)?.poster ?: "",
                        sportHomeElement.items?.get(i)?.id ?: 0, null, 0, ""))
            }
            // The 8 is converted by ViewUtil.convertDPToPixel before it is passed as marginRight.
            mRecyclerView.adapter = MBPosterGridAdapter(posterList = movieList,
                    delegate = posterDelegate,
                    marginRight = ViewUtil.convertDPToPixel(itemView.context, 8))
        }
    }
    //endregion

    //----------------------------------------------------------------------------------------------
    //region : RecyclerView.Adapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBSportRerunViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.cell_mb_sport_rerun_section, parent, false)
        return MBSportRerunViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null items list yields no rows.
        return rerunData.items?.size ?: 0
    }

    override fun onBindViewHolder(holder: MBSportRerunViewHolder, position: Int) {
        // A null list or a null entry at this position returns without binding, so the holder
        // keeps whatever it showed before.
        val rerunSection = rerunData.items?.get(position) ?: return
        holder.bindRerunSection(rerunSection, this.posterDelegate)
    }
    //endregion

}
