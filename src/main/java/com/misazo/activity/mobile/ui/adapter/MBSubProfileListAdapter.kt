/*
 * Lists sub-profiles as cells with an avatar and a name. A single create-profile cell follows them
 * when not in edit mode and fewer than five profiles exist. getItemCount caps the rows at five,
 * and onBindViewHolder decides by position whether a row is a profile or the create cell. Both
 * bind methods reset the shared views of a recycled holder. Taps go to the delegate:
 * onSubProfileClicked with the profile, or onCreateProfileClicked.
 */
package com.misazo.activity.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.misazo.activity.R
import com.misazo.activity.api.model.SubProfileElement

/**
 * subProfilelist and editMode are vars read on every count and bind; reassigning them changes
 * nothing on screen until the RecyclerView rebinds.
 */
class MBSubProfileListAdapter(var subProfilelist: List<SubProfileElement>?, var delegate: MBSubProfileListAdapterDelegate, var editMode: Boolean) : RecyclerView.Adapter<MBSubProfileListAdapter.MBSubProfileListViewHolder>() {

    companion object {
        val TAG: String = MBSubProfileListAdapter::class.java.simpleName
    }

    //----------------------------------------------------------------------------------------------
    //region ViewHolder

    class MBSubProfileListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var avatarImageView: ImageView = itemView.findViewById(R.id.cell_mb_sub_profile_list_image_view)
        var nameTextView: TextView = itemView.findViewById(R.id.cell_mb_sub_profile_list_name_text_view)
        var editOverlay: ImageView = itemView.findViewById(R.id.cell_mb_sub_profile_list_edit_overlay)

        /**
         * Text color, avatar visibility, click listener and overlay state are all set on every
         * call, because the same holder may have been bound as the create cell before.
         */
        fun bindProfile(subProfileElement: SubProfileElement, delegate: MBSubProfileListAdapterDelegate, isEditMode: Boolean) {
            val context = itemView.context

            nameTextView.text = subProfileElement.name
            nameTextView.setTextColor(context.resources.getColor(R.color.new_design_text_white_gray))

            avatarImageView.visibility = View.VISIBLE
            Glide.with(avatarImageView).load(subProfileElement.avatar_url).into(avatarImageView)

            itemView.setOnClickListener {
                delegate.onSubProfileClicked(subProfileElement)
            }

            if (isEditMode) {
                editOverlay.setImageDrawable(context.getDrawable(R.drawable.baseline_edit_24))
                editOverlay.background = null
                editOverlay.visibility = View.VISIBLE
                // In edit mode the pencil overlay is drawn at 40 percent opacity.
                editOverlay.alpha = (0.4f)
            } else {
                editOverlay.visibility = View.GONE
            }
        }

        /**
         * Hides the avatar and uses the overlay view as the plus button at full opacity, which
         * undoes the 0.4 alpha that edit-mode profile cells set.
         */
        fun bindCreateProfile(delegate: MBSubProfileListAdapterDelegate) {
            val context = itemView.context

            nameTextView.text = context?.getString(R.string.create_profile)
            nameTextView.setTextColor(context.resources.getColor(R.color.primaryColor))

            avatarImageView.visibility = View.GONE
            editOverlay.visibility = View.VISIBLE
            // This background is cleared in bindProfile, so a view reused from the create
            // cell does not keep the orange border.
            editOverlay.background = context.getDrawable(R.drawable.border_orange)
            editOverlay.setImageDrawable(context.getDrawable(R.drawable.baseline_add_24))
            editOverlay.alpha = (1f)

            itemView.setOnClickListener {
                delegate.onCreateProfileClicked()
            }
        }
    }
    //endregion

    //----------------------------------------------------------------------------------------------
    //region RecyclerView.Adapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBSubProfileListViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.cell_mb_sub_profile_list, parent, false)
        return MBSubProfileListViewHolder(view)
    }

    // Profiles plus a "create profile" cell (outside edit mode), at most 5 cells
    override fun getItemCount(): Int = if ((this.subProfilelist?.size ?: 0) < 5) (this.subProfilelist?.size ?: 0) + if (this.editMode) 0 else 1 else 5

    /**
     * Example: 3 profiles outside edit mode give 4 cells, and position 3 binds the create cell.
     * With 5 or more profiles the count is 5 and every position is below size, so no create cell
     * appears.
     */
    override fun onBindViewHolder(holder: MBSubProfileListViewHolder, position: Int) {
        // The create cell sits at index size, right after the last profile; a null list counts as
        // size 0.
        if ((this.subProfilelist?.size ?: 0) == position) {
            holder.bindCreateProfile(delegate)
        } else {
            // This branch is reached only with a non-null list, because a null list gives at most
            // one cell, at position 0, which equals size 0 and takes the create branch.
            holder.bindProfile(this.subProfilelist!![position], delegate, this.editMode)
        }
    }
    //endregion

}
