/*
 * Displays account packages in a RecyclerView in one of two modes, chosen by the mode string:
 * registered packages or add-on packages. The adapter reads the list that matches the mode both
 * for the item count and for each bind, so a mode that matches neither shows no rows. Each bind
 * passes one element to the view holder. The holder fills the name, subtitle and expiry text and,
 * for registered packages, shows either a detail label or a buy/upgrade button. Taps go to the
 * delegate with an action string ("buy" or "description") and the package. A runnable posted after
 * layout shortens the name to one line, and each rebind cancels it first.
 */
package com.misazo.activity.mobile.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.api.model.ExtraPackagesElement
import com.misazo.activity.api.model.PackageRegistered
import com.misazo.activity.util.Utils
import timber.log.Timber

/**
 * Only the list selected by mode is read, so the other list may stay null. The activity supplies
 * the strings used while binding.
 */
class MBAccountPackageAdapter(var activity: Activity,var delegate: MBAccountPackageAdapterDelegate,private val profilePackageRegisterList:  List<PackageRegistered>? = null,private val extraPackageList: List<ExtraPackagesElement>? = null,var mode : String? = null) : RecyclerView.Adapter<MBAccountPackageAdapter.MBAccountPackageAdapterViewHolder>() {

    var mContext: Context? = null

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBAccountPackageAdapterViewHolder {
       mContext = parent.context

       val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_account_menu_package, parent, false)

