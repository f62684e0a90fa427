/*
 * Drives the overlay controls inside a media3 PlayerView by looking up child views by id and
 * changing their visibility, text, styling and listeners. The host screen supplies callbacks at
 * construction, and the click listeners here hand off to them or to helper methods, so the screen
 * decides what most clicks do. setLiveSportPlayerControl shows the language, quality, match and
 * back buttons. setPlayerControlUpSellEnded hides the language, quality and control rows and, when
 * the model asks for it, shows the ended upsell panel with a focused action button. Most lookups
 * use safe calls, so a layout lacking a view just skips that step.
 */
package com.misazo.player.presentation.tv.screen.sport.component

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerView
import com.misazo.player.R
import com.misazo.player.domain.model.PlayerModel
import java.nio.charset.StandardCharsets
import unnamed.NavigationHandler
import unnamed.ViewStyler
import kotlin.Unit

// Controls the sport and VOD player overlay: binds the player's control buttons,
// the stats button, and reads the host out of a deep link.
class TVPlayerSportControlView(
    private val activity: FragmentActivity,
    private val playerView: PlayerView,
    private val navigationHandler: NavigationHandler,
    private val onLanguageSelectClick: () -> Unit,
    private val onQualitySelectClick: () -> Unit,
    private val onBackButtonClick: () -> Unit,
    private val onSelectMatchClick: () -> Unit,
    private val onUpSellActionClick: (Int) -> Unit,
    private val onStatsClick: () -> Unit
) {

    /**
     * The three control rows are hidden before any branch runs, so they stay hidden either way.
     * The ended panel is shown only when addition.upsellExtraModel.isShowUpsell is true; a null
     * addition or extra counts as false.
     */
    fun setPlayerControlUpSellEnded(playerModel: PlayerModel) {
        playerView.findViewById<LinearLayout>(R.id.tv_player_language_select_button)?.visibility = View.GONE
        playerView.findViewById<LinearLayout>(R.id.tv_player_quality_select_button)?.visibility = View.GONE
        playerView.findViewById<LinearLayout>(R.id.tv_player_exo_controls_linear_layout)?.visibility = View.GONE
        val upsellLayout = playerView.findViewById<LinearLayout>(R.id.tv_player_upsell_linear_layout)
        val upsellEndedLayout = playerView.findViewById<RelativeLayout>(R.id.tv_player_upsell_ended_relative_layout)
        val upsellEndedText = playerView.findViewById<TextView>(R.id.tv_player_exo_live_upsell_ended_text_view)
        val upsellEndedButton = playerView.findViewById<Button>(R.id.tv_player_exo_live_upsell_ended_button)

        // The ended panel's background is reset with zero radius and zero stroke before its
        // visibility is decided.
        upsellEndedLayout?.let {
            ViewStyler.applyRoundedBackground(
                view = it,
                activity,
                radiusDp = 0f,
                bgColorRes = R.color.transparent,
                bgColorRes2 = R.color.clear,
                strokeColor = 0
            )
        }

        val playerAddition = playerModel.addition
        val extra = playerAddition?.upsellExtraModel
        val isShowUpsell = extra?.isShowUpsell == true
        if (isShowUpsell) {
            upsellLayout?.visibility = View.GONE
            upsellEndedLayout?.visibility = View.VISIBLE
            // One substring of the message is replaced by another, both built from byte arrays
            // passed through xorInplace and read as UTF-8. A null message leaves the text null.
            upsellEndedText?.text = extra?.upsellEnded?.message?.let { message ->
                val oldBytes = byteArrayOf(118, -81)
                xorInplace(oldBytes, byteArrayOf())
                val oldValue = String(oldBytes, StandardCharsets.UTF_8).intern()
                val newBytes = byteArrayOf(112)
                xorInplace(newBytes, byteArrayOf(122))
                message.replace(oldValue, String(newBytes, StandardCharsets.UTF_8).intern())
            }
            upsellEndedButton?.let {
                ViewStyler.applyRoundedBackground(
                    view = it,
                    activity = this.activity,
                    radiusDp = 20f,
                    bgColorRes = R.color.orange_EB3606,
                    bgColorRes2 = R.color.white,
                    strokeColor = 2
                )
            }
            // Focus styling uses gray when focused and orange otherwise, with the same 20f radius
            // as the background applied just above.
            upsellEndedButton?.let {
                ViewStyler.setFocusHighlight(
                    view = it,
                    activity = activity,
                    focusBg = R.color.gray_6B6B6B,
                    normalBg = R.color.orange_EB3606,
                    radius = 20f,
                    normalTextColor = R.color.clear,
                    focusedTextColor = R.color.clear,
                    normalStrokeColor = 0,
                    focusedStrokeColor = 0
                )
            }
            // Focus goes to the action button so a remote's center key acts on it at once.
            // Clearing transformationMethod shows the label exactly as given, without a transform
            // such as all caps that a Button style may apply.
            upsellEndedButton?.requestFocus()
            upsellEndedButton?.transformationMethod = null
            upsellEndedButton?.text = extra?.upsellEnded?.action?.cta1?.label

            // Calling toString on a null deeplink yields the text "null", so getDeepLinkHost
            // always receives a non-null string.
            val deepLink = extra?.upsellEnded?.action?.cta1?.deeplink.toString()
            val deepLinkHost = getDeepLinkHost(deepLink)
            val hostBytes = byteArrayOf()
            xorInplace(hostBytes, byteArrayOf(44, 85, 107, -14, -85, -27, -106, 114, 68, -121, -105, -69))
            // category stays 0 unless the host equals the string built from hostBytes. Only then
            // is getDeepLinkCategory consulted, and the click passes category on to
            // onUpsellEndedClick.
            val category = if (deepLinkHost == String(hostBytes, StandardCharsets.UTF_8).intern()) getDeepLinkCategory(deepLink) else 0
            upsellEndedButton?.setOnClickListener { v -> onUpsellEndedClick(this, category, v) }

        } else {
            // In this branch the ended panel's visibility is left as it was.
            upsellLayout?.visibility = View.GONE
        }
    }

    /**
     * Visibility follows isVisible, but the corner styling below runs in either case.
     */
    fun showL3Badge(isVisible: Boolean) {
        val l3TextView = playerView.findViewById<TextView>(R.id.tv_player_l3_text_view)
        l3TextView?.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Apply rounded corners for L3 badge
        l3TextView.let {
            val cornerRadiusDp = 6f
            // 6 dp becomes pixels by screen density, e.g. 6 × 2.0 = 12 px on a density-2 display.
            val cornerRadiusPx = cornerRadiusDp * activity.resources.displayMetrics.density
            // An existing GradientDrawable is reused, so repeated calls only reset its radii.
            // Otherwise a new rectangle copies the color of a plain ColorDrawable, and any other
            // background type leaves it uncoloured.
            val existing = it.background as? GradientDrawable
            val drawable = existing ?: GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                val background = it.background
                if (background is ColorDrawable) setColor(background.color)
            }
            // The eight values are the x and y radii of the four corners, all equal here.
            drawable.cornerRadii = floatArrayOf(
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
            )
            it.background = drawable
        }
    }

    /**
     * Returns the parsed URI's host, or the whole input when Uri.parse finds none. For example, a
     * bare word with no scheme such as "sports" comes back unchanged.
     */
    private fun getDeepLinkHost(link: String): String {
        val uri = Uri.parse(link)

        return uri.host ?: link
    }

    /**
     * Calling this again replaces the earlier click and focus listeners rather than stacking new
     * ones.
     */
    fun setLiveSportPlayerControl() {
        val playerRightText =
            playerView.findViewById<AppCompatTextView>(R.id.tv_player_right_text_view)

        // The right-hand text is hidden here. The focus listeners below change only its text, not
        // its visibility, so the hint stays hidden unless something else shows it.
        playerRightText?.setVisibility(View.GONE)

        val playerLanguageSelectButton = playerView.findViewById<LinearLayout>(R.id.tv_player_language_select_button)
        playerLanguageSelectButton?.visibility = View.VISIBLE
        playerLanguageSelectButton?.setOnClickListener {
            onLanguageSelectClick()
        }
        playerLanguageSelectButton?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                playerRightText?.text = activity.getString(R.string.change_language)
            }
        }

        val playerQualitySelectButton = playerView.findViewById<LinearLayout>(R.id.tv_player_quality_select_button)
        playerQualitySelectButton?.visibility = View.VISIBLE
        playerQualitySelectButton?.setOnClickListener {
            onQualitySelectClick()
        }
        playerQualitySelectButton?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                playerRightText?.text = activity.getString(R.string.select_playback_quality)
            }
        }

        val playerSelectMatchButton = playerView.findViewById<LinearLayout>(R.id.tv_player_select_match_button)
        playerSelectMatchButton?.visibility = View.VISIBLE
        playerSelectMatchButton?.setOnClickListener {
            onSelectMatchClick()
        }

        val playerBackButton = playerView.findViewById<LinearLayout>(R.id.tv_player_back_button)
        playerBackButton?.visibility = View.VISIBLE
        playerBackButton?.setOnClickListener {
            onBackButtonClick()
        }

        // The detail text and live logo are hidden in live sport mode.
        playerView.findViewById<TextView>(R.id.tv_player_detail_text_view)?.visibility =
            View.GONE
        playerView.findViewById<ImageView>(R.id.exo_live_logo_image_view)?.visibility =
            View.GONE
    }

    private fun setPlayerControlUpSellClick(view: View, planId: Int) {
        // The plan id is sent through NavigationHandler's static navigate, together with this
        // class's handler instance and activity.
        NavigationHandler.navigate(navigationHandler, activity, planId)
    }

    private fun setPlayerControlUpSellEndedClick(view: View, planId: Int) {
        // The plan id goes to the screen's callback instead of being navigated here, unlike
        // setPlayerControlUpSellClick.
        onUpSellActionClick(planId)
    }

    private fun setVODPlayerControlLanguageClick(view: View) {
        onLanguageSelectClick()
    }

    private fun setVODPlayerControlQualityClick(view: View) {
        onQualitySelectClick()
    }

    private fun setVODPlayerControlFinishClick(view: View) {
        // The host activity is finished directly, without going through onBackButtonClick.
        activity.finish()
    }

    private fun setupStatsButtonClick(view: View) {
        onStatsClick()
    }
}
