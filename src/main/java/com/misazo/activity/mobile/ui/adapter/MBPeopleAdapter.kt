/*
 * Shows a flat list of strings and styles each one by which list in dataDict contains it
 * ("people", "category" or "tags"); anything found in none of them becomes a heading.
 * onBindViewHolder picks a mode, applies size and colour through the holder, then binds the text
 * and a click listener. Clicking a row sends the item, its mode and peopleDict to the delegate.
 * mContext is captured in onCreateViewHolder and read in onBindViewHolder for the font. Any
 * exception during binding is logged, and the row keeps whatever a recycled holder last showed.
 */
package com.misazo.activity.mobile.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.facebook.FacebookSdk
import timber.log.Timber

class MBPeopleAdapter(var delegate: MBPeopleAdapterDelegate, val dataList: ArrayList<String>, val dataDict: HashMap<String, ArrayList<String>>, val peopleDict: HashMap<String, String>): RecyclerView.Adapter<MBPeopleAdapter.MBPeopleAdapterViewHolder>() {
    /**
     * Null until the first onCreateViewHolder runs; each call replaces it with the parent's
     * context, and the font lookup below dereferences it with !!.
     */
    var mContext : Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBPeopleAdapterViewHolder {
        mContext = parent.context
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.cell_mb_people, parent, false)

        return MBPeopleAdapterViewHolder(itemView, delegate)
    }

    override fun onBindViewHolder(holder: MBPeopleAdapterViewHolder, position: Int)
    {
        try
        {
            // Every branch of the when below overwrites this starting value.
            var mode: String = "tags"
            val item = dataList[position]
            // Order matters: an item in several lists takes the first match (people, category,
            // tags).
            when
            {
                // Each key is looked up with !! only when reached, so a missing key throws only
                // for items that fell through the earlier branches; the catch below then skips the
                // rest of the bind.
                dataDict["people"]!!.contains(item) -> {
                    mode = "people"
                    holder.setSizeTextItem()
                }
                dataDict["category"]!!.contains(item) -> {
                    mode = "category"
                    holder.setSizeTextItem()
                }
                dataDict["tags"]!!.contains(item) -> {
                    mode = "tags"
                    holder.setSizeTextItem()
                }
                else -> {
                    // Items found in no list are shown as headings and get no click listener.
                    mode = "title"
                    holder.setSizeTitleTextItem()
                    Timber.d("Product Success Not FOUND!")
                }
            }
            holder.bindpeopleItem(item, mode, peopleDict)
            // This runs after setSizeTextItem or setSizeTitleTextItem, so the Noto Sans typeface
            // replaces the bold or normal typeface they set; only their size and colour remain.
            holder.peopleTextView.typeface = ResourcesCompat.getFont(mContext!!, R.font.notosans)
        }
        catch (e: Exception)
        {
            // The message logs only the position, not the exception.
            Timber.e("Bind failed at position :" + position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class MBPeopleAdapterViewHolder(itemView: View, private var delegate: MBPeopleAdapterDelegate) : RecyclerView.ViewHolder(itemView) {

        var peopleTextView: TextView = itemView.findViewById(R.id.cell_people_item_text_view)


        /**
         * Holders are recycled, so a heading must clear its listener; otherwise it would keep the
         * click action of the row it last showed.
         */
        fun bindpeopleItem(people: String, mode: String, peopleDict: HashMap<String, String>) {
            peopleTextView.text = people

            if (mode != "title")
            {
                itemView.setOnClickListener {
                    delegate.onPeopleClicked(people, mode, peopleDict)
                }
            }
            else
            {
                itemView.setOnClickListener(null)
            }
        }

        fun setSizeTitleTextItem() {
            // Headings are 18sp bold in the lighter grey, and ordinary items are 16sp in the mid
            // grey.
            peopleTextView.textSize = 18f
            peopleTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // The colour is resolved through the Facebook SDK's application context instead of the
            // view's own context.
            peopleTextView.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(),R.color.new_design_text_white_gray))
        }
        fun setSizeTextItem() {
            peopleTextView.textSize = 16f
            peopleTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            peopleTextView.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(),R.color.new_design_text_mid_gray))

        }

    }
}
