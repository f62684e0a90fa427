/*
 * Builds and shows a bottom-sheet dialog, entirely in code, that presents a competition image
 * under a title and close button, followed by a button that opens the package list screen. show()
 * builds a view tree (root RelativeLayout, then a vertical LinearLayout holding a top bar, header
 * row, dividers, scrolling image and button) and puts it in a BottomSheetDialog. It then sets the
 * sheet's height and behavior depending on whether the screen counts as big. Window insets add
 * bottom padding to the root, and on small screens that padding is part of the computed peek
 * height. Each call to show() builds a new view tree from fresh helper views.
 */
package com.misazo.activity.mobile.ui.activity.buypackage

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.misazo.player.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.misazo.player.R.anim as AnimRes
import com.misazo.player.R.color as ColorRes
import unnamed.DrawableResources
import unnamed.StringResourceIds
import com.misazo.player.R.style as StyleIds
import com.misazo.ui.util.SystemUtils
import androidx.core.view.ViewCompat
import android.content.Intent
import com.misazo.activity.mobile.ui.activity.MBBuyPackageListActivity

object CompetitionPackageDialog {

    /**
     * Full-width 1-pixel line with 24-pixel vertical margins, placed above and below the scrolling
     * image; the margins are raw pixels, not dp.
     */
    private fun createDivider(context: Activity): View {
        return View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                1
            ).apply {
                setMargins(0, 24, 0, 24)
            }
            setBackgroundColor(context.getColor(ColorRes.gray_333333))
        }
    }


    /**
     * Centered 72×6-pixel bar with 36 pixels of space below it, added as the first child of the
     * content above the header row.
     */
    private fun createDividerHeader(context: Activity): View {
        return View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                72,
                6
            ).apply {
                setMargins(0, 0, 0, 36)
                gravity = (Gravity.CENTER_HORIZONTAL)
            }
            setBackgroundColor(context.getColor(ColorRes.gray_6B6B6B))
        }
    }

    /**
     * packageID goes to the package list as its category extra, and null sends 0 instead.
     */
    fun show(activity: Activity, competitionImage: String, packageID: Int? = null) {
        val dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT

        val screenWidthDp = activity.resources.configuration.smallestScreenWidthDp
        val orientation = activity.resources.configuration.orientation
        // The screen counts as big when its smallest width is at least 600 dp or the orientation
        // value equals 2; for example, a 411 dp phone is small in orientation 1 but big in
        // orientation 2.
        val isBigScreen = screenWidthDp >= 600 || orientation == 2

        val rootLayout = RelativeLayout(activity).apply {
            layoutParams = RelativeLayout.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
            )
            setBackgroundColor(context.getColor(ColorRes.gray_242424))
            // The bottom value of 32 pixels is captured later as the base that inset padding is
            // added to.
            setPadding(
                32,
                0,
                32,
                32,
            )
        }

        val container = LinearLayout(activity).apply {
            this.orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

        val header = LinearLayout(activity).apply {
            this.orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        val title = AppCompatTextView(activity).apply {
            text = activity.getString(StringResourceIds.competition_package)
            setTextColor(Color.WHITE)
            textSize = 18f
            setTypeface(typeface, Typeface.BOLD)
            // Zero width with weight 1 lets the title take all header space left after the
            // 60-pixel close button.
            layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f)
        }

        val closeBtn = ImageButton(activity).apply {
            layoutParams = LinearLayout.LayoutParams(60, 60)
            setBackgroundColor(Color.TRANSPARENT)
            setImageResource(DrawableResources.baseline_close_24)
        }

        header.addView(title)
        header.addView(closeBtn)

        container.addView(createDividerHeader(activity))
        container.addView(header)
        container.addView(createDivider(activity))

        val image = ImageView(activity).apply {
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                gravity = (Gravity.CENTER_HORIZONTAL)
                topMargin = 16
                bottomMargin = 16
            }
            scaleType = ImageView.ScaleType.CENTER_CROP
            adjustViewBounds = true
        }
        // Glide shows the placeholder until competitionImage loads, and adjustViewBounds makes the
        // image height follow its aspect ratio.
        Glide.with(image).load(competitionImage).placeholder(DrawableResources.img_monomax_placeholder).into(image)

        val scrollView = ScrollView(activity).apply {
            // On big screens, zero height with weight 1 makes the scroll view take the remaining
            // height so the button stays at the bottom; otherwise the scroll view wraps the image.
            layoutParams = if (isBigScreen) LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f) else LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            overScrollMode = ScrollView.OVER_SCROLL_NEVER
            isVerticalScrollBarEnabled = false
            addView(image)
        }

        container.addView(scrollView)
        container.addView(createDivider(activity))

        val confirmBtn = AppCompatButton(activity).apply {
            text = activity.getString(StringResourceIds.browse_packages)
            setBackgroundResource(DrawableResources.bg_round_orange_redius)
            setTextColor(Color.WHITE)
            textSize = 16f
            setPadding(0, 16, 0, 16)
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                // This is the only size converted from dp: at density 3 it becomes 30 pixels.
                topMargin = (10f * activity.resources.displayMetrics.density).toInt()
            }
        }

        container.addView(confirmBtn)
        rootLayout.addView(container)

        // apply returns the dialog itself, so the click listeners below can dismiss it.
        val dialog = BottomSheetDialog(activity, StyleIds.BottomSheetDialogHandleInsidePackage).apply {
            setContentView(rootLayout)
            show()

            // The sheet is found by its Material id; if it is absent, no height or behavior setup
            // happens.
            findViewById<View>(R.id.design_bottom_sheet)?.let { sheet ->
                val layoutParams = sheet.layoutParams
                // Forcing the sheet to full height means the collapsed state shows only the peek
                // height, while expanding reveals the whole layout.
                layoutParams.height = dialogHeight
                sheet.layoutParams = layoutParams
                val behavior = BottomSheetBehavior.from(sheet)
                // Big screens open fully expanded and skip the collapsed state when dragged down.
                if (isBigScreen) {
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    behavior.skipCollapsed = false
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    // Peek height reaches down to the bottom of the browse button
                    container.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                        val offset = sheet.paddingTop + container.top + confirmBtn.bottom + rootLayout.paddingBottom + sheet.paddingBottom

                        // Example: sheet paddings 0, container top 0, button bottom 900 and root
                        // bottom padding 32 give a peek height of 932. The listener runs on every
                        // layout of the container, so the value is only set when it is positive
                        // and has changed.
                        if (offset > 0 && behavior.peekHeight != offset) {
                            behavior.peekHeight = offset
                        }
                    }
                }
            }
        }

        // Captured once so each inset pass starts from the original 32 pixels instead of stacking:
        // a 48-pixel bottom inset gives 80, and a later 0 inset restores 32.
        val initialRootPaddingBottom = rootLayout.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { v, insets ->
            // 527: insets type mask
            val bottomInsets = insets.getInsets(527)
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                initialRootPaddingBottom + bottomInsets.bottom
            )
            // Returning the insets unchanged leaves them available to child views.
            insets
        }

        // Asks for an inset pass so the listener runs for the current window.
        rootLayout.requestApplyInsets()

        closeBtn.setOnClickListener { dialog.dismiss() }

        // Dismisses the dialog first, then opens the package list with the category extra and
        // applies the slide-in and scale-down transition.
        confirmBtn.setOnClickListener {
            dialog.dismiss()
            activity.startActivity(Intent(activity, MBBuyPackageListActivity::class.java)
                .putExtra(MBBuyPackageListActivity.kCategoryID, packageID ?: 0))
            SystemUtils.overrideTransition(activity, AnimRes.slide_in_enter, AnimRes.scale_down, false)
        }
    }
}
