/*
 * Card view that inflates its layout into itself, binds its child views in the constructor for
 * callers to fill, and reports selection to an optional delegate.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

class AccountPackageCardView: FrameLayout{
    var delegate: AccountPackageItemListener? = null

    lateinit var statusTextView: TextView
    lateinit var statusCancelledTextView: TextView
    lateinit var packageLinearLayout:LinearLayout
    lateinit var  packageNameTextView:TextView
    lateinit var  packageTitleTextView:TextView
    lateinit var packageExpireTextView:TextView
    lateinit var packageAutoButton:Button

    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot true adds the inflated views to this card, so the findViewById calls below
        // find them.
        inflater.inflate(R.layout.view_account_package, this, true)
        statusTextView = findViewById(R.id.userNameTextView)
        statusCancelledTextView = findViewById(R.id.packageStatusTextView)
        packageLinearLayout = findViewById(R.id.packageLinearLayout)
        packageNameTextView = findViewById(R.id.packageNameTextView)
        packageTitleTextView = findViewById(R.id.packageTitleTextView)
        packageExpireTextView = findViewById(R.id.packageExpireTextView)
        packageAutoButton = findViewById(R.id.passwordUnhideButton)
        // Clearing the transformation method shows the label exactly as set, rather than
        // transformed by the theme, for example to all caps.
        packageAutoButton.transformationMethod = null
    }
    override fun setSelected(selected:Boolean){
        super.setSelected(selected)
        Logger.log("Channel image card view set selected : ${selected}")
        // The delegate gets no state argument. With no delegate, selection is only applied and
        // logged.
        delegate?.run {
            onAccountPackageItemSelected()
        }
    }
}
