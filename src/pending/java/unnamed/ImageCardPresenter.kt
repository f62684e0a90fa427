/*
 * Builds and binds focusable Leanback image cards. onCreateViewHolder inflates the card layout and
 * reads a flag set from the card style. The flags choose which title, content and badge views go
 * into the info area and which relative-layout rules join them; when no flags are set, the info
 * area is dropped. onBindViewHolder loads the item's image with Glide, sizes the main image and
 * routes clicks to the delegate. The width and height properties are read on every create and
 * every bind, so changing them affects later cards.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide

import com.misazo.player.R

class ImageCardPresenter(var delegate: CardSelectionDelegate, var width: Int = 100, var height: Int = 100) : Presenter() {

    /**
     * The item must be an ImageCardItem and the view an ImageCardView made by onCreateViewHolder;
     * anything else fails the cast with a ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        val card = item as ImageCardItem
        val cardView = (viewHolder.view as ImageCardView)
        cardView.mainImageView?.scaleType = ImageView.ScaleType.CENTER_CROP
        // Glide loads image_url asynchronously with a center crop and a cross-fade; mainImageView
        // is force-unwrapped, so a null view throws here.
        Glide.with(viewHolder.view.context)
            .load(card.image_url)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(cardView.mainImageView!!)


        cardView.mainImage.layoutParams =
            cardView.mainImage.layoutParams.apply {
                // The labeled this picks the presenter's size, because bare width and height
                // inside apply would refer to the LayoutParams' own fields.
                width = this@ImageCardPresenter.width
                height = this@ImageCardPresenter.height
            }
        // The listener is replaced on each bind, so a recycled view reports the card currently
        // bound to it.
        cardView.setOnClickListener { delegate.onSelected(card) }
    }

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        val ctx = parent.context
        val cardView = ImageCardView(parent.context)
        cardView.isFocusable = true
        cardView.isFocusableInTouchMode = true
        val inflater = LayoutInflater.from(cardView.context)
        inflater.inflate(R.layout.lb_image_card_view, cardView)
        // These are the Leanback image card style attributes; the typed array is held until
        // recycle at the end of this method.
        val typedArray = cardView.context.obtainStyledAttributes(
            null, LeanbackStyleable.lbImageCardView,
            R.attr.imageCardViewStyle,
            R.style.Widget_Leanback_ImageCardView
        )


        ViewCompatHelper.saveAttributeDataForStyleable(
            cardView, cardView.context, LeanbackStyleable.lbImageCardView,
            null, typedArray, R.attr.imageCardViewStyle, R.style.Widget_Leanback_ImageCardView
        )


        // Card type flags: 1 title, 2 content, 4 right badge, 8 left badge; 0 means image only
        val cardType = typedArray.getInt(1, 0)
        // Example: cardType 5 is 1 plus 4, giving a title and a right badge; with 12 both badge
        // bits are set, but the right badge wins and hasLeftBadge stays false.
        val hasInfoArea = cardType != 0
        val hasTitle = (cardType and 1) == 1
        val hasContent = (cardType and 2) == 2
        val hasRightBadge = (cardType and 4) == 4
        val hasLeftBadge = !hasRightBadge && (cardType and 8) == 8

        cardView.mainImage = cardView.findViewById(R.id.main_image)
        // A card with no drawable yet starts invisible; the animator fades alpha to 1 over the
        // platform's short animation time.
        if (cardView!!.mainImage.getDrawable() == null) {
            cardView!!.mainImage.setVisibility(View.INVISIBLE)
        }
        cardView.mainImageAnimator =ObjectAnimator.ofFloat(cardView!!.mainImage, "alpha", 1f)
        cardView.mainImageAnimator.duration =
            cardView.mainImage.getResources().getInteger(android.R.integer.config_shortAnimTime)
                .toLong()

        cardView.infoField = cardView.findViewById<ViewGroup>(R.id.info_field)
        if (hasInfoArea) {

            if (hasTitle) {
                cardView.titleView = inflater.inflate(
                    R.layout.lb_image_card_view_themed_title, cardView.infoField, false
                ) as TextView
                cardView.infoField.addView(cardView.titleView)
            }
            if (hasContent) {
                cardView.contentView = inflater.inflate(
                    R.layout.lb_image_card_view_themed_content, cardView.infoField, false
                ) as TextView
                cardView.infoField.addView(cardView.contentView)
            }

            // Add badge on correct side to keep correct content flow when overlapping title/content
            if (hasLeftBadge || hasRightBadge) {
                cardView.badgeView = inflater.inflate(
                    if (hasLeftBadge) R.layout.lb_image_card_view_themed_badge_left else R.layout.lb_image_card_view_themed_badge_right,
                    cardView.infoField, false
                ) as ImageView
                cardView.infoField.addView(cardView.badgeView)
            }
            // With a title but no content, the title is placed beside the badge: END_OF a left
            // badge or START_OF a right one.
            if (hasTitle && !hasContent && cardView.badgeView != null) {
                val relativeLayoutParams =
                    cardView.titleView.layoutParams as RelativeLayout.LayoutParams
                if (hasLeftBadge) {
                    relativeLayoutParams.addRule(RelativeLayout.END_OF, cardView.badgeView.id)
                } else {
                    relativeLayoutParams.addRule(RelativeLayout.START_OF, cardView.badgeView.id)
                }
                cardView.titleView.layoutParams = relativeLayoutParams
            }
            // Content without a title is pinned to the top; with a left badge, its start-side
            // rules are removed so that END_OF the badge takes effect.
            if (hasContent) {
                val relativeLayoutParams =
                    cardView.contentView.layoutParams as RelativeLayout.LayoutParams
                if (!hasTitle) {
                    relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }
                if (hasLeftBadge) {
                    relativeLayoutParams.removeRule(RelativeLayout.START_OF)
                    relativeLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
                    relativeLayoutParams.addRule(RelativeLayout.END_OF, cardView.badgeView.id)
                }
                cardView.contentView.layoutParams = relativeLayoutParams
            }
            // The badge lines up with the bottom of the content view if there is one, otherwise
            // with the title.
            if (cardView.badgeView != null) {
                val badgeLP =
                    cardView.badgeView.layoutParams as RelativeLayout.LayoutParams
                if (hasContent) {
                    badgeLP.addRule(RelativeLayout.ALIGN_BOTTOM, cardView.contentView.id)
                } else if (hasTitle) {
                    badgeLP.addRule(RelativeLayout.ALIGN_BOTTOM, cardView.titleView.id)
                }
                cardView.badgeView.layoutParams = badgeLP
            }
            // Attribute index 0 is read as a drawable and used as the info area background only
            // when it is present.
            val bg = typedArray.getDrawable(0)
            if (bg != null) {
                cardView.setInfoAreaBackground(bg)
            }
            // A badge with no drawable is set to GONE so it takes no room in the info area.
            if (cardView.badgeView != null && cardView.badgeView.drawable == null) {
                cardView.badgeView.visibility = View.GONE
            }
        } else {
            // When cardType is 0, the info field is removed and the card shows only the image.
            cardView.removeView(cardView.infoField)
        }

        typedArray.recycle()
        cardView.isFocusable = true
        cardView.setBackground(ctx.getDrawable(DrawableResources.focus_border))
        // The outer card size is fixed from width and height as they are at creation time.
        cardView.setLayoutParams(ViewGroup.LayoutParams(width, height))

        // A focused card gets select_border and an unfocused one focus_border; each change fetches
        // a fresh drawable from the context.
        cardView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                cardView.setBackground(ctx.getDrawable(DrawableResources.select_border))
            }
            else{
                cardView.setBackground(ctx.getDrawable(DrawableResources.focus_border))

            }
        }

        return Presenter.ViewHolder(cardView)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {

    }
}
