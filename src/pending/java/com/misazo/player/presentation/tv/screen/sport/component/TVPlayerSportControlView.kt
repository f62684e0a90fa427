package com.misazo.player.presentation.tv.screen.sport.component

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerView
import com.misazo.player.R
import com.misazo.player.domain.model.PlayerModel
import java.nio.charset.StandardCharsets
import unnamed.ViewStyler

class TVPlayerSportControlView(private val activity: FragmentActivity, private val playerView: PlayerView) {

    fun setPlayerControlUpSellEnded(playerModel: PlayerModel) {
        playerView.findViewById<LinearLayout>(R.id.tv_player_language_select_button)?.visibility = View.GONE
        playerView.findViewById<LinearLayout>(R.id.tv_player_quality_select_button)?.visibility = View.GONE
        playerView.findViewById<LinearLayout>(R.id.tv_player_exo_controls_linear_layout)?.visibility = View.GONE
        val upsellLayout = playerView.findViewById<LinearLayout>(R.id.tv_player_upsell_linear_layout)
        val upsellEndedLayout = playerView.findViewById<RelativeLayout>(R.id.tv_player_upsell_ended_relative_layout)
        val upsellEndedText = playerView.findViewById<TextView>(R.id.tv_player_exo_live_upsell_ended_text_view)
        val upsellEndedButton = playerView.findViewById<Button>(R.id.tv_player_exo_live_upsell_ended_button)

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
            upsellEndedButton?.requestFocus()
            upsellEndedButton?.transformationMethod = null
            upsellEndedButton?.text = extra?.upsellEnded?.action?.cta1?.label

            val deepLink = extra?.upsellEnded?.action?.cta1?.deeplink.toString()
            val deepLinkHost = getDeepLinkHost(deepLink)
            val hostBytes = byteArrayOf()
            xorInplace(hostBytes, byteArrayOf(44, 85, 107, -14, -85, -27, -106, 114, 68, -121, -105, -69))
            val category = if (deepLinkHost == String(hostBytes, StandardCharsets.UTF_8).intern()) getDeepLinkCategory(deepLink) else 0
            upsellEndedButton?.setOnClickListener { v -> onUpsellEndedClick(this, category, v) }

        } else {
            upsellLayout?.visibility = View.GONE
        }
    }

    fun showL3Badge(isVisible: Boolean) {
        val l3TextView = playerView.findViewById<TextView>(R.id.tv_player_l3_text_view)
        l3TextView?.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Apply rounded corners for L3 badge
        l3TextView.let {
            val cornerRadiusDp = 6f
            val cornerRadiusPx = cornerRadiusDp * activity.resources.displayMetrics.density
            val existing = it.background as? GradientDrawable
            val drawable = existing ?: GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                val background = it.background
                if (background is ColorDrawable) setColor(background.color)
            }
            drawable.cornerRadii = floatArrayOf(
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
            )
            it.background = drawable
        }
    }
}
