/*
 * Wraps an MBBuyPackageListActivity as a five-argument function. This lets it receive a loaded
 * package list: packages, extra data, conditions, benefits and category. Each call is forwarded to
 * onLoadPackageListSuccess. The arity 5 and the signature string must match that method's
 * parameters.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.CategoryElement
import com.misazo.activity.api.model.ConditionsElement
import com.misazo.activity.api.model.PackageBenefitsElement
import com.misazo.activity.api.model.PackageElement
import com.misazo.activity.api.model.PackageExtraElement
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MBBuyPackageListActivity.onLoadPackageListSuccess
private class PackageListSuccessCallback(activity: Any) : FunctionReferenceImpl(
    5,
    activity,
    MBBuyPackageListActivity::class.java,
    "onLoadPackageListSuccess",
    "onLoadPackageListSuccess(Ljava/util/List;Lcom/misazo/activity/api/model/PackageExtraElement;Lcom/misazo/activity/api/model/ConditionsElement;Ljava/util/List;Lcom/misazo/activity/api/model/CategoryElement;)V",
    0
), (List<PackageElement>, PackageExtraElement, ConditionsElement, List<PackageBenefitsElement>, CategoryElement) -> Unit {
    /**
     * The arguments are passed through unchanged, in the same order as the signature string. If
     * the handler's parameters change, this method, the type list and the signature string must
     * all change together. A receiver that is not an MBBuyPackageListActivity fails at the cast.
     */
    override fun invoke(
        packages: List<PackageElement>,
        extra: PackageExtraElement,
        conditions: ConditionsElement,
        benefits: List<PackageBenefitsElement>,
        category: CategoryElement
    ) {
        (receiver as MBBuyPackageListActivity).onLoadPackageListSuccess(packages, extra, conditions, benefits, category)
    }
}
