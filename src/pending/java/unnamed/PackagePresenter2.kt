/*
 * Builds focusable subscription package cards for a Leanback row and reports the chosen package to
 * a delegate. onCreateViewHolder inflates the card and wraps it in PackageViewHolder, which looks
 * up its views and sets their font once. onBindViewHolder casts the item and passes it, along with
 * the presenter's delegate and activity, to bindPackageElement. On every bind, that method
 * restyles the backgrounds, fills in the text, shows or hides the discount block, and replaces the
 * card's focus and click listeners.
 */
package unnamed

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.leanback.widget.Presenter

class PackagePresenter2(delegate: PackageSelectionDelegate, activity: Activity) : Presenter() {

    /**
     * Both values are handed to each card at bind time, so reassigning them only affects cards
     * bound afterwards; cards that are already bound keep the values their listeners captured.
     */
    var delegate: PackageSelectionDelegate = delegate
    var activity: Activity = activity

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The layout is inflated without a parent, so its root layout params are dropped; the view
        // holder sets its own LinearLayout params instead.
        val packageItem = inflater.inflate(Layouts.cell_tv_package_item, null, false)
        packageItem.isFocusable = true
        packageItem.isClickable = true
        // With touch-mode focus off, a touch tap triggers the click without first moving focus, so
        // the focus styling follows D-pad navigation.
        packageItem.isFocusableInTouchMode = false
        return PackageViewHolder(packageItem)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        // Both casts throw ClassCastException if the row holds items of another type or the holder
        // came from a different presenter.
        val packageViewHolder = viewHolder as PackageViewHolder
        val packElement = item as SubscriptionPackage
        packageViewHolder.bindPackageElement(packElement, delegate, activity)
    }

    /**
     * Nothing is cleared here, so the view keeps its text and listeners from the last bind until
     * it is bound again.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }

    /**
     * ViewHolder for the package cards.
     */
    class PackageViewHolder(view: View) : ViewHolder(view) {

        private var packageMainRelativeLayout: RelativeLayout
        private var packageRelativeLayout: RelativeLayout
        private var packagePopularTextView: TextView
        private var packageNameTextView: TextView
        private var packageTitleTextView: TextView
        private var packageVatTextView: TextView
        private var packagePriceTextView: TextView
        private var packageDiscountLinearLayout: LinearLayout
        private var packageFullPriceTextView: TextView
        private var packageDiscountTextView: TextView
        private var packageSubscribeTextView: TextView

        /**
         * The fields are declared non-null, so every one of these ids must exist in the inflated
         * layout.
         */
        init {
            packageMainRelativeLayout = view.findViewById(Ids.cell_tv_package_main_relative_layout)
            packageRelativeLayout = view.findViewById(Ids.cell_tv_package_relative_layout)
            packagePopularTextView = view.findViewById(Ids.cell_tv_package_item_popular_text_view)
            packageNameTextView = view.findViewById(Ids.cell_tv_package_item_name_text_view)
            packageTitleTextView = view.findViewById(Ids.cell_tv_package_item_title_text_view)
            packageVatTextView = view.findViewById(Ids.cell_tv_package_item_vat_text_view)
            packagePriceTextView = view.findViewById(Ids.cell_tv_package_item_price_text_view)
            packageDiscountLinearLayout = view.findViewById(Ids.cell_tv_package_discount_linear_layout)
            packageFullPriceTextView = view.findViewById(Ids.cell_tv_package_item_full_price_text_view)
            packageDiscountTextView = view.findViewById(Ids.cell_tv_package_item_discount_text_view)
            packageSubscribeTextView = view.findViewById(Ids.cell_tv_package_item_subscribe_package_text_view)

            // setMargins takes pixels, so each card gets a 36 px right gap from the next card in
            // the row.
            view.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.setMargins(0, 0, 36, 0)
            }

            // The font is loaded once per holder rather than on each bind; the discount layout
            // itself is not given a typeface.
            val typeface = loadFont(view.context, Fonts.notosans)

            packagePopularTextView.typeface = typeface
            packageNameTextView.typeface = typeface
            packageTitleTextView.typeface = typeface
            packageVatTextView.typeface = typeface
            packagePriceTextView.typeface = typeface
            packageDiscountTextView.typeface = typeface
            packageFullPriceTextView.typeface = typeface
            packageSubscribeTextView.typeface = typeface
        }

        fun bindPackageElement(
            packageElement: SubscriptionPackage,
            delegate: PackageSelectionDelegate,
            activity: Activity
        ) {

            // The backgrounds are reset on every bind because the focus listener swaps the main
            // layout's background for a drawable, and a recycled card may still carry that focused
            // look.
            ViewUtils.setRadiusForView(
                packageMainRelativeLayout,
                activity,
                10f,
                Colors.gray_222222
            )
            ViewUtils.setRadiusForView(
                packageRelativeLayout,
                activity,
                10f,
                Colors.gray_222222
            )
            ViewUtils.setRadiusForView(
                packagePopularTextView,
                activity,
                10f,
                Colors.orange_FA2416
            )
            ViewUtils.setRadiusForView(
                packageNameTextView,
                activity,
                60f,
                Colors.gray_161616
            )
            ViewUtils.setStrokeRadiusForView(
                packageSubscribeTextView, activity, 8f,
                Colors.clear,
                Colors.gray_6B6B6B, 2
            )

            // Missing fields become empty strings, so a recycled card never shows the previous
            // package's text.
            this.packageNameTextView.text = packageElement.title ?: ""
            packageTitleTextView.text = packageElement.display_subtitle ?: ""
            packageVatTextView.text = packageElement.vat_text ?: ""
            packagePriceTextView.text = packageElement.price_text ?: ""

            if (packageElement.discount != null) {
                packageDiscountLinearLayout.visibility = View.VISIBLE
                packageFullPriceTextView.text =
                    packageElement.discount.full_price ?: ""
                packageDiscountTextView.text =
                    packageElement.discount.discount_text
                // The strike-through flag is ORed in, so binding the same view repeatedly leaves
                // it set without changing anything else.
                packageFullPriceTextView.paintFlags =
                    packageFullPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            } else {
                // INVISIBLE keeps the discount block's space, so cards with and without a discount
                // keep the same height and alignment.
                packageDiscountLinearLayout.visibility = View.INVISIBLE
            }

            // On gaining focus, the subscribe label gets a solid orange fill and the card gets the
            // orange border drawable; on losing focus, both go back to the gray rounded and
            // outlined styles used at bind time.
            view.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus: Boolean ->
                    if (hasFocus) {
                        ViewUtils.setRadiusForView(
                            packageSubscribeTextView, activity, 10f,
                            Colors.orangeColor
                        )
                        packageMainRelativeLayout.background =
                            view.context.getDrawable(Drawables.border_orange_on_select)
                    } else {
                        ViewUtils.setRadiusForView(
                            packageMainRelativeLayout,
                            activity,
                            10f,
                            Colors.gray_222222
                        )
                        ViewUtils.setStrokeRadiusForView(
                            packageSubscribeTextView, activity, 8f,
                            Colors.clear,
                            Colors.gray_6B6B6B, 2
                        )
                    }
                }

            // The listener is replaced on every bind, so a recycled card always reports the
            // package it currently shows.
            view.setOnClickListener { delegate.onPackageSelected(packageElement) }

        }
    }
}
