/*
 * Shows a section's home items as full-size pager pages, one poster per page, and sends taps on
 * the poster and its action button to a delegate. The adapter only counts and indexes the
 * section's items. The nested holder looks up its views once, then on each bind loads images with
 * Glide, picks a product panel, a sports panel or neither from the content's target type, and
 * fills in their text. Holders are recycled, so every bind clears old click listeners and sets the
 * visibility of both panels and the button before adding new ones. The poster's tap target comes
 * from the item's image link, while the button's label and target come from the first content
 * action.
 */
package com.misazo.activity.mobile.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.R
import com.misazo.activity.api.model.HomeItem
import com.misazo.activity.api.model.HomeSection
import timber.log.Timber

/**
 * Pages come from posterList.items in order; a null items list makes both counting and binding
 * throw at the !! checks.
 */
class MBBannerViewPageAdapter(var posterList: HomeSection, var delegate: MBBannerViewPageAdapterDelegate) :
    RecyclerView.Adapter<MBBannerViewPageAdapter.MBBannerViewPageAdapterHolder>() {

    companion object {
        val TAG = "MBBannerViewPageAdapter"
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): MBBannerViewPageAdapterHolder {
        val view: View
        view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.cell_mb_home_banner_view_page, parent, false)

        // Replaces the inflated layout params so every page fills its parent in both directions,
        // whatever the layout root declares.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return MBBannerViewPageAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return posterList.items!!.size
    }

    override fun onBindViewHolder(@NonNull holder: MBBannerViewPageAdapterHolder, position: Int) {
        holder.bindPoster(
            posterList.items!![position],
            delegate, posterList.items!!.size
        )
    }

    /**
     * Every child view is looked up once here; ids with the cell_tv prefix belong to the sports
     * panel, and the others belong to the poster and product panel.
     */
    class MBBannerViewPageAdapterHolder(@NonNull itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val posterImageView = itemView.findViewById(R.id.cell_mb_home_poster_image_view) as ImageView
        private val productHomeLinearLayout = itemView.findViewById(R.id.cell_mb_product_home_linear_layout) as LinearLayout
        private val logoImageView = itemView.findViewById(R.id.cell_mb_home_logo_image_view) as ImageView
        private val logoTextView = itemView.findViewById(R.id.cell_mb_home_logo_text_view) as TextView
        private val top10TextView = itemView.findViewById(R.id.cell_mb_home_top10_text_view) as TextView
        private val kindTextView = itemView.findViewById(R.id.cell_mb_home_kind_text_view) as TextView
        private val rateTextView = itemView.findViewById(R.id.cell_mb_home_rate_text_view) as TextView
        private val keywordTextView = itemView.findViewById(R.id.cell_mb_home_keyword_text_view) as TextView
        private val homeButton = itemView.findViewById(R.id.cell_mb_home_button) as Button

        private val sportsHomeLinearLayout =
            itemView.findViewById(R.id.cell_tv_sports_home_linear_layout) as LinearLayout
        private val competitionLinearLayout =
            itemView.findViewById(R.id.cell_tv_competition_linear_layout) as LinearLayout
        private val competitionLogoTextView =
            itemView.findViewById(R.id.cell_tv_sports_competition_logo_image_view) as ImageView
        private val competitionNameTextView =
            itemView.findViewById(R.id.cell_tv_sports_competition_name_text_view) as TextView
        private val titleTextView = itemView.findViewById(R.id.cell_tv_title_text_view) as TextView
        private val decriptionTextView = itemView.findViewById(R.id.cell_tv_description_text_view) as TextView

        @SuppressLint("CheckResult")
        fun bindPoster(
            posterElement: HomeItem,
            delegate: MBBannerViewPageAdapterDelegate,
            size: Int
        ) {
            // The gradient drawable shows until the portrait image arrives, then the image
            // cross-fades in.
            Glide.with(posterImageView)
                .load(posterElement.image_portrait_url)
                .placeholder(R.drawable.downward_black_gradient_full)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(posterImageView)

            // Returning false leaves the long press unconsumed, so lifting the finger can still
            // fire the click listener set below.
            posterImageView.setOnLongClickListener {
                delegate.onPosterLongClick()
                return@setOnLongClickListener false
            }

            Timber.d("load data posterElement : ${posterElement.image_link}")
            // A click listener is set only when the link page is known and carries a non-empty id
            // or url. Otherwise the poster has no click listener.
            posterImageView.setOnClickListener(null)
            posterElement.image_link?.let { imageLink ->
                if (imageLink.page != null) {
                    when (imageLink.page) {
                        "external" -> {
                            val url = imageLink.params?.url
                            if (!url.isNullOrEmpty()) {
                                posterImageView.setOnClickListener {
                                    delegate.onOpenWebView(url = url)
                                }
                            }
                        }
                        "product" -> {
                            val productId = imageLink.params?.product_id
                            if (!productId.isNullOrEmpty()) {
                                posterImageView.setOnClickListener {
                                    // The string id is converted to Int only when the poster is
                                    // tapped, not while binding.
                                    delegate.onPosterIDClick(id = productId.toInt())
                                }
                            }
                        }
                        "matchlive" -> {
                            val matchId = imageLink.params?.match_id
                            if (!matchId.isNullOrEmpty()) {

                                // A null content or a null or empty actions list gives an empty
                                // action instead.
                                var action = posterElement.content?.actions?.firstOrNull()?.link?.page ?: ""

                                // A buypackage first action takes priority over the match: an item
                                // linking matchlive with match id 55 and a buypackage action calls
                                // onGotoBuyPackageClick(2) and never onOpenMatchLive.
                                if (action == "buypackage") {
                                    posterImageView.setOnClickListener {
                                        delegate.onGotoBuyPackageClick(2)
                                    }
                                } else {
                                    posterImageView.setOnClickListener {
                                        delegate.onOpenMatchLive(matchId = matchId.toInt())
                                    }
                                }
                            }
                        }
                        "matchdetail" -> {
                            val matchId = imageLink.params?.match_id
                            if (!matchId.isNullOrEmpty()) {

                                // Same choice as matchlive, ending in onOpenMatchDetail when the
                                // first action is not buypackage.
                                var action = posterElement.content?.actions?.firstOrNull()?.link?.page ?: ""

                                if (action == "buypackage") {
                                    posterImageView.setOnClickListener {
                                        delegate.onGotoBuyPackageClick(2)
                                    }
                                } else {
                                    posterImageView.setOnClickListener {
                                        delegate.onOpenMatchDetail(matchId = matchId.toInt())
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A null transformation method turns off the button's default text transformation,
            // such as all caps, so labels appear exactly as sent.
            homeButton.transformationMethod = null

            if (posterElement.content != null) {
                // target_type picks the layout: product shows the movie panel, eplmatch shows the
                // sports panel, and any other value hides both.
                if (posterElement.content?.target_type ?: "" == "product") {
                    productHomeLinearLayout.visibility = VISIBLE
                    sportsHomeLinearLayout.visibility = GONE

                    // A logo URL wins over logo text, and only one of the two views is visible at
                    // a time.
                    if (posterElement.content!!.logo_url != null) {
                        logoImageView.visibility = VISIBLE
                        logoTextView.visibility = GONE

                        Glide.with(logoImageView)
                            .load(posterElement.content!!.logo_url ?: "")
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .override(600, 180)
                            .into(logoImageView)
                    } else {
                        logoImageView.visibility = GONE
                        logoTextView.visibility = VISIBLE
                        logoTextView.text = posterElement.content!!.logo_text ?: ""
                    }

                    // For product items, meta and is_top10 must be non-null, or the !! checks
                    // throw during binding.
                    if (posterElement.content!!.meta!!.is_top10!!) {
                        top10TextView.visibility = VISIBLE
                    } else {
                        top10TextView.visibility = GONE
                    }

                    // rate is expected as two parts joined by "_", and the second part is shown.
                    // For example "TH_GENERAL" shows the localized general rating and "TH_18"
                    // shows "18". A null value or one with no "_" shows no rating.
                    val list = posterElement.content!!.meta!!.rate?.split("_")
                    var rateText = "${
                        if (list?.getOrNull(1).equals("GENERAL", ignoreCase = true)) {
                            itemView.context.getString(R.string.RATING_GENERAL)
                        } else {
                            list?.getOrNull(1) ?: ""
                        }
                    }"

                    // Joins the keywords with " | ", so ["Drama", "Thai"] becomes "Drama | Thai";
                    // an empty list gives an empty string and a null list throws.
                    var keywordText = ""
                    var count = 0
                    posterElement.content!!.meta!!.keywords!!.forEach {
                        if (count != 0) {
                            keywordText += " | "
                        }
                        keywordText += it
                        count += 1
                    }
                    // Uppercases the text the view already holds; no new text is set here.
                    top10TextView.text = top10TextView.text.toString().uppercase()
                    // Any title_type other than movie, in any letter case, is labelled as a
                    // series, and a null title_type throws.
                    if (posterElement.content!!.meta!!.title_type!!.equals("movie", ignoreCase = true)) {
                        kindTextView.text = itemView.context.getString(R.string.Movie)
                    } else {
                        kindTextView.text = itemView.context.getString(R.string.Series)
                    }
                    rateTextView.text = rateText
                    keywordTextView.text = keywordText

                    // Cut the keywords to a single line and end them with an ellipsis
                    keywordTextView.post {
                        // This block runs after the view's next layout pass, when lineCount and
                        // layout reflect the new text.
                        val lineCount = 1
                        // The text check skips trimming if the holder was rebound to other
                        // keywords, or was already trimmed, before this ran.
                        if (keywordTextView.text.toString() == keywordText && keywordTextView.lineCount > lineCount) {
                            try {

                                // getLineVisibleEnd(0) is the offset just past the last character
                                // visible on the first line.
                                val lastCharShown = keywordTextView.layout.getLineVisibleEnd(lineCount - 1)

                                val suffix = "..."
                                // If 40 characters fit, the first 37 plus "..." make 40 again;
                                // with fewer than 3 visible characters, substring throws, the
                                // catch logs it, and the full text stays.
                                val actionDisplayText =
                                    keywordText.substring(0, lastCharShown - suffix.length) + "..."

                                keywordTextView.text = actionDisplayText
                            } catch (e: Exception) {
                                Timber.d("koyword error : ${e.localizedMessage}")
                            }
                        }
                    }
                } else if (posterElement.content?.target_type ?: "" == "eplmatch") {
                    homeButton.visibility = GONE

                    productHomeLinearLayout.visibility = GONE
                    sportsHomeLinearLayout.visibility = VISIBLE

                    if (posterElement.content!!.logo_url != null) {
                        competitionLogoTextView.visibility = VISIBLE

                        // A failed load shows the clear color rather than an error image.
                        Glide.with(competitionLogoTextView)
                            .load(posterElement.content!!.logo_url ?: "")
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .error(R.color.clear)
                            .into(competitionLogoTextView)
                    } else {
                        // Hidden when there is no logo; a later item with a logo shows it again.
                        competitionLogoTextView.visibility = GONE
                    }

                    // Null fields become empty strings, so text left by an earlier item on this
                    // holder is always overwritten.
                    competitionNameTextView.text = posterElement.content!!.logo_text ?: ""
                    titleTextView.text = posterElement.content!!.title ?: ""
                    decriptionTextView.text = posterElement.content!!.description ?: ""
                } else {
                    homeButton.visibility = GONE

                    productHomeLinearLayout.visibility = GONE
                    sportsHomeLinearLayout.visibility = GONE
                }

                // The button shows only when the first action
                // has a label, which overrides the GONE set above.
                if (!posterElement.content!!.actions?.firstOrNull()?.label.isNullOrEmpty()) {
                    homeButton.visibility = VISIBLE
                    // actions!![0] is non-null here because the check above found a label on the
                    // first action.
                    homeButton.text = posterElement.content!!.actions!![0].label
                } else {
                    homeButton.visibility = GONE
                }

                val action = posterElement.content!!.actions?.firstOrNull()

                // Page values with no case here leave the button without a listener.
                homeButton.setOnClickListener(null)
                when (action?.link?.page) {
                    "login" -> {
                        homeButton.setOnClickListener {
                            delegate.onGotoLoginClick()
                        }
                    }
                    "matchlive" -> {
                        // Unlike the poster, the id is converted while binding; a missing match_id
                        // gives -1, which is passed on unchanged.
                        val matchId = action.link?.params?.match_id?.toInt() ?: -1
                        homeButton.setOnClickListener {
                            delegate.onOpenMatchLive(matchId = matchId)
                        }
                    }
                    "matchdetail" -> {
                        val matchId = action.link?.params?.match_id?.toInt() ?: -1
                        homeButton.setOnClickListener {
                            delegate.onOpenMatchDetail(matchId = matchId)
                        }
                    }
                    "buypackage" -> {
                        // Sports items pass 2 to the purchase callback, and every other target
                        // type passes null.
                        if (posterElement.content?.target_type ?: "" == "eplmatch") {
                            homeButton.setOnClickListener {
                                delegate.onGotoBuyPackageClick(2)
                            }
                        } else {
                            homeButton.setOnClickListener {
                                delegate.onGotoBuyPackageClick(null)
                            }
                        }
                    }
                    "product" -> {
                        val label = action?.label
                        val productId = action?.link?.params?.product_id?.toInt() ?: -1
                        // Only the exact lowercase label play sets isCheckPlay to true.
                        if (label == "play") {
                            homeButton.setOnClickListener {
                                delegate.onPosterIDClick(productId, true)
                            }
                        } else {
                            homeButton.setOnClickListener {
                                delegate.onPosterIDClick(productId)
                            }
                        }
                    }
                }
            } else {
                // Without content, both panels and the button are hidden, while the poster keeps
                // any click listener set from its image link.
                homeButton.visibility = GONE
                productHomeLinearLayout.visibility = GONE
                sportsHomeLinearLayout.visibility = GONE
            }

        }
    }
}
