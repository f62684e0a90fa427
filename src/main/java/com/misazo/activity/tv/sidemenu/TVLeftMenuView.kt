package com.misazo.activity.tv.sidemenu

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.misazo.activity.R

/**
 * The TV side menu: one row per menu id (11 home ... 22 upgrade). A click hands the id to the
 * hosting activity's MenuItemClickListener; collapsed, only the selected row shows, expanded all
 * rows show.
 */
class TVLeftMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    interface MenuItemClickListener {
        fun menuItemClick(menuId: Int)
    }

    private val column = LinearLayout(context)
    private val items = LinkedHashMap<Int, TextView>()
    private var currentSelected = 0
    private var expanded = false

    init {
        column.orientation = LinearLayout.VERTICAL
        column.gravity = Gravity.CENTER_VERTICAL
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        isFocusable = true
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
        for ((menuId, label) in MENU) {
            val item = TextView(context)
            item.id = View.generateViewId()
            item.tag = menuId
            item.setText(label)
            item.isFocusable = true
            item.setTextColor(Color.WHITE)
            item.setPadding(24, 12, 24, 12)
            item.setOnClickListener { (context as? MenuItemClickListener)?.menuItemClick(menuId) }
            column.addView(item, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            items[menuId] = item
        }
        setupMenuClosedUI()
    }

    fun getCurrentSelected(): Int = currentSelected

    fun setCurrentSelected(menuId: Int) {
        currentSelected = menuId
        for ((id, item) in items) {
            item.isSelected = id == menuId
        }
        if (!expanded) setupMenuClosedUI()
    }

    /** Selects the given item and gives it focus, as on first show. */
    fun setupDefaultMenu(menuId: Int) {
        setCurrentSelected(menuId)
        items[menuId]?.requestFocus()
    }

    fun setupMenuExpandedUI() {
        expanded = true
        for (item in items.values) {
            item.visibility = View.VISIBLE
        }
        items[currentSelected]?.requestFocus()
    }

    fun setupMenuClosedUI() {
        expanded = false
        for ((menuId, item) in items) {
            item.visibility = if (menuId == currentSelected) View.VISIBLE else View.INVISIBLE
        }
    }

    companion object {
        private val MENU = linkedMapOf(
            11 to R.string.menu_home,
            12 to R.string.menu_movies,
            13 to R.string.menu_series,
            20 to R.string.menu_sport,
            15 to R.string.menu_live_tv,
            14 to R.string.menu_upcoming,
            16 to R.string.menu_search,
            17 to R.string.menu_favorite,
            19 to R.string.menu_notification,
            18 to R.string.menu_settings,
            21 to R.string.menu_package,
            22 to R.string.menu_upgrade,
        )

        /** Runs the width animation on v: each animated value becomes v's layout width. */
        fun animateView(v: View, valueAnimator: ValueAnimator) {
            valueAnimator.addUpdateListener { animator ->
                val params = v.layoutParams ?: return@addUpdateListener
                params.width = animator.animatedValue as Int
                v.layoutParams = params
            }
            valueAnimator.duration = 200
            valueAnimator.start()
        }
    }
}
