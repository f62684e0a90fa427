/*
 * Shows a fixed run of four onboarding pages in a RecyclerView. Each page has its own drawable,
 * title and detail text, plus a language label whose taps go to an MBOnboardingDelete. The adapter
 * inflates one page layout per holder and hands it the delegate. The holder then rereads the
 * chosen language from Config on every bind and picks the page content by position. Images load
 * through Glide with a cross-fade, and an exception while starting a load is only logged, so the
 * texts are still set.
 */
package com.misazo.activity.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.Config
import com.misazo.activity.R
import java.util.Locale
import timber.log.Timber

class MBOnboardingAdapter(var delegate: MBOnboardingDelete) :
    RecyclerView.Adapter<MBOnboardingAdapter.MBOnboardingAdapterViewHolder>() {

    // Fixed number of onboarding pages
    override fun getItemCount(): Int {
        // Must stay in step with the when in bindImageAtPosition: positions 0, 1 and 2 have their
        // own branch, and position 3 falls to the else branch.
        return 4
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MBOnboardingAdapterViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_mb_onboarding_page, parent, false)
        // The holder keeps the delegate it was given here, so assigning a new delegate to the
        // adapter later does not reach holders that already exist.
        return MBOnboardingAdapterViewHolder(view, delegate)
    }

    override fun onBindViewHolder(holder: MBOnboardingAdapterViewHolder, position: Int) {
        holder.bindImageAtPosition(position)
    }

    class MBOnboardingAdapterViewHolder(itemView: View, private var delegate: MBOnboardingDelete) :
        RecyclerView.ViewHolder(itemView) {
        private val mImageView: ImageView =
            itemView.findViewById(R.id.cell_mb_onboarding_page_image_view)
        private val mLogoImageView: ImageView =
            itemView.findViewById(R.id.cell_mb_onboarding_logo_image_view)
        private val mTitleTextView: TextView =
            itemView.findViewById(R.id.cell_mb_onboarding_title_text_view)
        private val mDetailTextView: TextView =
            itemView.findViewById(R.id.cell_mb_onboarding_detail_text_view)
        private val mLanguageTextView: TextView =
            itemView.findViewById(R.id.cell_mb_onboarding_language_text_view)
        private val mLanguageLinearLayout: LinearLayout =
            itemView.findViewById(R.id.cell_mb_onboarding_language_linear_layout)

        /**
         * Every view is set on each call, because a recycled holder may still show another page's
         * image, logo visibility, texts or click listener.
         */
        fun bindImageAtPosition(positon: Int) {

            var selectedLanguage = ""
            // An empty stored code is read as no choice made, so the device locale's language is
            // used instead; for example, a locale language of "en" shows "Language : EN".
            if (Config.getInstance(itemView.context).selectedLanguageElement.code == "") {
                selectedLanguage = Locale.getDefault().language
            } else {
                selectedLanguage =
                    Config.getInstance(itemView.context).selectedLanguageElement.code
            }
            mLanguageTextView.text = "Language : " + selectedLanguage.uppercase()

            // The listener is replaced on every bind and captures the code resolved in this bind,
            // before uppercasing, which is what the delegate receives.
            mLanguageLinearLayout.setOnClickListener {
                delegate.onChangelanguage(selectedLanguage)
            }
            when (positon) {
                0 -> {

                    // The catch only covers exceptions thrown while the Glide request is set up; a
                    // load that fails later is not reported here.
                    try {
                        Glide.with(mImageView.context).load(R.drawable.onboarding1)
                            .transition(DrawableTransitionOptions.withCrossFade()).into(mImageView)
                    } catch (e: Exception) {
                        Timber.e("Error load image 1")
                    }

                    // Only the first page shows the logo; the other branches set it GONE
                    // explicitly so a holder recycled from page 0 does not keep it.
                    mLogoImageView.setVisibility(View.VISIBLE);
                    mTitleTextView.text = itemView.context.getString(R.string.onboarding_title_1)

                    mDetailTextView.text = itemView.context.getString(R.string.onboarding_detail_1)

                }

                1 -> {


                    try {
                        Glide.with(mImageView.context).load(R.drawable.onboarding2)
                            .transition(DrawableTransitionOptions.withCrossFade()).into(mImageView)
                    } catch (e: Exception) {
                        Timber.e("Error load image 2")
                    }

                    mLogoImageView.setVisibility(View.GONE);
                    mTitleTextView.text = itemView.context.getString(R.string.onboarding_title_2)

                    mDetailTextView.text = itemView.context.getString(R.string.onboarding_detail_2)


                }

                2 -> {

                    try {
                        Glide.with(mImageView.context).load(R.drawable.onboarding3)
                            .transition(DrawableTransitionOptions.withCrossFade()).into(mImageView)
                    } catch (e: Exception) {
                        Timber.e("Error load image 2")
                    }

                    mLogoImageView.setVisibility(View.GONE);
                    mTitleTextView.text = itemView.context.getString(R.string.onboarding_title_3)

                    mDetailTextView.text = itemView.context.getString(R.string.onboarding_detail_3)

                }
                else -> {

                    // Reached for position 3, the last of the four pages counted by getItemCount.
                    try {
                        Glide.with(mImageView.context).load(R.drawable.onboarding4)
                            .transition(DrawableTransitionOptions.withCrossFade()).into(mImageView)
                    } catch (e: Exception) {
                        Timber.e("Error load image 3")
                    }

                    mLogoImageView.setVisibility(View.GONE);
                    mTitleTextView.text = itemView.context.getString(R.string.onboarding_title_4)

                    mDetailTextView.text = itemView.context.getString(R.string.onboarding_detail_3)

                }

            }

        }
    }

}
