/*
 * Feeds a RecyclerView with account package rows in one of two modes: registered packages or
 * add-on packages. The mode string given at construction decides which list getItemCount counts
 * and onBindViewHolder reads. Any other mode, or a null list, shows no rows. The adapter checks
 * the mode against MBAccountMode and passes it on to the view holder, which checks it against
 * TVAccountMode. The holder then fills the name, subtitle, expiry and action button from whichever
 * object it receives.
 */
package com.misazo.activity.tv.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.api.model.ExtraPackagesElement
import com.misazo.activity.api.model.PackageRegistered
import com.misazo.activity.mobile.ui.adapter.MBAccountMode
import com.misazo.activity.tv.ui.TVAccountMode
import com.misazo.activity.util.Utils
import timber.log.Timber

class TVAccountPackageAdapter(
    var activity: Activity,
    var delegate: TVAccountPackageAdapterDelegate,
    private var profilePackageRegisterList: List<PackageRegistered>? = null,
    private var extraPackageList: List<ExtraPackagesElement>? = null,
    mode: String? = null
) : RecyclerView.Adapter<TVAccountPackageAdapter.TVAccountPackageAdapterViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder, so it stays null until the first row is created.
     */
    var mContext: Context? = null
    var mode: String? = null

    /**
     * Copies the constructor's mode into the mutable property. A later change only affects the
     * next count and bind.
     */
    init {
        this.mode = mode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TVAccountPackageAdapterViewHolder {


        mContext = parent.context

        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.cell_tv_account_menu_package, parent, false)

        return TVAccountPackageAdapterViewHolder(view, this.delegate)
    }

    /**
     * Returns the size of the list that matches the mode. For example, Package mode with 3
     * registered packages gives 3, while a null list or an unmatched mode gives 0.
     */
    override fun getItemCount(): Int {
        if (mode == MBAccountMode.Package.mode) {
            if (profilePackageRegisterList != null) {
                return profilePackageRegisterList!!.size
            }
        } else if (mode == MBAccountMode.AddonPackage.mode) {
            if (extraPackageList != null) {
                return extraPackageList!!.size
            }
        }
        return 0
    }

    override fun onBindViewHolder(holder: TVAccountPackageAdapterViewHolder, position: Int) {
        // Any exception from get or from binding is only logged, and the recycled row keeps
        // whatever it showed before.
        try {
            if (mode == MBAccountMode.Package.mode) {
                if (profilePackageRegisterList != null) {

                    val packageObject =
                        if (profilePackageRegisterList != null) profilePackageRegisterList!!.get(
                            position
                        ) else null

                    if (packageObject != null) {
                        // The extra package is passed as null, so the holder fills the row only if
                        // the mode also equals TVAccountMode.Package.mode.
                        holder.bindPackageCategoryItem(activity, packageObject, null, mode)
                    }
                }
            } else if (mode == MBAccountMode.AddonPackage.mode) {

                if (extraPackageList != null) {
                    val packageObject =
                        if (extraPackageList != null) extraPackageList?.get(position) else null
                    if (packageObject != null) {
                        // The registered package is passed as null, so the holder uses its add-on
                        // branch only if the mode also equals TVAccountMode.AddonPackage.mode.
                        holder.bindPackageCategoryItem(activity, null, packageObject, mode)
                    }
                }
            }
        } catch (ex: Exception) {
            Timber.e("Bind failed at position :" + position)
        }

    }

    class TVAccountPackageAdapterViewHolder(
        itemView: View,
        var delegate: TVAccountPackageAdapterDelegate
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each cast throws when the holder is built if the layout has no view with this id or the
         * view is a different type.
         */
        private val packageNameTextView =
            itemView.findViewById(R.id.cell_mb_account_menu_package_name_text_view) as TextView
        private val packageTitleTextView =
            itemView.findViewById(R.id.cell_mb_account_menu_package_title_text_view) as TextView
        private val packageExpireTextView =
            itemView.findViewById(R.id.cell_mb_account_menu_package_expire_text_view) as TextView
        private val packageAutoButton =
            itemView.findViewById(R.id.cell_mb_account_menu_package_auto_button) as Button
        /**
         * Read once from the inflated layout so that a recycled row can be reset after it showed
         * the upgrade text.
         */
        private val defaultAutoButtonText: CharSequence = packageAutoButton.text

        fun bindPackageCategoryItem(
            activity: Activity,
            packageRegister: PackageRegistered? = null,
            extraPackageList: ExtraPackagesElement? = null,
            mode: String? = null
        ) {

            Timber.d("Bind failed at position packageRegister: " + packageRegister)
            // Clearing the transformation method shows the button text exactly as set, without any
            // case change that a button style might apply.
            packageAutoButton.setTransformationMethod(null)
            if (mode == TVAccountMode.Package.mode) {

                if (packageRegister?._package != null) {

                    // A null name becomes empty text.
                    val packageName = packageRegister._package.name ?: ""

                    packageNameTextView.text = packageName
                    // Cuts a name that wraps past one line down to the first line plus " ..."
                    packageNameTextView.post {
                        // Runs after layout, so lineCount is known. The text check skips the cut
                        // if the row was rebound to another name before this ran.
                        if (packageNameTextView.text.toString() == packageName && packageNameTextView.lineCount > 1) {
                            try {
                                val lastCharShown =
                                    packageNameTextView.layout.getLineVisibleEnd(1 - 1)
                                val moreString = " ..."
                                val suffix = moreString
                                val actionLength = suffix.length
                                // If the first line ends at offset 20, the first 16 characters are
                                // kept and " ..." is added, giving 20 characters. A first line
                                // under four characters makes this negative, so substring throws
                                // and the catch leaves the full name.
                                val actionDisplayStart = lastCharShown - actionLength
                                val endString = packageName.substring(0, actionDisplayStart) + " ..."
                                packageNameTextView.text = endString

                            } catch (ex: Exception) {
                                Timber.d("%s%s", "packageName : ", ex.getLocalizedMessage());
                            }
                        }
                    }


                    packageTitleTextView.text = packageRegister._package.display_subtitle ?: ""
                    // The expiry text is the end_package string, " : ", and the date that Utils
                    // formats from expires_at, or from an empty string when expires_at is null.
                    packageExpireTextView.text =
                        activity.getString(R.string.end_package) + " : " + Utils.formatExpireDate(
                            packageRegister.expires_at ?: ""
                        )


                    Timber.d("%s%s", "packageName is_expired : ", packageRegister.is_expired)
                    Timber.d("%s%s", "packageName is_canceled : ", packageRegister.is_canceled)

                    // The button hides only when both flags equal false. A flag that is true, or
                    // null, shows it.
                    if (packageRegister.is_expired == false && packageRegister.is_canceled == false) {
                        packageAutoButton.visibility = View.GONE
                    } else {
                        packageAutoButton.visibility = View.VISIBLE
                        // For other tiers the button shows the text it had in the layout.
                        if (packageRegister.tier.equals("START")) {
                            val nextStep = activity.getString(R.string.upgrade_now)
                            packageAutoButton.text = nextStep
                        } else {
                            // Recycled holders need this reset, or they would keep the upgrade
                            // text from a previous START row.
                            packageAutoButton.text = defaultAutoButtonText
                        }
                    }
                }
            } else if (mode == TVAccountMode.AddonPackage.mode) {
                // Add-on rows show the package name and its duration. The button is hidden
                // whenever the package is present.
                if (extraPackageList?.packages != null) {
                    packageNameTextView.text = extraPackageList.packages.name ?: ""
                    packageTitleTextView.text = extraPackageList.packages.duration ?: ""
                    packageExpireTextView.text =
                        activity.getString(R.string.end_package) + " : " + Utils.formatExpireDate(
                            extraPackageList.expires_at
                                ?: ""
                        )
                    packageAutoButton.visibility = View.GONE
                }
            }
        }
    }
}
