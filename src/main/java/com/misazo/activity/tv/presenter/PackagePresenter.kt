/*
 * Renders each PackageElement as a focusable Leanback card and reports clicks to a
 * PackagePresenterDelegate. onCreateViewHolder inflates the cell and makes it focusable but not
 * focusable in touch mode. PackageViewHolder looks up its views and applies the font once, when it
 * is created. onBindViewHolder passes each item, along with the presenter's delegate and activity,
 * to bindPackageElement. That method fills the texts, shows or hides the discount row, and
 * installs focus and click listeners that change the card's highlight and call onPackageSelected
 * with the bound element.
 */
package com.misazo.activity.tv.presenter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.leanback.widget.Presenter
import com.misazo.activity.R
import com.misazo.activity.api.model.PackageElement
import com.misazo.activity.util.ViewUtil

class PackagePresenter(
    var delegate: PackagePresenterDelegate,
    var activity: Activity
) : Presenter(){

    /**
     * Caches the cell's child views so a bind only sets content and listeners; every looked-up id
     * must exist in cell_tv_package_item, or a cast fails when the holder is created.
     */
    class PackageViewHolder(view:View) : Presenter.ViewHolder(view) {

        private val packageMainRelativeLayout = view.findViewById(R.id.cell_tv_package_main_relative_layout) as RelativeLayout
        private val packageRelativeLayout = view.findViewById(R.id.cell_tv_package_relative_layout) as RelativeLayout
        private val packagePopularTextView = view.findViewById(R.id.cell_tv_package_item_popular_text_view) as TextView
        private val packageNameTextView = view.findViewById(R.id.cell_tv_package_item_name_text_view) as TextView
        private val packageTitleTextView = view.findViewById(R.id.cell_tv_package_item_title_text_view) as TextView
        private val packageVatTextView = view.findViewById(R.id.cell_tv_package_item_vat_text_view) as TextView
        private val packagePriceTextView = view.findViewById(R.id.cell_tv_package_item_price_text_view) as TextView
        private val packageDiscountLinearLayout = view.findViewById(R.id.cell_tv_package_discount_linear_layout) as LinearLayout
        private val packageFullPriceTextView = view.findViewById(R.id.cell_tv_package_item_full_price_text_view) as TextView
        private val packageDiscountTextView = view.findViewById(R.id.cell_tv_package_item_discount_text_view) as TextView
        private val packageSubscribeTextView =  view.findViewById(R.id.cell_tv_package_item_subscribe_package_text_view) as TextView


        init{
            var layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The cell is inflated without a parent, so it has no layout params of its own; these
            // give it wrap-content size and a 36-pixel right margin that spaces the cards in the
            // row.
            layoutParams.setMargins(0,0,36,0)
            view.layoutParams = layoutParams
            // The font is loaded once per holder and set on every text view, so binding never
            // touches typefaces.
            val fontType = ResourcesCompat.getFont(view.context, R.font.notosans)
            packagePopularTextView.typeface = fontType
            packageNameTextView.typeface = fontType
            packageTitleTextView.typeface = fontType
            packageVatTextView.typeface = fontType
            packagePriceTextView.typeface = fontType
            packageDiscountTextView.typeface = fontType
            packageFullPriceTextView.typeface = fontType
            packageSubscribeTextView.typeface = fontType
        }

        fun bindPackageElement(packageElement: PackageElement, delegate: PackagePresenterDelegate, activity: Activity){
            // Backgrounds are reset on every bind because the focus listener replaces the main
            // layout and subscribe backgrounds, and a reused holder may still carry the focused
            // look.
            ViewUtil.setRediusForView(packageMainRelativeLayout, activity, 10F, R.color.gray_222222)
            ViewUtil.setRediusForView(packageRelativeLayout, activity, 10F, R.color.gray_222222)
            ViewUtil.setRediusForView(packagePopularTextView, activity, 10F, R.color.orange_FA2416)
            ViewUtil.setRediusForView(packageNameTextView, activity, 60F, R.color.gray_161616)
            ViewUtil.setStrokeRadiusForView(
                packageSubscribeTextView, activity, 8F,
                R.color.clear, R.color.gray_6B6B6B, 2
            )

            // Missing strings become empty text, so a reused cell never keeps the previous
            // element's text.
            packageNameTextView.text = packageElement.title ?: ""
            packageTitleTextView.text = packageElement.display_subtitle ?: ""
            packageVatTextView.text = packageElement.vat_text ?: ""
            packagePriceTextView.text = packageElement.price_text ?: ""
            // Holders are reused, so every bind sets the discount row's visibility for its own
            // element.
            packageElement.discount?.let {
                packageDiscountLinearLayout.visibility = View.VISIBLE
                packageFullPriceTextView.text = it.full_price ?: ""
                packageDiscountTextView.text = it.discount_text
                packageFullPriceTextView.apply {
                    // Strikes through the full price so it reads as the price before the discount.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } ?: run {
                packageDiscountLinearLayout.visibility = View.INVISIBLE
            }

            // A view holds a single focus listener, so each bind replaces the previous element's
            // listener. When focused, the subscribe label turns solid orange and the card gets an
            // orange border. When focus leaves, both return to the gray rounded background and the
            // outlined label.
            view.setOnFocusChangeListener { _, isFocus ->
                if (isFocus) {
                    ViewUtil.setRediusForView(
                        packageSubscribeTextView, activity, 10F,
                        R.color.orangeColor
                    )
                    packageMainRelativeLayout.background = view.context.getDrawable(R.drawable.border_orange_on_select)
                } else {

                    ViewUtil.setRediusForView(packageMainRelativeLayout, activity, 10F, R.color.gray_222222)
                    ViewUtil.setStrokeRadiusForView(
                        packageSubscribeTextView, activity, 8F,
                        R.color.clear, R.color.gray_6B6B6B, 2
                    )

                }
            }

            // The listener captures this bind's element, so the delegate gets the element the card
            // currently shows.
            view.setOnClickListener {
                delegate.onPackageSelected(packageElement)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context!!
        val inflater = LayoutInflater.from(context)

        // Inflating with a null root drops the root's layout_* attributes; the holder's init
        // assigns layout params instead.
        val view = inflater.inflate(R.layout.cell_tv_package_item, null, false)
        // The card can be focused by D-pad navigation, but not in touch mode.
        view.isFocusable= true
        view.isClickable = true
        view.isFocusableInTouchMode = false

        return PackageViewHolder(view)
    }

    /**
     * Only PackageElement items are expected; any other item type fails the cast.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val itemHolder = viewHolder as PackageViewHolder
        val packageElement = item as PackageElement
        itemHolder.bindPackageElement(packageElement, delegate, activity)

    }

    /**
     * Nothing is released here; the listeners stay on the view until the next bind replaces them.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }
}
