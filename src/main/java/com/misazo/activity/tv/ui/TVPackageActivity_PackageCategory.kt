/*
 * Builds the TV package-category cards and opens the package-purchase page for a chosen category.
 * Each call to createViewForCategoryElement inflates one card with a logo strip, a benefit list
 * and a select button, then appends it to the given LinearLayout, and the button passes the
 * category id to loadPackageList. loadPackageList912 works out a package-list URL for a category
 * and requests a cross-device token under a service name chosen by category id. On success the
 * token is appended to the URL and PackageResultActivity is started in "buy" mode, while a failure
 * only hides the loading view. The URL lives in one file-level variable that every
 * TVPackageActivity instance shares between the request and its callback.
 */
package com.misazo.activity.tv.ui

import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.DeviceTokenResponse
import com.misazo.activity.api.model.PackagesCategoryElement
import com.misazo.activity.tv.adapter.TVPackageBenefitsAdapter
import com.misazo.activity.util.ViewUtil
import timber.log.Timber
import unnamed.PackageResultActivity

/**
 * The card is inflated without being attached, so it takes its layout params from parent, and it
 * is added only at the end. Cards appear in the order of the calls.
 */
fun TVPackageActivity.createViewForCategoryElement(packageCategoryElement: PackagesCategoryElement, parent: LinearLayout) {
    val cellView = layoutInflater.inflate(R.layout.cell_tv_package_category, parent, false)
    val iconRecyclerView = cellView.findViewById<RecyclerView>(R.id.cell_tv_package_icon_recycler_view)
    val title = cellView.findViewById<TextView>(R.id.cell_tv_package_category_title)
    val subtitle = cellView.findViewById<TextView>(R.id.cell_tv_package_category_subtitle)
    val benefitRecyclerView = cellView.findViewById<RecyclerView>(R.id.cell_tv_package_benefit_recycler_view)
    val selectButton = cellView.findViewById<Button>(R.id.cell_tv_package_category_select_button)

    // Logos scroll sideways, while benefits use the default vertical list.
    iconRecyclerView.layoutManager = LinearLayoutManager(this@createViewForCategoryElement, RecyclerView.HORIZONTAL, false)
    benefitRecyclerView.layoutManager = LinearLayoutManager(this@createViewForCategoryElement)

    val dbMedium = ResourcesCompat.getFont(this@createViewForCategoryElement, R.font.notosans)
    selectButton.typeface = dbMedium
    // Clearing the transformation method removes the button's default all-caps change, so the
    // label shows as written.
    selectButton.transformationMethod = null


    title.text = packageCategoryElement.title
    subtitle.text = packageCategoryElement.sub_title

    // An adapter is set only when the list has entries. On null or empty input the recycler view
    // has no adapter and stays blank. Only the logo adapter gets the extra "logo" argument.
    if (!packageCategoryElement.logo.isNullOrEmpty()){
        val iconAisAdapter = TVPackageBenefitsAdapter(this, null, packageCategoryElement.logo, "logo")
        iconRecyclerView.adapter = iconAisAdapter
    }

    if (!packageCategoryElement.benefits.isNullOrEmpty()){
        val adapter = TVPackageBenefitsAdapter(this, null, packageCategoryElement.benefits)
        benefitRecyclerView.adapter = adapter
    }

    selectButton.setOnClickListener {
        onSelectCategory(packageCategoryElement)
    }

    parent.addView(cellView)


}

fun TVPackageActivity.onSelectCategory(categoryElement: PackagesCategoryElement){
    Timber.d("Category select : " + categoryElement.id)
    // A null category id is sent as 0.
    loadPackageList(categoryElement.id ?: 0)
}

private var mPackageListUrlFor912:String? = " "
fun TVPackageActivity.loadPackageList912(categoryElement: PackagesCategoryElement) {
    Timber.d("load package list for 912 for :" + categoryElement)
    // A non-blank ais_url from the category is used as is. Otherwise the built-in URL is used,
    // with the category id as its category_id value, so id 2 gives category_id=2.
    if (!categoryElement.ais_url.isNullOrBlank()) {
        mPackageListUrlFor912=categoryElement.ais_url
    }else{
        mPackageListUrlFor912 = "https://www.streaming.example/packages/ais-atv-secret?category_id=${categoryElement.id}"
    }
    Timber.d("using url : " + mPackageListUrlFor912)

    ViewUtil.showLoadingProgressViewForActivity(this)
    // The cross-device token service depends on the category
    val service = when(categoryElement.id){
        1 -> "package-ais"
        2 -> "package-standardais"
        else -> "package-ais"
    }

    // This call's URL is copied here and written back in the success lambda. The token is then
    // appended to this call's URL even if a later call has overwritten the shared variable in the
    // meantime.
    val packageListUrl = mPackageListUrlFor912
    MonoMaxAPI.requestCrossDeviceToken(this,
        service,
        { response ->
            mPackageListUrlFor912 = packageListUrl
            onRequestCrossDevice912Success(response)
        },
        this::onRequestCrossDevice912Failed)
}

/**
 * A response that arrives after the activity is finishing or destroyed is ignored, so no new
 * screen is started from a dead one.
 */
private fun TVPackageActivity.onRequestCrossDevice912Success(deviceTokenResponse: DeviceTokenResponse?){
    if (isFinishing || isDestroyed){
        return
    }
    // The token is added as an extra &token= parameter. If the response, its data or its token is
    // null, the template writes the text null.
    mPackageListUrlFor912 += "&token=${deviceTokenResponse?.data?.token}"
    ViewUtil.hideLoadingProgressViewForActivity(this)
    Timber.d("opening url : "+ mPackageListUrlFor912)
    val intent = Intent(this, PackageResultActivity::class.java)
    // The URL and the mode "buy" are passed as string extras under these keys.
    intent.putExtra("TVSpecialWebViewActivityKUrl", mPackageListUrlFor912)
    intent.putExtra("TVSpecialWebViewActivityKMode", "buy")
    startActivity(intent)
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
}

/**
 * Like the success path, this callback does nothing on a finishing or destroyed activity.
 * Otherwise it only hides the progress view and logs, and the user sees no message.
 */
private fun TVPackageActivity.onRequestCrossDevice912Failed(code: Int, message: String){
    if (isFinishing || isDestroyed){
        return
    }

    ViewUtil.hideLoadingProgressViewForActivity(this)
    Timber.d("on load package failed , code : "+ code + " ,message : " + message)

}
