/*
 * Shows subscription packages as focusable cards in a Leanback row. The presenter inflates the
 * card layout and wraps it in PackageViewHolder, which looks up its child views once. Each bind
 * fills the texts from a SubscriptionPackage, applies rounded backgrounds and shows or hides the
 * discount block. It also installs focus and click listeners: focus restyles the card, and a click
 * sends the package to the delegate.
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

/**
 * The delegate and activity are read on every bind, so replacing either affects only cards bound
 * after the change.
 */
class PackagePresenter(var delegate: PackageListCallback, var activity: Activity) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Inflating with a null parent drops the root's XML layout params, so PackageViewHolder's
        // init assigns new ones.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.cell_tv_package_item, null, false)
        v.isFocusable = true
        v.isClickable = true
        // With this off, a tap in touch mode fires the click at once instead of first moving focus
        // to the card.
        v.isFocusableInTouchMode = false
        return PackageViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        (viewHolder as PackageViewHolder).bindPackageElement(item as SubscriptionPackage, delegate, activity)
    }

    /**
     * Nothing is cleared here; the next bind on this holder replaces both listeners.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    class PackageViewHolder(view: View) : ViewHolder(view) {

        private var packageMainRelativeLayout: RelativeLayout = view.findViewById(R.id.cell_tv_package_main_relative_layout)
        private var packageRelativeLayout: RelativeLayout = view.findViewById(R.id.cell_tv_package_relative_layout)
        private var packagePopularTextView: TextView = view.findViewById(R.id.cell_tv_package_item_popular_text_view)
        private var packageNameTextView: TextView = view.findViewById(R.id.cell_tv_package_item_name_text_view)
        private var packageTitleTextView: TextView = view.findViewById(R.id.cell_tv_package_item_title_text_view)
        private var packageVatTextView: TextView = view.findViewById(R.id.cell_tv_package_item_vat_text_view)
        private var packagePriceTextView: TextView = view.findViewById(R.id.cell_tv_package_item_price_text_view)
        private var packageDiscountLinearLayout: LinearLayout = view.findViewById(R.id.cell_tv_package_discount_linear_layout)
        private var packageFullPriceTextView: TextView = view.findViewById(R.id.cell_tv_package_item_full_price_text_view)
        private var packageDiscountTextView: TextView = view.findViewById(R.id.cell_tv_package_item_discount_text_view)
        private var packageSubscribeTextView: TextView = view.findViewById(R.id.cell_tv_package_item_subscribe_package_text_view)

        init {
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins here are raw pixels, so each card has a 36 px gap on its right side.
            params.setMargins(0, 0, 36, 0)
            view.layoutParams = params
        }

        fun bindPackageElement(packageElement: SubscriptionPackage, delegate: PackageListCallback, activity: Activity) {
            // Styling runs on every bind, so a recycled holder starts from the unfocused look even
            // if focus changed its backgrounds earlier.
            FocusEffects.setRadiusForView(packageMainRelativeLayout, activity, 10f, ColorRes.gray_222222)
            FocusEffects.setRadiusForView(packageRelativeLayout, activity, 10f, ColorRes.gray_222222)
            FocusEffects.setRadiusForView(packagePopularTextView, activity, 10f, ColorRes.orange_FA2416)
            FocusEffects.setRadiusForView(packageNameTextView, activity, 60f, ColorRes.gray_161616)

            FocusEffects.setStrokeRadiusForView(packageSubscribeTextView, activity, 8f, ColorRes.clear, ColorRes.gray_6B6B6B, 2)

            packageNameTextView.text = packageElement.title ?: ""
            packageTitleTextView.text = packageElement.display_subtitle ?: ""
            packageVatTextView.text = packageElement.vat_text ?: ""
            packagePriceTextView.text = packageElement.price_text ?: ""

            // When there is no discount, INVISIBLE rather than GONE keeps the block's space, so
            // the card layout does not shift.
            packageElement.discount?.let {
                packageDiscountLinearLayout.visibility = View.VISIBLE
                packageFullPriceTextView.text = it.full_price ?: ""
                packageDiscountTextView.text = it.discount_text
                // strike through the original price
                packageFullPriceTextView.paintFlags =
                        packageFullPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } ?: kotlin.run {
                packageDiscountLinearLayout.visibility = View.INVISIBLE
            }

            // On focus the subscribe label turns solid orange and the card gets the orange border
            // drawable. On blur, setRadiusForView replaces that border with the plain gray
            // background, and the label goes back to the stroke style set at bind.
            view.setOnFocusChangeListener { _, hasFoucs ->
                if (hasFoucs) {
                    FocusEffects.setRadiusForView(packageSubscribeTextView, activity, 10f, ColorRes.orangeColor)
                    packageMainRelativeLayout.background = view.context.getDrawable(DrawableResources.border_orange_on_select)
                } else {
                    FocusEffects.setRadiusForView(packageMainRelativeLayout, activity, 10f, ColorRes.gray_222222)
                    FocusEffects.setStrokeRadiusForView(packageSubscribeTextView, activity, 8f, ColorRes.clear, ColorRes.gray_6B6B6B, 2)
                }
            }

            // The listener captures the package bound now; rebinding replaces it, so a click
            // always reports the holder's current item.
            view.setOnClickListener {
                delegate.onPackageSelected(packageElement)
            }
        }
    }
}
