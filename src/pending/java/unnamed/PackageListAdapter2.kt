/*
 * A RecyclerView adapter that lists subscription packages, one row per package, and reports the
 * chosen package to a BuyPackageView delegate. onCreateViewHolder inflates a row and gives its
 * holder the adapter's delegate. onBindViewHolder hands the holder the package at that position,
 * plus the shared card, the current package ID and the expired and canceled flags. The holder then
 * fills in the texts, shows or hides the discount and sets the button. Errors during binding are
 * caught and logged with the position.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.nio.charset.StandardCharsets

// Decodes an obfuscated string literal by XOR-ing the data bytes with the key bytes in place.
private fun decodeString(data: ByteArray, key: ByteArray): String {
    // Byte i of data is combined with byte i of key, so key needs at least as many bytes as data;
    // data itself is overwritten.
    for (i in data.indices) {
        data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
    }
    // Interning makes equal decoded texts share one String instance.
    return String(data, StandardCharsets.UTF_8).intern()
}

class PackageListAdapter2(
    var activity: Activity,
    val delegate: BuyPackageView,
    val packagesElement: List<SubscriptionPackage>,
    val categoryElement: ContentCard,
    val packageID: Int,
    val isExpired: Boolean,
    val isCanceled: Boolean
) : RecyclerView.Adapter<PackageListAdapter2.PackageViewHolder>() {
    /**
     * Replaced by the parent's context on every onCreateViewHolder call and null before the first
     * row is created.
     */
    var mContext: Context? = null

    override fun getItemCount(): Int {
        return packagesElement.size
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        try {
            // Reading the list and binding sit inside the try, so a bad position or a failing bind
            // is logged instead of thrown out of the layout pass.
            val categoryItem = packagesElement[position]
            holder.bindPackageCategoryItem(
                activity,
                categoryItem,
                categoryElement,
                packageID,
                isExpired,
                isCanceled
            )

        } catch (e: Exception) {
            // The log message is built from the failing position.
            AppLogger.logError(MessageFormatter.formatMessage(position, decodeString(byteArrayOf(), byteArrayOf())))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        mContext = parent.getContext()

        val view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.cell_mb_buy_package_list, parent, false)

        // Every holder gets the same delegate the adapter was built with, so all rows report to
        // one listener.
        return PackageViewHolder(view, delegate)
    }

    class PackageViewHolder(
        itemView: View,
        private var delegate: BuyPackageView
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * All views are looked up once in init, so each bind only sets values on them.
         */
        private val packageButton: Button
        private val titleTextView: TextView
        private val detailTextView: TextView
        private val priceTextView: TextView
        private val discountLinearLayout: LinearLayout
        private val fullPriceTextView: TextView
        private val discountPriceTextView: TextView
        private val vatTextView: TextView

        init {
            titleTextView = itemView.findViewById<TextView>(R.id.cell_mb_title_text_view)
            detailTextView = itemView.findViewById<TextView>(R.id.cell_mb_detail_text_view)
            priceTextView = itemView.findViewById<TextView>(R.id.cell_mb_price_text_view)
            packageButton = itemView.findViewById<Button>(R.id.cell_mb_package_button)


            discountLinearLayout = itemView.findViewById<LinearLayout>(R.id.cell_mb_discount_linear_layout)
            fullPriceTextView = itemView.findViewById<TextView>(R.id.cell_mb_full_price_text_view)
            discountPriceTextView = itemView.findViewById<TextView>(R.id.cell_mb_discount_price_text_view)
            vatTextView = itemView.findViewById<TextView>(R.id.cell_mb_vat_text_view)
        }

        fun bindPackageCategoryItem(
            activity: Activity,
            packageElement: SubscriptionPackage,
            categoryElement: ContentCard,
            packageID: Int,
            isExpired: Boolean,
            isCanceled: Boolean
        ) {

            // With no transformation method, the button shows its label exactly as set, with no
            // case change or other transform.
            packageButton.setTransformationMethod(null)
            itemView.setClickable(true)
            itemView.setFocusable(true)
            // Missing titles, subtitles, prices or VAT texts become empty text, so a recycled row
            // never keeps an earlier package's values.
            titleTextView.setText(packageElement.display_title ?: "")
            detailTextView.setText(packageElement.display_subtitle ?: "")
            priceTextView.setText(packageElement.price_text ?: "")
            vatTextView.setText(packageElement.vat_text ?: "")
            // A null discount hides the whole discount row. Otherwise fullprice is shown with a
            // strike-through next to discount_text, for example 100 struck out beside the discount
            // text.
            val discount = packageElement.discount
            if (discount != null) {
                discountLinearLayout.setVisibility(View.VISIBLE)
                fullPriceTextView.setText(packageElement.fullprice.toString())
                // The strike flag is ORed into the existing flags, so setting it again on a
                // recycled row keeps the other paint flags.
                fullPriceTextView.setPaintFlags(fullPriceTextView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                discountPriceTextView.setText(discount.discount_text)
            } else {
                discountLinearLayout.setVisibility(View.GONE)
            }

            // When the subscription is expired or canceled, every package is offered for purchase,
            // the current one too, and both the row and the button report the choice.
            if (isExpired || isCanceled) {
                packageButton.setTextColor(activity.getColor(R.color.white))
                ViewStyleHelper.setRadiusForView(packageButton, activity, 24f, R.color.orangeColor)
                packageButton.setEnabled(true)
                packageButton.setText(itemView.getContext().getResources().getString(R.string.subscribe_buy_package))
                itemView.setOnClickListener { v: View? ->
                    delegate.onPackageSelected(
                        packageElement,
                        categoryElement
                    )
                }
                packageButton.setOnClickListener { v: View? ->
                    delegate.onPackageSelected(
                        packageElement,
                        categoryElement
                    )
                }
            } else {
                AppLogger.logInfo(decodeString(byteArrayOf(), byteArrayOf()) + packageElement.id)
                // A null id never matches. For example, with packageID 5, a row whose id is 5 gets
                // the disabled current-package button, while a row with id 7 or a null id gets the
                // purchase button.
                if (packageElement.id != null && packageID == packageElement.id) {
                    packageButton.setTextColor(activity.getColor(R.color.gray_B0B0B0))
                    ViewStyleHelper.setRadiusForView(packageButton, activity, 24f, R.color.gray_6B6B6B)
                    // This branch sets no click listeners; the disabled button is the only change
                    // made to the row's clicks.
                    packageButton.setEnabled(false)
                    packageButton.setText(itemView.getContext().getResources().getString(R.string.current_package))

                } else {
                    packageButton.setTextColor(activity.getColor(R.color.white))
                    ViewStyleHelper.setRadiusForView(packageButton, activity, 24f, R.color.orangeColor)
                    packageButton.setEnabled(true)
                    packageButton.setText(itemView.getContext().getResources().getString(R.string.subscribe_buy_package))
                    // The row and the button both forward the same package and card to the
                    // delegate, so either tap selects the package.
                    itemView.setOnClickListener { v: View? ->
                        delegate.onPackageSelected(
                            packageElement,
                            categoryElement
                        )
                    }
                    packageButton.setOnClickListener { v: View? ->
                        delegate.onPackageSelected(
                            packageElement,
                            categoryElement
                        )
                    }

                }

            }

        }

    }
}
