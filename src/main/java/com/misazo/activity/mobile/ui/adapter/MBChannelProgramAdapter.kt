/*
 * Shows a channel's program schedule in a RecyclerView, with a single placeholder row when the
 * list is empty. For an empty list, getItemCount reports one row and getItemViewType returns 1, so
 * onCreateViewHolder inflates the empty layout and onBindViewHolder skips binding. Otherwise each
 * row inflates the program layout, and bindProgramElement fills in the time span, a shortened
 * title and detail, and a live marker. Row 0 is treated as the program now on air.
 */
package com.misazo.activity.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.api.model.LiveProgramElement
import timber.log.Timber

/**
 * The adapter reads programList on every call but never calls a notify method itself, so rows
 * refresh after a reassignment only when the owner notifies.
 */
class MBChannelProgramAdapter(
    var programList:List<LiveProgramElement>
): RecyclerView.Adapter<MBChannelProgramAdapter.MBChannelProgramViewHolder>() {
    /**
     * One holder type wraps both the program row and the empty placeholder; fields stay null where
     * findViewById finds no view, and every use goes through ?. so a missing view is skipped.
     */
    class MBChannelProgramViewHolder(
        itemView: View
    ):RecyclerView.ViewHolder(itemView) {
        var programTimeTextView: TextView? = null
        var programNameTextView: TextView? = null
        var programDetailTextView: TextView? = null
        var programLiveTextView: TextView? = null

        init {
            programTimeTextView = itemView.findViewById(R.id.cell_mb_live_channel_program_element_time_text_view)
            programNameTextView = itemView.findViewById(R.id.cell_mb_live_channel_program_element_name_text_view)
            programDetailTextView = itemView.findViewById(R.id.cell_mb_live_channel_program_element_detail_text_view)
            programLiveTextView = itemView.findViewById(R.id.cell_mb_live_text_view)
        }
        fun bindProgramElement(
            programElement: LiveProgramElement,
            position: Int
        ) {
            Timber.tag(TAG).d("Binding program : %s", programElement)
            // Renders as "begin - end", for example begin 10:00 and end 11:00 give "10:00 -
            // 11:00".
            programTimeTextView?.setText("${programElement.begin_time} - ${programElement.end_time}")
            // A null title counts as length 0 and is shown empty. Titles over 40
            // characters are cut to 40 and get " ..." appended.
            if ((programElement.title?.length ?: 0) > 40) {
                try {
                    programNameTextView?.setText("${programElement.title?.substring(0,40)} ...")
                } catch (ex:Exception) {
                    programNameTextView?.setText(programElement.title)
                }
            } else {
                programNameTextView?.setText(programElement.title)
            }

            // Detail is not length-checked first: a detail of 110 or more characters is cut to its
            // first 110 and gets " ...", while a shorter one makes substring throw and the catch
            // shows it whole. For example, 200 characters become 110 plus " ..." and 50 characters
            // stay as they are.
            if (programElement.detail != null) {
                try {
                    programDetailTextView?.setText("${programElement.detail?.substring(0,110)} ...")
                } catch (ex:Exception) {
                    programDetailTextView?.setText(programElement.detail)
                }
            } else {
                // Cleared explicitly so a recycled holder does not keep the detail of an earlier
                // row.
                programDetailTextView?.setText("")
            }

            // Both branches set both the marker visibility and the title colour, so a holder moved
            // from row 0 to a later row loses its live styling.
            if (position == 0) {
                // The first program is the one currently on air
                programLiveTextView?.setVisibility(View.VISIBLE)
                programNameTextView?.setTextColor(
                    itemView.context.resources.getColor(R.color.primaryColor)
                )
            } else {
                programLiveTextView?.setVisibility(View.GONE)
                programNameTextView?.setTextColor(
                    itemView.context.resources.getColor(R.color.lightGrayColor)
                )
            }
        }
    }

    companion object {
        /**
         * Tag passed to Timber when each program is bound.
         */
        val TAG = MBChannelProgramAdapter::class.java.simpleName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBChannelProgramViewHolder {
        // Both layouts use the same holder class: viewType 0 gets the program row, and any other
        // value gets the empty placeholder.
        var viewHolder:MBChannelProgramViewHolder? = null
        // The layout is chosen from viewType, so holders made while the list was empty are not
        // reused for program rows.
        if (viewType == 0) {
            var itemView: View = LayoutInflater.from(parent.context).inflate(
                R.layout.cell_mb_live_channel_program_element, parent, false
            )

            viewHolder = MBChannelProgramViewHolder(itemView)
        } else {
            var itemView: View = LayoutInflater.from(parent.context).inflate(
                R.layout.cell_mb_live_channel_program_empty, parent, false
            )

            viewHolder = MBChannelProgramViewHolder(itemView)
        }
        return viewHolder
    }

    /**
     * Only two types occur: 1 for the placeholder of an empty list and 0 for every program row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (programList.isEmpty()) 1 else 0
    }

    override fun getItemCount(): Int {
        // An empty list still yields one row, so the placeholder is shown instead of a blank list.
        if (programList.isEmpty()) {
            return 1
        } else {
            return programList.size
        }
    }

    override fun onBindViewHolder(holder: MBChannelProgramViewHolder, position: Int) {
        // Guards the placeholder row: with an empty list, programList.get(0) would throw, so
        // nothing is bound.
        if (programList.isNotEmpty()) {
            val item = programList.get(position)
            holder.bindProgramElement(item, position)
        }
    }
}
