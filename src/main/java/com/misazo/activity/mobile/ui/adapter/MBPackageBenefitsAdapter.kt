/*
 * Lists package benefits in a RecyclerView from one of two sources: PackageBenefitsElement items
 * or plain strings. When the element list is non-null, it decides both the item count and the
 * binding, and the string list is used only when the element list is null. Each cell holds three
 * alternative layouts: a titled benefit with a logo, a logo-only image and a checked text row. The
 * holder shows one of these and hides the other two. For strings, mode "logo" treats each string
 * as a Glide image source, and any other mode shows it as text.
 */
package com.misazo.activity.mobile.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.R
import com.misazo.activity.api.model.PackageBenefitsElement
import timber.log.Timber

class MBPackageBenefitsAdapter(
    var activity: Activity,
    val benefitsElement: List<PackageBenefitsElement>?=null,
    val benefitsString: List<String>?=null,
    val mode: String?=null
    ) :
    RecyclerView.Adapter<MBPackageBenefitsAdapter.MBPackageBenefitsAdapterViewHolder>() {

    var mContext: Context? = null

    /**
     * A non-null element list wins even when empty: with elements null and 5 strings the count is
     * 5, with an empty element list it is 0, and with both null it is 0.
     */
    override fun getItemCount(): Int =  benefitsElement?.size ?: benefitsString?.size ?: 0


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MBPackageBenefitsAdapterViewHolder {
        mContext = parent.context
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_mb_buy_package_benefits, parent, false)
        return MBPackageBenefitsAdapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: MBPackageBenefitsAdapterViewHolder, position: Int) {
        // Any exception thrown while binding, such as an index past the end of a list, is logged
        // with its position, and the holder keeps whatever the views held at that point.
        try {
            if ( benefitsElement != null) {
                benefitsElement[position]?.let {
                    holder.bindPackageCategoryItem(
                        activity,
                        it,
                        null,
                        mode
                    )
                }
            } else if (benefitsString != null) {
                benefitsString[position]?.let {
                    holder.bindPackageCategoryItem(
                        activity,
                        null,
                        it,
                        mode
                    )
                }

            }


        } catch (e: Exception) {
            Timber.e("Bind failed at position :" + position)
        }
    }

    class MBPackageBenefitsAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private var benefitsLinearLayout: LinearLayout =
            itemView.findViewById(R.id.cell_mb_benefits_linear_layout)

        private var logoImageView: ImageView =
            itemView.findViewById(R.id.cell_mb_logo_image_view)

        private var logoBenefitsImageView: ImageView =
            itemView.findViewById(R.id.cell_mb_benefits_image_view)

        private var titleTextView: TextView =
            itemView.findViewById(R.id.cell_mb_benefits_title_text_view)

        private var benefitsListLinearLayout: LinearLayout =
            itemView.findViewById(R.id.cell_mb_benefits_list_linear_layout)

        private var logoListImageView: ImageView =
            itemView.findViewById(R.id.cell_mb_benefits_list_image_view)

        private var titleListTextView: TextView =
            itemView.findViewById(R.id.cell_mb_benefits_list_title_text_view)



        /**
         * If both values are given, the element wins; if neither is given, no view is touched and
         * the holder keeps its previous content.
         */
        fun bindPackageCategoryItem(
            activity: Activity,
            benefitsElement: PackageBenefitsElement? = null,
            benefitsString: String? = null,
            mode: String?= null
        ) {
            Timber.d("Bind failed at position benefitsElement: " + benefitsElement)

            if ( benefitsElement != null) {
                // Each branch sets the visibility of all three containers, so a recycled holder
                // never shows two layouts at once.
                logoImageView?.setVisibility(View.GONE)
                benefitsLinearLayout?.setVisibility(View.VISIBLE)
                benefitsListLinearLayout?.setVisibility(View.GONE)

                titleTextView.text = benefitsElement.title?:""
                // Glide shows R.drawable.logo if loading the element's logo fails.
                Glide.with(logoBenefitsImageView)
                    .load(benefitsElement.logo).transition(DrawableTransitionOptions.withCrossFade()
                    )
                    .error(R.drawable.logo)
                    .into(logoBenefitsImageView)

            }else if (benefitsString != null) {

                // Kotlin's nullable String equals returns false for a null mode, so a missing mode
                // falls through to the text-row layout.
                if(mode.equals("logo")) {

                    logoImageView?.setVisibility(View.VISIBLE)
                    benefitsLinearLayout?.setVisibility(View.GONE)
                    benefitsListLinearLayout?.setVisibility(View.GONE)


                    // Unlike the element branch, this load sets no error drawable, so the string
                    // must be something Glide can load as an image.
                    Glide.with(logoImageView)
                        .load(benefitsString).transition(DrawableTransitionOptions.withCrossFade()
                        )
                        .into(logoImageView)



                }else{

                    logoImageView?.setVisibility(View.GONE)
                    benefitsLinearLayout?.setVisibility(View.GONE)
                    benefitsListLinearLayout?.setVisibility(View.VISIBLE)

                    titleListTextView.text = benefitsString
                    // The white text colour is set on each bind rather than only in the layout.
                    titleListTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))

                    // Every text row uses the same fixed check icon, whatever the string says.
                    Glide.with(logoListImageView)
                        .load(R.drawable.baseline_check_green_12).transition(DrawableTransitionOptions.withCrossFade()
                        )
                        .into(logoListImageView)
                }

            }

        }

    }
}
