/*
 * Shows sub-profile avatar images in a RecyclerView and reports which one the user tapped. The
 * adapter hands its delegate to each holder when the holder is created. Each bind loads the
 * element's image_url with Glide and sets a click listener that passes that element to the
 * delegate.
 */
package com.misazo.activity.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.misazo.activity.R
import com.misazo.activity.api.model.SubProfileAvatarElement

class MBSubProfileAvatarAdapter(var subProfileAvatarElementList: List<SubProfileAvatarElement>, var delegate: MBSubProfileAvatarAdapterDelegate) : RecyclerView.Adapter<MBSubProfileAvatarAdapter.MBSubProfileAvatarViewHolder>() {

    //----------------------------------------------------------------------------------------------
    //region ViewHolder

    class MBSubProfileAvatarViewHolder(itemView: View, var delegate: MBSubProfileAvatarAdapterDelegate) : RecyclerView.ViewHolder(itemView) {

        private var mImageView: ImageView = itemView.findViewById(R.id.cell_mb_sub_profile_avatar_image_view)

        fun bindAvatar(subProfileAvatarElement: SubProfileAvatarElement) {
            Glide.with(itemView).load(subProfileAvatarElement.image_url).into(mImageView)

            // The listener is replaced on every bind, so a recycled view reports the element it
            // shows now and not one it showed before.
            mImageView.setOnClickListener {
                delegate.onSubProfileAvatarElementSelected(subProfileAvatarElement)
            }
        }
    }
    //endregion

    //----------------------------------------------------------------------------------------------
    //region RecyclerView.Adapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBSubProfileAvatarViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.cell_mb_sub_profile_avatar, parent, false)
        // The holder keeps the delegate it receives here, so changing the adapter's delegate later
        // reaches only holders created afterwards.
        return MBSubProfileAvatarViewHolder(view, delegate)
    }

    override fun getItemCount(): Int {
        return this.subProfileAvatarElementList.size
    }

    override fun onBindViewHolder(holder: MBSubProfileAvatarViewHolder, position: Int) = holder.bindAvatar(subProfileAvatarElementList[position])
    //endregion

}
