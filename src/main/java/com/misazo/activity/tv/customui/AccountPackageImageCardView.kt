/*
 * Card view for an account's package entry. It inflates its layout into itself and exposes the
 * name, title and expiry texts and the auto button for callers to fill. Each change of selected
 * state is forwarded to an optional delegate.
 */
package com.misazo.activity.tv.customui

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.misazo.activity.R
import timber.log.Timber

class AccountPackageImageCardView(context: Context) : FrameLayout(context) {

    var delegate: AccountPackageImageCardViewDelegate? = null

    lateinit var packageLinearLayout: LinearLayout
    lateinit var packageNameTextView: TextView
    lateinit var packageTitleTextView: TextView
    lateinit var packageExpireTextView: TextView
    lateinit var packageAutoButton: Button

    /**
     * attachToRoot is true, so the layout becomes this FrameLayout's child. The findViewById
     * lookups must come after the inflate, or the lateinit fields would get null.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.cell_tv_account_menu_package, this, true)
        packageLinearLayout = findViewById(R.id.cell_mb_account_menu_package_linear_layout);
        packageNameTextView = findViewById(R.id.cell_mb_account_menu_package_name_text_view);
        packageTitleTextView = findViewById(R.id.cell_mb_account_menu_package_title_text_view);
        packageExpireTextView = findViewById(R.id.cell_mb_account_menu_package_expire_text_view);
        packageAutoButton = findViewById(R.id.cell_mb_account_menu_package_auto_button);
    }

    /**
     * The delegate is called on every call, for both true and false, and is not told which state
     * was set.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        Timber.d("Channel image card view set selected : $selected")
        delegate?.onAccountPackageItemSelected()
    }
}