       return  MBAccountPackageAdapterViewHolder(itemView,delegate)
   }

   /**
    * An index past the end of the selected list makes get throw. The catch logs the position and
    * leaves the row untouched. A null element is skipped the same way.
    */
   override fun onBindViewHolder(holder: MBAccountPackageAdapterViewHolder, position: Int) {
       try {
           if(mode == MBAccountMode.Package.mode) {
               val packageRegister = profilePackageRegisterList?.get(position)
               if(packageRegister != null) {
                   holder.bindPackageCategoryItem(activity,packageRegister,null,mode)
               }
           }
           else if(mode == MBAccountMode.AddonPackage.mode) {
               val extraPackageList = extraPackageList?.get(position)
               if(extraPackageList != null) {
                   holder.bindPackageCategoryItem(activity,null,extraPackageList,mode)
               }
           }
       }
       catch (e: Exception) {
           Timber.e("Bind failed at position :" + position)
       }
   }

   /**
    * The count must come from the same list that onBindViewHolder reads, or positions would index
    * the wrong list. A null list or an unknown mode gives zero rows.
    */
   override fun getItemCount(): Int {
       if(mode == MBAccountMode.Package.mode) {
           return profilePackageRegisterList?.size ?: 0
       }
       else if(mode == MBAccountMode.AddonPackage.mode) {
           return extraPackageList?.size ?: 0
       }
       return 0
   }
    class MBAccountPackageAdapterViewHolder(itemView: View, var delegate: MBAccountPackageAdapterDelegate) : RecyclerView.ViewHolder(itemView) {
        private val packageNameTextView: TextView = itemView.findViewById(R.id.cell_mb_account_menu_package_name_text_view)
        private val packageTitleTextView: TextView = itemView.findViewById(R.id.cell_mb_account_menu_package_title_text_view)
        private val packageExpireTextView: TextView = itemView.findViewById(R.id.cell_mb_account_menu_package_expire_text_view)
        private val packageDescriptionButton: TextView = itemView.findViewById(R.id.cell_mb_account_menu_package_description_button)
        private val packageBuyButton: Button = itemView.findViewById(R.id.cell_mb_account_menu_buy_package_button)
        /**
         * Holds the name-shortening runnable posted by the last bind, so the next bind on this
         * recycled holder can cancel it before it rewrites another package's name.
         */
        private var ellipsizeRunnable: Runnable? = null

        fun bindPackageCategoryItem(activity: Activity,packageRegister : PackageRegistered? = null, extraPackageList: ExtraPackagesElement? = null, mode: String? = null){
            Timber.d("Bind failed at position packageRegister: $packageRegister")
            // Cancelled first because a runnable still pending from the previous item would
            // otherwise overwrite the new name.
            ellipsizeRunnable?.let { packageNameTextView.removeCallbacks(it) }
            ellipsizeRunnable = null
            // Clears the Button's default transformation, such as all-caps, so labels appear
            // exactly as their string resources spell them.
            packageBuyButton.transformationMethod = null
            if(mode == MBAccountMode.Package.mode) {
                packageRegister?.let { packageItem ->
                    if (packageItem._package != null) {
                        var packageName = packageItem._package?.name ?: ""
                        packageNameTextView.text = packageName

                        // Runs after layout, when the line count is known.
                        packageNameTextView.post(Runnable { // ellipsize manually
                            if (packageNameTextView.getLineCount() > 1) {
                                try {
                                    val ELLIPSE = " ..." // custom make Ellipsize string
                                    // Takes the visible end of the first line. If the first line
                                    // ends at index 20, the name becomes its first 16 characters
                                    // plus the 4-character suffix, so it still fits in 20. A first
                                    // line shorter than the suffix, or a missing layout, throws
                                    // and is only logged.
                                    val lineEndIndex = packageNameTextView.getLayout().getLineVisibleEnd(1 - 1) /* lineIndex */
                                    packageName = packageName.substring(0, lineEndIndex - ELLIPSE.length) + ELLIPSE
                                    packageNameTextView.setText(packageName)
                                } catch (e: Exception) {
                                    Timber.d("%s%s", "packageName : ", e.localizedMessage)
                                }
                            }
                        }.also { ellipsizeRunnable = it })

                        packageTitleTextView.text = packageItem._package?.display_subtitle ?: ""

                        packageExpireTextView.text = activity.getString(R.string.end_package)+" : "+Utils.formatExpireDate(packageItem.expires_at ?: "")

                        // The starter tier always gets the upgrade button, whatever its expiry or
                        // cancellation state. Both the button and the whole row report "buy".
                        if(packageItem.tier.equals("STARTER")){
                            val buttonText = activity.getString(R.string.upgrade)
                            packageDescriptionButton.isVisible = false
                            packageBuyButton.isVisible = true
                            packageBuyButton.text = buttonText
                            packageBuyButton.setOnClickListener {
                                delegate.onAccountPackageItemSelected("buy",packageItem)
                            }
                            itemView.setOnClickListener {
                                delegate.onAccountPackageItemSelected("buy",packageItem)
                            }
                        }
                        else{
                            // Active packages, with both flags equal to false, show the detail
                            // label and report "description" when the row is tapped. Any other
                            // flag value falls to the buy branch.
                            if(packageItem.is_expired == false && packageItem.is_canceled == false){
                                val buttonText = activity.getString(R.string.detail)+" >"
                                packageDescriptionButton.text = buttonText
                                packageDescriptionButton.isVisible = true
                                packageBuyButton.isVisible = false
                                itemView.setOnClickListener {
                                    delegate.onAccountPackageItemSelected("description",packageItem)
                                }
                            }
                            else{
                                val buttonText = activity.getString(R.string.subscribe_buy_package)
                                packageDescriptionButton.isVisible = false
                                packageBuyButton.isVisible = true
                                packageBuyButton.text = buttonText
                                packageBuyButton.setOnClickListener {
                                    delegate.onAccountPackageItemSelected("buy",packageItem)
                                }
                                itemView.setOnClickListener {
                                    delegate.onAccountPackageItemSelected("buy",packageItem)
                                }
                            }
                        }
                    }
                }
            }
            else if(mode == MBAccountMode.AddonPackage.mode) {
                // Add-on rows show the duration in place of the subtitle and hide both actions.
                // The expiry comes from the element itself, not from its nested packages.
                extraPackageList?.packages?.let {
                    packageNameTextView.text = it.name ?: ""
                    packageTitleTextView.text = it.duration ?: ""
                    packageExpireTextView.text = activity.getString(R.string.end_package)+" : "+Utils.formatExpireDate(extraPackageList.expires_at ?: "")
                    packageDescriptionButton.isVisible = false
                    packageBuyButton.isVisible = false

                 }
            }

        }

    }
}
