/*
 * Builds a rounded poster cell by inflating cell_tv_poster into this frame and exposing its child
 * views as lazily looked-up properties, so each lookup runs on first access, after the constructor
 * has inflated the layout. The constructor installs a rounded foreground and clips the view to its
 * background's outline. setSelected swaps the background between that rounded drawable and none,
 * so the clip shape and highlight follow the selection state. The data fields are written by
 * callers; here only moreDetail is read, for logging.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

/**
 * TvPosterCell
 *
 * Poster cell inflated from cell_tv_poster; its child views are looked up lazily.
 */
class TvPosterCell(context: Context) : FrameLayout(context) {

    var movieElement: Movie? = null
    /**
     * Read only by the debug log in setSelected, where it is appended to the selection flag.
     */
    var moreDetail: MoreDetail? = null
    var isPeople: Boolean = false
    var isSportLive: Boolean = false

    /**
     * cell_tv_poster_image_view
     */
    val mainImageView: ImageView by lazy { findViewById<ImageView>(R.id.cell_tv_poster_image_view) }
    /**
     * cell_tv_poster_number_text_view
     */
    val numberTextView: TextView by lazy { findViewById<TextView>(R.id.cell_tv_poster_number_text_view) }
    /**
     * cell_tv_poster_more_linear_layout
     */
    val viewMoreLinearLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.cell_tv_poster_more_linear_layout) }
    /**
     * cell_tv_poster_more_image_view
     */
    val viewMoreImageView: ImageView by lazy { findViewById<ImageView>(R.id.cell_tv_poster_more_image_view) }
    /**
     * cell_tv_poster_tvshow_linear_layout
     */
    val viewTVShowLinearLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.cell_tv_poster_tvshow_linear_layout) }
    /**
     * cell_tv_poster_latest_ep_text_view
     */
    val latestEPTextView: TextView by lazy { findViewById<TextView>(R.id.cell_tv_poster_latest_ep_text_view) }
    /**
     * cell_tv_poster_short_clips_linear_layout
     */
    val viewShortClipsRelativeLayout: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.cell_tv_poster_short_clips_linear_layout) }
    /**
     * cell_short_clip_title_text_view
     */
    val shortClipTitleTextView: TextView by lazy { findViewById<TextView>(R.id.cell_short_clip_title_text_view) }
    /**
     * cell_tv_poster_circular_linear_layout
     */
    val viewCircularLinearLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.cell_tv_poster_circular_linear_layout) }
    /**
     * cell_tv_poster_circular_image_view
     */
    val circularImageView: ImageView by lazy { findViewById<ImageView>(R.id.cell_tv_poster_circular_image_view) }
    /**
     * cell_tv_poster_circular_title_text_view
     */
    val circularTextView: TextView by lazy { findViewById<TextView>(R.id.cell_tv_poster_circular_title_text_view) }
    /**
     * cell_tv_poster_sport_live_linear_layout
     */
    val viewSportLiveRelativeLayout: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.cell_tv_poster_sport_live_linear_layout) }
    /**
     * cell_tv_poster_sport_live_image_view
     */
    val sportLiveImageView: ImageView by lazy { findViewById<ImageView>(R.id.cell_tv_poster_sport_live_image_view) }
    /**
     * cell_tv_live_text_view
     */
    val liveTextView: TextView by lazy { findViewById<TextView>(R.id.cell_tv_live_text_view) }
    /**
     * cell_tv_competition_text_view
     */
    val competitionTextView: TextView by lazy { findViewById<TextView>(R.id.cell_tv_competition_text_view) }
    /**
     * cell_tv_name_text_view
     */
    val nameTextView: TextView by lazy { findViewById<TextView>(R.id.cell_tv_name_text_view) }
    /**
     * card_view_on_studio
     */
    val onStudioCardView: CardView by lazy { findViewById<CardView>(R.id.card_view_on_studio) }
    /**
     * cell_tv_time_text_view
     */
    val timeTextView: TextView by lazy { findViewById<TextView>(R.id.cell_tv_time_text_view) }
    /**
     * cell_tv_vip_image_view
     */
    val vipImageView: ImageView by lazy { findViewById<ImageView>(R.id.cell_tv_vip_image_view) }
    /**
     * cell_tv_4k_live_text_view
     */
    val fourKLiveTextView: TextView by lazy { findViewById<TextView>(R.id.cell_tv_4k_live_text_view) }

    /**
     * The view's selected state is updated by super before any early return, so it always changes
     * even when the background is left as it was.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The flag and moreDetail are joined with no separator, so selecting with no detail logs
        // "truenull".
        Logger.debug("$selected$moreDetail")
        val drawable = when (selected) {
            // When selected but detached from a window, the function returns before assigning, so
            // the previous background stays and the highlight does not appear until a later call.
            true -> if (!isAttachedToWindow || context == null) return else context.getDrawable(R.drawable.round_corner_rectangle_shape)
            // Deselecting clears the background, which also removes the shape that the
            // background-based outline clips to.
            false -> null
        }
        background = drawable
    }

    /**
     * Inflation must run here, before any lazy view property is read, or its findViewById lookup
     * finds nothing.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.cell_tv_poster, this, true)
        clipToOutline = true
        // The clip follows the background drawable's outline, so rounded clipping tracks the
        // background that setSelected assigns.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        // The foreground is drawn over the children in every state, while the background is set
        // only while selected.
        foreground = context.getDrawable(R.drawable.round_corner_rectangle_shape)
    }
}
